/*
 * Wraps the announcement reply: Gson maps the JSON "data" object onto one
 * DataAnnouncementResponse, beside the fields GeneralResponse carries.
 */
package co.ixnotor.cloud.response.announcement;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AnnouncementResponse extends GeneralResponse {
    @Expose
    @SerializedName("data")
    private DataAnnouncementResponse dataAnnouncementResponse;

    public DataAnnouncementResponse getDataAnnouncementResponse() {
        return dataAnnouncementResponse;
    }
}
