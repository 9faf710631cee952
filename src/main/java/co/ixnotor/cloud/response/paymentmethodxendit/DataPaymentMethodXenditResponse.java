/*
 * Carries one payment method option from a gateway listing, mapped from snake_case JSON keys by
 * Gson and read through getters only. Every field is a String, and none is computed or checked
 * here.
 */
package co.ixnotor.cloud.response.paymentmethodxendit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataPaymentMethodXenditResponse {
    @Expose
    @SerializedName("payment_gateway_id")
    private String paymentGatewayId;
    @Expose
    @SerializedName("payment_method_id")
    private String paymentMethodId;
    @Expose
    @SerializedName("business_id")
    private String businessId;
    @Expose
    @SerializedName("channel_code")
    private String channelCode;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("channel_category")
    private String channelCategory;
    /**
     * is_enabled stays as text: a JSON true arrives as "true" and a JSON 1 as "1", so comparisons
     * must match the server's form.
     */
    @Expose
    @SerializedName("is_enabled")
    private String isEnabled;
    /**
     * The four fee fields are stored as given. Nothing here applies the adjust_ values or combines
     * a percentage with a fixed part, so any total must be worked out by the caller.
     */
    @Expose
    @SerializedName("fee_percentage")
    private String feePercentage;
    @Expose
    @SerializedName("fee_fixed")
    private String feeFixed;
    @Expose
    @SerializedName("adjust_fee_percentage")
    private String adjustFeePercentage;
    @Expose
    @SerializedName("adjust_fee_fixed")
    private String adjustFeeFixed;
    @Expose
    @SerializedName("note")
    private String note;
    /**
     * admin_fee and admin_fee_formatted are two separate server values; neither is derived from
     * the other here, so they can differ.
     */
    @Expose
    @SerializedName("admin_fee")
    private String adminFee;
    @Expose
    @SerializedName("admin_fee_formatted")
    private String adminFeeFormatted;

    public String getPaymentGatewayId() {
        return paymentGatewayId;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getName() {
        return name;
    }

    public String getChannelCategory() {
        return channelCategory;
    }

    public String getIsEnabled() {
        return isEnabled;
    }

    public String getFeePercentage() {
        return feePercentage;
    }

    public String getFeeFixed() {
        return feeFixed;
    }

    public String getAdjustFeePercentage() {
        return adjustFeePercentage;
    }

    public String getAdjustFeeFixed() {
        return adjustFeeFixed;
    }

    public String getNote() {
        return note;
    }

    public String getAdminFee() {
        return adminFee;
    }

    public String getAdminFeeFormatted() {
        return adminFeeFormatted;
    }
}
