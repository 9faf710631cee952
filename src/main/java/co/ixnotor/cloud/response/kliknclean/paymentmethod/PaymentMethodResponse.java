/*
 * Maps a response whose "data" array holds payment-method entries, on top of the fields the base
 * class maps. Without a "data" key the list stays null rather than empty.
 */
package co.ixnotor.cloud.response.kliknclean.paymentmethod;

import co.ixnotor.cloud.response.GeneralKliknCleanResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentMethodResponse extends GeneralKliknCleanResponse {

@SerializedName("data")
@Expose
private List<DataPaymentMethodResponse> dataPaymentMethodResponseList;

    public List<DataPaymentMethodResponse> getDataPaymentMethodResponseList() {
        return dataPaymentMethodResponseList;
    }
}
