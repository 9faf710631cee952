/*
 * One area row of a building request, holding its own id, the owning building request id, an area
 * id and a nested Area object read from "area".
 */
package co.ixnotor.cloud.response.inquirydetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BuildingRequestArea {

    @Expose
    @SerializedName("building_request_area_id")
    private String buildingRequestAreaId;

    @Expose
    @SerializedName("building_request_id")
    private String buildingRequestId;

    @Expose
    @SerializedName("area_id")
    private String areaId;

    /**
     * Filled from its own key, separate from areaId, so it can be null even when areaId is set.
     */
    @Expose
    @SerializedName("area")
    private Area area;

    public String getBuildingRequestAreaId() {
        return buildingRequestAreaId;
    }

    public String getBuildingRequestId() {
        return buildingRequestId;
    }

    public String getAreaId() {
        return areaId;
    }

    public Area getArea() {
        return area;
    }
}
