/*
 * Holds one billing row decoded by Gson from the keys named in @SerializedName. Every field is a
 * String, so amounts, statuses and dates arrive as text. Keys absent from the JSON leave their
 * fields null.
 */
package co.ixnotor.cloud.response.billing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataBillingResponse {
    @Expose
    @SerializedName("request_id")
    private String requestId;

    @Expose
    @SerializedName("wo_number")
    private String woNumber;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * Status is kept as raw text; callers compare strings to branch on it.
     */
    @Expose
    @SerializedName("status")
    private String status;

    /**
     * The amount is a String, so any arithmetic or sorting needs parsing first, and a null or
     * non-numeric value must be handled there.
     */
    @Expose
    @SerializedName("total_billing")
    private String totalBilling;

    @Expose
    @SerializedName("inquiry_detail_type")
    private String inquiryDetailType;

    @Expose
    @SerializedName("inquiry_type")
    private String inquiryType;

    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    public String getRequestId() {
        return requestId;
    }

    public String getWoNumber() {
        return woNumber;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    public String getTotalBilling() {
        return totalBilling;
    }

    public String getInquiryDetailType() {
        return inquiryDetailType;
    }

    public String getInquiryType() {
        return inquiryType;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
