/*
 * Carries a payment request that Gson writes as a JSON object; the constructor sets every field
 * once and nothing here changes them afterwards.
 */
package co.ixnotor.cloud.request.payxendit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PayXenditRequest {
    @Expose
    @SerializedName("channel_code")
    private String channelCode;
    @Expose
    @SerializedName("phone")
    private String phone;
    /**
     * Amounts are strings, so they go out as JSON strings such as "15000" rather than as numbers,
     * and any formatting is left to the caller.
     */
    @Expose
    @SerializedName("total_amount")
    private String totalAmount;
    @Expose
    @SerializedName("admin_charge")
    private String adminCharge;
    @Expose
    @SerializedName("items")
    private List<ItemInvoiceRequest> itemInvoiceRequestList;

    public PayXenditRequest(String channelCode, String phone, String totalAmount, String adminCharge, List<ItemInvoiceRequest> itemInvoiceRequestList) {
        this.channelCode = channelCode;
        this.phone = phone;
        this.totalAmount = totalAmount;
        this.adminCharge = adminCharge;
        this.itemInvoiceRequestList = itemInvoiceRequestList;
    }
}
