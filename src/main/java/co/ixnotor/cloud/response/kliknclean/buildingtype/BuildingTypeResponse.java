/*
 * Binds a reply whose "data" key holds an array onto a list of DataBuildingTypeResponse, alongside
 * the fields inherited from GeneralKliknCleanResponse.
 */
package co.ixnotor.cloud.response.kliknclean.buildingtype;

import co.ixnotor.cloud.response.GeneralKliknCleanResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BuildingTypeResponse extends GeneralKliknCleanResponse {

    /**
     * Gson sets this by reflection, since there is no setter, and leaves it null when "data" is
     * absent or JSON null.
     */
    @SerializedName("data")
    @Expose
    private List<DataBuildingTypeResponse> dataBuildingTypeResponseList;

    public List<DataBuildingTypeResponse> getDataBuildingTypeResponseList() {
        return dataBuildingTypeResponseList;
    }
}
