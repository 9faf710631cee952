/*
 * Wraps a payment method reply, with Gson reading the "data" array into a list of
 * DataPaymentMethodResponse items in array order.
 */
package co.ixnotor.cloud.response.paymentmehod;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentMethodResponse extends GeneralResponse {
    @Expose
    @SerializedName("data")
    private List<DataPaymentMethodResponse> dataPaymentMethodResponseList;

    /**
     * Hands back the stored list directly, not a copy; null if "data" was absent.
     */
    public List<DataPaymentMethodResponse> getDataPaymentMethodResponseList() {
        return dataPaymentMethodResponseList;
    }
}
