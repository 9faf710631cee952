/*
 * Wraps one tenant id under the camelCase key tenantId, not the tenant_id used by the invoice and
 * VA requests.
 */
package co.ixnotor.cloud.request.invoiceawaiting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceAwaitingRequest {
    @SerializedName(value = "tenantId")
    @Expose
    private String tenantId;

    public InvoiceAwaitingRequest(String tenantId) {
        this.tenantId = tenantId;
    }
}
