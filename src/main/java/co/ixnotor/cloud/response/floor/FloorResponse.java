/*
 * Maps a JSON reply whose "data" array becomes a list of DataFloorResponse items, next to whatever
 * GeneralResponse declares.
 */
package co.ixnotor.cloud.response.floor;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FloorResponse extends GeneralResponse {

    /**
     * Stays null if "data" is absent, while an empty JSON array gives an empty list.
     */
    @Expose
    @SerializedName("data")
    private List<DataFloorResponse> dataFloorResponseList;

    public List<DataFloorResponse> getDataFloorResponseList() {
        return dataFloorResponseList;
    }

}
