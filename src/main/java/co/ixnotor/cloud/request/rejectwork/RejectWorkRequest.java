/*
 * Request body with a status and a reason, written by Gson under those key names and fixed at
 * construction.
 */
package co.ixnotor.cloud.request.rejectwork;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RejectWorkRequest {
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("reason")
    private String reason;

    public RejectWorkRequest(String status, String reason) {
        this.status = status;
        this.reason = reason;
    }
}
