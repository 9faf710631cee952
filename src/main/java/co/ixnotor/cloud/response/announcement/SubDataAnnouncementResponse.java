/*
 * Gson fills one announcement from the reply's keys and nests its images as
 * MediaAnnouncementResponse entries. The getters return every field as parsed.
 */
package co.ixnotor.cloud.response.announcement;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One announcement in the list; content is HTML.
 */
public class SubDataAnnouncementResponse {
    @Expose
    @SerializedName("announcement_id")
    private String announcementId;
    @Expose
    @SerializedName("subject")
    private String subject;
    @Expose
    @SerializedName("content")
    private String content;
    /**
     * Kept as the string the server sends; nothing here parses it into a date.
     */
    @Expose
    @SerializedName("start_date")
    private String startDate;
    /**
     * Primitive boolean, so a missing "is_read" key reads as false, that is, unread.
     */
    @Expose
    @SerializedName("is_read")
    private boolean isRead;
    /**
     * Null rather than empty when the reply has no "media" key.
     */
    @Expose
    @SerializedName("media")
    private List<MediaAnnouncementResponse> mediaAnnouncementResponseList;

    public String getAnnouncementId() {
        return announcementId;
    }

    public String getSubject() {
        return subject;
    }

    public String getContent() {
        return content;
    }

    public String getStartDate() {
        return startDate;
    }

    public boolean isRead() {
        return isRead;
    }

    public List<MediaAnnouncementResponse> getMediaAnnouncementResponseList() {
        return mediaAnnouncementResponseList;
    }
}
