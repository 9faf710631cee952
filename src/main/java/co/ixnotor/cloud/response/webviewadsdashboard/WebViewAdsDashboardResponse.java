/*
 * Response envelope that nests the dashboard payload under "data"; the fields declared in
 * GeneralResponse are filled from the same JSON object.
 */
package co.ixnotor.cloud.response.webviewadsdashboard;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WebViewAdsDashboardResponse extends GeneralResponse
{

	@SerializedName("data")
	@Expose
	private DataWebViewAdsDashboardResponse dataWebViewAdsDashboardResponse;

	public DataWebViewAdsDashboardResponse getDataWebViewAdsDashboardResponse()
	{
		return dataWebViewAdsDashboardResponse;
	}
}
