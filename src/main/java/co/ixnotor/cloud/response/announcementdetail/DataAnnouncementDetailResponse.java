/*
 * Gson fills the detail of one announcement from the reply's keys and reuses the list screen's
 * MediaAnnouncementResponse for its images. Unlike a list entry, it carries no id and no read
 * flag.
 */
package co.ixnotor.cloud.response.announcementdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import co.ixnotor.cloud.response.announcement.MediaAnnouncementResponse;

/**
 * Payload of one announcement's detail; content is HTML.
 */
public class DataAnnouncementDetailResponse {
    @Expose
    @SerializedName("subject")
    private String subject;
    @Expose
    @SerializedName("content")
    private String content;
    /**
     * The start date as the server's string, unparsed.
     */
    @Expose
    @SerializedName("start_date")
    private String startDate;
    /**
     * Null, not an empty list, when the key is missing.
     */
    @Expose
    @SerializedName("media")
    private List<MediaAnnouncementResponse> mediaAnnouncementResponseList;

    public String getSubject() {
        return subject;
    }

    public String getContent() {
        return content;
    }

    public String getStartDate() {
        return startDate;
    }

    public List<MediaAnnouncementResponse> getMediaAnnouncementResponseList() {
        return mediaAnnouncementResponseList;
    }
}
