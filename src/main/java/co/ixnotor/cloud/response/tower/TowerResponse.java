/*
 * Top-level reply for a tower listing: GeneralResponse fields plus the "data" array mapped to
 * DataTowerResponse items.
 */
package co.ixnotor.cloud.response.tower;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TowerResponse extends GeneralResponse {
    @SerializedName("data")
    @Expose
    private List<DataTowerResponse> dataTowerResponseList;

    /**
     * Returns the list itself, so setting selection on its items changes the objects held by this
     * response.
     */
    public List<DataTowerResponse> getDataTowerResponseList() {
        return dataTowerResponseList;
    }
}
