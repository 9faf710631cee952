package co.ixnotor.cloud.response.webviewmerchant;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps the merchant payload under "data"; the shared reply fields come from GeneralResponse.
 */
public class WebViewAdsMerchantResponse extends GeneralResponse
{

	/**
	 * Holds merchant data even though the field and getter names say ads dashboard. It is null
	 * when the reply has no "data" key.
	 */
	@SerializedName("data")
	@Expose
	private DataWebViewMerchantDashboardResponse dataWebViewAdsDashboardResponse;

	public DataWebViewMerchantDashboardResponse getDataWebViewAdsDashboardResponse()
	{
		return dataWebViewAdsDashboardResponse;
	}
}
