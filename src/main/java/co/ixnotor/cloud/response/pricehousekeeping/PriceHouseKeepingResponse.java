/*
 * Adds to GeneralResponse a list of priced items read from the "data" key: null when the key is
 * absent, empty for an empty JSON array.
 */
package co.ixnotor.cloud.response.pricehousekeeping;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PriceHouseKeepingResponse extends GeneralResponse {
    @Expose
    @SerializedName("data")
    private List<DataPriceHouseKeepingResponse> dataPriceHouseKeepingResponseList;

    public List<DataPriceHouseKeepingResponse> getDataPriceHouseKeepingResponseList() {
        return dataPriceHouseKeepingResponseList;
    }
}
