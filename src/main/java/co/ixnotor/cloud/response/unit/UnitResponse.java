/*
 * Top-level reply for a unit listing: GeneralResponse fields plus the "data" array mapped to
 * DataUnitResponse items.
 */
package co.ixnotor.cloud.response.unit;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UnitResponse extends GeneralResponse {
    @SerializedName("data")
    @Expose
    private List<DataUnitResponse> dataUnitResponseList;

    /**
     * Null when "data" is missing, so callers must check before iterating.
     */
    public List<DataUnitResponse> getDataUnitResponseList() {
        return dataUnitResponseList;
    }
}
