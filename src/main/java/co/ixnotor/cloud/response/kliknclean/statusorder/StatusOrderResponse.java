/*
 * Maps a response whose "data" array is read into order-status entries, on top of the base class's
 * fields. Without a "data" key the getter returns null, not an empty list.
 */
package co.ixnotor.cloud.response.kliknclean.statusorder;

import co.ixnotor.cloud.response.GeneralKliknCleanResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatusOrderResponse extends GeneralKliknCleanResponse {

    @SerializedName("data")
    @Expose
    private List<DataStatusOrderResponse> dataStatusOrderResponseList;

    public List<DataStatusOrderResponse> getDataStatusOrderResponseList() {
        return dataStatusOrderResponseList;
    }
}
