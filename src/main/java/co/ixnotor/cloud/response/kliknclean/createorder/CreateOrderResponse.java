/*
 * Binds the reply to an order creation onto GeneralResponse fields plus one
 * DataCreateOrderResponse object read from the "data" key.
 */
package co.ixnotor.cloud.response.kliknclean.createorder;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateOrderResponse extends GeneralResponse {

    @SerializedName("data")
    @Expose
    private DataCreateOrderResponse dataCreateOrderResponse;

    public DataCreateOrderResponse getDataCreateOrderResponse() {
        return dataCreateOrderResponse;
    }
}
