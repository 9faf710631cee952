/*
 * Wraps a gateway payment method reply, with Gson turning the "data" array into a list of
 * DataPaymentMethodXenditResponse options.
 */
package co.ixnotor.cloud.response.paymentmethodxendit;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentMethodXenditResponse extends GeneralResponse {
    @Expose
    @SerializedName("data")
    private List<DataPaymentMethodXenditResponse> dataPaymentMethodXenditResponseList;

    /**
     * Returns the stored list itself rather than a copy; null when "data" is missing or null.
     */
    public List<DataPaymentMethodXenditResponse> getDataPaymentMethodXenditResponseList() {
        return dataPaymentMethodXenditResponseList;
    }
}
