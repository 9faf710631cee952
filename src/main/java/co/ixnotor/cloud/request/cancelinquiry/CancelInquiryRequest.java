/*
 * Same shape as the approval request: Gson writes status and reason as JSON keys, and leaves out a
 * null field by default.
 */
package co.ixnotor.cloud.request.cancelinquiry;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancelInquiryRequest {

    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("reason")
    private String reason;

    public CancelInquiryRequest(String status, String reason) {
        this.status = status;
        this.reason = reason;
    }
}
