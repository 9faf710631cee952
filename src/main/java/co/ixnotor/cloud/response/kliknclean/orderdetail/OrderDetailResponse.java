/*
 * Binds an order-detail reply onto GeneralResponse fields plus one DataOrderDetailResponse read
 * from the "data" key.
 */
package co.ixnotor.cloud.response.kliknclean.orderdetail;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderDetailResponse extends GeneralResponse {

    @SerializedName("data")
    @Expose
    private DataOrderDetailResponse dataOrderDetailResponse;

    public DataOrderDetailResponse getDataOrderDetailResponse() {
        return dataOrderDetailResponse;
    }
}
