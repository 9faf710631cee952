/*
 * Wraps a price list reply, with Gson reading the "data" array into a list of
 * DataPriceDailyNeedResponse items in array order.
 */
package co.ixnotor.cloud.response.pricedailyneed;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PriceDailyNeedResponse extends GeneralResponse {
    @Expose
    @SerializedName("data")
    private List<DataPriceDailyNeedResponse> dataPriceDailyNeedResponseList;

    /**
     * Returns the list itself, not a copy; null if "data" was missing.
     */
    public List<DataPriceDailyNeedResponse> getDataPriceDailyNeedResponseList() {
        return dataPriceDailyNeedResponseList;
    }

}
