/*
 * Response envelope that carries the merchant payload under the "data" key, with the fields from
 * GeneralResponse filled by Gson from the same JSON object.
 */
package co.ixnotor.cloud.response.webviewmerchant;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WebViewAdsMerchantResponse extends GeneralResponse
{

	@SerializedName("data")
	@Expose
	private DataWebViewMerchantDashboardResponse dataWebViewMerchantDashboardResponse;

	public DataWebViewMerchantDashboardResponse getDataWebViewMerchantDashboardResponse()
	{
		return dataWebViewMerchantDashboardResponse;
	}
}
