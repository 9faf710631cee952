/*
 * Wraps the announcement detail reply: Gson maps the JSON "data" object onto one
 * DataAnnouncementDetailResponse. The getter returns null when "data" is missing.
 */
package co.ixnotor.cloud.response.announcementdetail;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AnnouncementDetailResponse extends GeneralResponse {
    @Expose
    @SerializedName("data")
    private DataAnnouncementDetailResponse dataAnnouncementDetailResponse;

    public DataAnnouncementDetailResponse getDataAnnouncementDetailResponse() {
        return dataAnnouncementDetailResponse;
    }
}
