/*
 * Binds a price-quote reply onto GeneralKliknCleanResponse fields plus one DataOrderPriceResponse
 * read from the "data" key.
 */
package co.ixnotor.cloud.response.kliknclean.orderprice;

import co.ixnotor.cloud.response.GeneralKliknCleanResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderPriceResponse extends GeneralKliknCleanResponse {

    @SerializedName("data")
    @Expose
    private DataOrderPriceResponse dataOrderPriceResponse;

    public DataOrderPriceResponse getDataOrderPriceResponse() {
        return dataOrderPriceResponse;
    }
}
