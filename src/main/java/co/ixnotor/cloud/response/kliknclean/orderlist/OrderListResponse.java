/*
 * Binds an order-list reply onto GeneralKliknCleanResponse fields plus a list of
 * DataOrderListResponse taken from the "data" array.
 */
package co.ixnotor.cloud.response.kliknclean.orderlist;

import co.ixnotor.cloud.response.GeneralKliknCleanResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderListResponse extends GeneralKliknCleanResponse {

    @SerializedName("data")
    @Expose
    private List<DataOrderListResponse> dataOrderListResponseList;

    public List<DataOrderListResponse> getDataOrderListResponseList() {
        return dataOrderListResponseList;
    }
}
