/*
 * Top-level reply for vehicle types: GeneralResponse fields plus the "data" array mapped to
 * DataVehicleTypeResponse items, each holding a name.
 */
package co.ixnotor.cloud.response.vehicletype;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehicleTypeResponse extends GeneralResponse {
    @SerializedName("data")
    @Expose
    private List<DataVehicleTypeResponse> dataVehicleTypeResponseList;

    /**
     * Null when "data" is missing; an empty JSON array gives an empty list.
     */
    public List<DataVehicleTypeResponse> getDataVehicleTypeResponseList() {
        return dataVehicleTypeResponseList;
    }
}
