/*
 * Wraps a payment history reply, with Gson reading the "data" array into a list of
 * DataPaymentHistoryResponse entries in the server's order.
 */
package co.ixnotor.cloud.response.paymenthistory;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentHistoryResponse extends GeneralResponse {
    @Expose
    @SerializedName("data")
    private List<DataPaymentHistoryResponse> dataPaymentHistoryResponseList;

    /**
     * Returns the held list itself, not a copy; null when "data" is missing.
     */
    public List<DataPaymentHistoryResponse> getDataPaymentHistoryResponseList() {
        return dataPaymentHistoryResponseList;
    }
}
