/*
 * Gson maps the "attachment_link" key into the only field, which the getter returns as given, or
 * null when the key is absent.
 */
package co.ixnotor.cloud.response.announcement;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One image attached to an announcement.
 */
public class MediaAnnouncementResponse {
    @Expose
    @SerializedName("attachment_link")
    private String attachmentLink;

    public String getAttachmentLink() {
        return attachmentLink;
    }
}
