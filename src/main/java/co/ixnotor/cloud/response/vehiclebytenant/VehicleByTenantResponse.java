/*
 * Top-level reply listing a tenant's vehicles: GeneralResponse fields plus the "data" array mapped
 * to DataVehicleByTenantResponse items.
 */
package co.ixnotor.cloud.response.vehiclebytenant;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehicleByTenantResponse extends GeneralResponse {
    @SerializedName("data")
    @Expose
    private List<DataVehicleByTenantResponse> dataVehicleByTenantResponseList;

    /**
     * Returns the held list itself, so selection changes made on its items persist in this
     * response.
     */
    public List<DataVehicleByTenantResponse> getDataVehicleByTenantResponseList() {
        return dataVehicleByTenantResponseList;
    }
}
