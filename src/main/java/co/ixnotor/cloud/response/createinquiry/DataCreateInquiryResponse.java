/*
 * Holds a created inquiry's request_id and tenant_id plus need_paid, all as strings left null when
 * absent.
 */
package co.ixnotor.cloud.response.createinquiry;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataCreateInquiryResponse {
    @SerializedName("request_id") @Expose private String requestId;
    @SerializedName("tenant_id") @Expose private String tenantId;
    /**
     * need_paid stays raw text, not a boolean, so callers compare the string themselves.
     */
    @SerializedName("need_paid") @Expose private String needPaid;

    public String getRequestId() {
        return requestId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getNeedPaid() {
        return needPaid;
    }
}
