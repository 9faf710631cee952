package co.ixnotor.cloud.request.rejectbilling;

import com.google.gson.annotations.SerializedName;

/**
 * Body for rejecting an inquiry bill: status "rejected" and the tenant's reason.
 */
public class RejectBillingRequest {
    @SerializedName("status")
    private String status;
    @SerializedName("reason")
    private String reason;

    /**
     * Status comes first, then the reason; both go out as given under the keys status and reason.
     */
    public RejectBillingRequest(String status, String reason) {
        this.status = status;
        this.reason = reason;
    }
}
