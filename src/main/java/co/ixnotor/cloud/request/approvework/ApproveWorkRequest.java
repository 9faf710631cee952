/*
 * Carries a status and reason that Gson writes as JSON keys of the same names; with no getters, it
 * is only built and sent.
 */
package co.ixnotor.cloud.request.approvework;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApproveWorkRequest {

    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("reason")
    private String reason;

    public ApproveWorkRequest(String status, String reason) {
        this.status = status;
        this.reason = reason;
    }
}
