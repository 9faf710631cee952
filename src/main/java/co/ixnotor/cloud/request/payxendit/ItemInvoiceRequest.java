package co.ixnotor.cloud.request.payxendit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One invoice in a Xendit payment's "items", named by its id.
 */
public class ItemInvoiceRequest {
    @Expose
    @SerializedName("invoice_id")
    private String invoiceId;

    /**
     * Serialized as {"invoice_id": ...}; there is one per invoice in a payment's items.
     */
    public ItemInvoiceRequest(String invoiceId) {
        this.invoiceId = invoiceId;
    }
}
