package co.ixnotor.cloud.response.kliknclean.statusorder;

/**
 * One order status of the cleaning service; no caller reads its keys yet.
 */
public class DataStatusOrderResponse {
}
