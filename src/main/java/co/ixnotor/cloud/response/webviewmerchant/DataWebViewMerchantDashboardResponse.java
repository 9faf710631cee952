/*
 * Gson reads the merchants from the "data" key into the list the getter returns.
 */
package co.ixnotor.cloud.response.webviewmerchant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The merchant list payload: the merchants under "data".
 */
public class DataWebViewMerchantDashboardResponse
{

	/**
	 * Null rather than empty when the reply lacks "data".
	 */
	@SerializedName("data")
	@Expose
	private List<DataAdsMerchantResponse> dataAdsMerchantResponseList;

	public List<DataAdsMerchantResponse> getDataAdsMerchantResponseList()
	{
		return dataAdsMerchantResponseList;
	}
}
