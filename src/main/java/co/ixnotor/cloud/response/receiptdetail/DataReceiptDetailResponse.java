/*
 * Groups the three parts of one receipt's detail payload: a single header object under "detail",
 * plus two arrays for billing items and payment history, each mapped to its own class.
 */
package co.ixnotor.cloud.response.receiptdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataReceiptDetailResponse {
    @SerializedName("detail")
    @Expose
    private DetailResponse detailResponse;
    @SerializedName("inquiry_billing_item")
    @Expose
    private List<InquiryBillingItemResponse> inquiryBillingItemResponseList;
    @SerializedName("payment_history")
    @Expose
    private List<PaymentHistoryResponse> paymentHistoryResponseList;

    /**
     * Null if the "detail" key is absent. Each list getter likewise returns null, not an empty
     * list, when its key is missing, so check before iterating.
     */
    public DetailResponse getDetailResponse() {
        return detailResponse;
    }

    public List<InquiryBillingItemResponse> getInquiryBillingItemResponseList() {
        return inquiryBillingItemResponseList;
    }

    public List<PaymentHistoryResponse> getPaymentHistoryResponseList() {
        return paymentHistoryResponseList;
    }
}
