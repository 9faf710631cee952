package co.ixnotor.cloud.request.approvebilling;

import com.google.gson.annotations.SerializedName;

/**
 * Body for approving an inquiry bill: status "approved".
 */
public class ApproveBillingRequest {
    @SerializedName("status")
    private String status;

    /**
     * The status text comes from the caller; nothing here fixes its value.
     */
    public ApproveBillingRequest(String status) {
        this.status = status;
    }
}
