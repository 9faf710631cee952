/*
 * One bill attached to an inquiry, with its status, reason, due date and creation time, a
 * "details" array of BillingDetail lines and a "totalBill" value.
 */
package co.ixnotor.cloud.response.inquirydetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Billings {

    @Expose
    @SerializedName("billing_id")
    private String billingId;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("reason")
    private String reason;

    @Expose
    @SerializedName("due_date")
    private String dueDate;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    @Expose
    @SerializedName("request_id")
    private String requestId;

    @Expose
    @SerializedName("details")
    private List<BillingDetail> billingDetailList;

    /**
     * Unlike the snake_case keys above, this key is camelCase "totalBill", and the annotation must
     * keep that exact spelling for Gson to fill it. The total arrives as a string and is not
     * recomputed from the detail lines here.
     */
    @Expose
    @SerializedName("totalBill")
    private String totalBill;

    public String getBillingId() {
        return billingId;
    }

    public String getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getRequestId() {
        return requestId;
    }

    /**
     * Null when "details" is missing; the getter hands back the list Gson built, not a copy.
     */
    public List<BillingDetail> getBillingDetailList() {
        return billingDetailList;
    }

    public String getTotalBill() {
        return totalBill;
    }
}
