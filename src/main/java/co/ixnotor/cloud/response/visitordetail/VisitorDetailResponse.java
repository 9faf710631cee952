/*
 * Wraps one visitor record under the JSON key "data"; Gson also fills the fields inherited from
 * GeneralResponse from the same object.
 */
package co.ixnotor.cloud.response.visitordetail;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VisitorDetailResponse extends GeneralResponse
{
	@SerializedName("data")
	@Expose
	private DataVisitorDetailResponse dataVisitorDetailResponse;

	public DataVisitorDetailResponse getDataVisitorDetailResponse()
	{
		return dataVisitorDetailResponse;
	}
}
