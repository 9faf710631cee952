package co.ixnotor.cloud.response.webviewmerchant;

/**
 * The merchant dashboard payload; no caller reads its keys yet.
 */
public class DataWebViewMerchantDashboardResponse
{
}
