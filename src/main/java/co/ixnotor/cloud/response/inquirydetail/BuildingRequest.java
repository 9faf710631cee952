/*
 * Building-work part of an inquiry: priority, progress note, request, start and finish dates,
 * feedback, a photo reference and a "building_request_area" array of BuildingRequestArea entries.
 * All scalar values are strings as sent, and the parent holds null here when the inquiry has no
 * "building_request" key.
 */
package co.ixnotor.cloud.response.inquirydetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BuildingRequest {

    @Expose
    @SerializedName("building_request_id")
    private String buildingRequestId;

    @Expose
    @SerializedName("priority")
    private String priority;

    @Expose
    @SerializedName("progress_note")
    private String progressNote;

    @Expose
    @SerializedName("request_date")
    private String requestDate;

    /**
     * Dates are unparsed strings, so comparing or sorting them needs parsing first.
     */
    @Expose
    @SerializedName("start_date")
    private String startDate;

    @Expose
    @SerializedName("finish_date")
    private String finishDate;

    @Expose
    @SerializedName("feedback")
    private String feedback;

    @Expose
    @SerializedName("request_id")
    private String requestId;

    /**
     * A single areaId sits here beside the per-area list below; the two come from separate keys
     * and nothing in this class keeps them consistent.
     */
    @Expose
    @SerializedName("area_id")
    private String areaId;

    @Expose
    @SerializedName("photo")
    private String photo;

    @Expose
    @SerializedName("building_request_area")
    private List<BuildingRequestArea> buildingRequestAreaList;

    public String getBuildingRequestId() {
        return buildingRequestId;
    }

    public String getPriority() {
        return priority;
    }

    public String getProgressNote() {
        return progressNote;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getFinishDate() {
        return finishDate;
    }

    public String getFeedback() {
        return feedback;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getPhoto() {
        return photo;
    }

    /**
     * Null rather than empty when the area array is absent.
     */
    public List<BuildingRequestArea> getBuildingRequestAreaList() {
        return buildingRequestAreaList;
    }
}
