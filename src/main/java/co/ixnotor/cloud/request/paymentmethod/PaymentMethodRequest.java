/*
 * Builds a payment-method request for one tenant and a list of invoices through setters, then Gson
 * serializes it.
 */
package co.ixnotor.cloud.request.paymentmethod;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PaymentMethodRequest {

    /**
     * Despite its singular key, invoice_id holds a list and is written as a JSON array of strings.
     * The list is kept by reference.
     */
    @SerializedName(value = "invoice_id")
    @Expose
    private ArrayList<String> invoiceId;

    @SerializedName(value = "tenant_id")
    @Expose
    private String tenantId;

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setInvoiceId(ArrayList<String> invoiceId) {
        this.invoiceId = invoiceId;
    }
}
