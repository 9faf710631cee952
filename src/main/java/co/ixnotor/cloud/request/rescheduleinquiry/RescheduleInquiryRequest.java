/*
 * Request body holding a request_id and a reason, both serialized by Gson as JSON strings and set
 * only through the constructor.
 */
package co.ixnotor.cloud.request.rescheduleinquiry;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RescheduleInquiryRequest {
    @Expose
    @SerializedName("request_id")
    private String requestId;
    @Expose
    @SerializedName("reason")
    private String reason;

    public RescheduleInquiryRequest(String requestId, String reason) {
        this.requestId = requestId;
        this.reason = reason;
    }
}
