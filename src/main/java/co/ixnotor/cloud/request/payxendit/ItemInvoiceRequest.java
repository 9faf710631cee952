package co.ixnotor.cloud.request.payxendit;

/**
 * One invoice in a Xendit payment's "items"; no caller builds it yet.
 */
public class ItemInvoiceRequest {
}
