/*
 * Pairs an invoice id with a tenant id. Gson sends them as invoice_id and tenant_id, and both are
 * set once by the constructor.
 */
package co.ixnotor.cloud.request.generateva;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenerateVaRequest {

    @SerializedName(value = "invoice_id")
    @Expose
    private String invoiceId;
    @SerializedName(value = "tenant_id")
    @Expose
    private String tenantId;

    public GenerateVaRequest(String invoiceId, String tenantId) {
        this.invoiceId = invoiceId;
        this.tenantId = tenantId;
    }
}
