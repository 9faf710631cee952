/*
 * Holds the identifiers returned after a helpdesk request is created: request_id and tenant_id as
 * strings, each null if the server omits it.
 */
package co.ixnotor.cloud.response.createhelpdesk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataCreateHelpdeskResponse {
    @SerializedName("request_id") @Expose private String requestId;
    @SerializedName("tenant_id") @Expose private String tenantId;

    public String getRequestId() {
        return requestId;
    }

    public String getTenantId() {
        return tenantId;
    }
}
