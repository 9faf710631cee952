/*
 * One notification entry: the request and request type it refers to, its message, an image, an age
 * value and a read flag, exactly as the server delivers them.
 */
package co.ixnotor.cloud.response.update;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailUpdateResponse {
    @SerializedName("notification_id")
    @Expose
    private String notificationId;
    @SerializedName("request_id")
    @Expose
    private String requestId;
    @SerializedName("request_type_id")
    @Expose
    private String requestTypeId;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The age is kept as the server's text under "diff_hour"; nothing here computes or parses it.
     */
    @SerializedName("diff_hour")
    @Expose
    private String diffHour;
    @SerializedName("notif_image")
    @Expose
    private String notifImage;
    /**
     * A JSON boolean; an absent key leaves it false, so a missing flag reads as unread.
     */
    @SerializedName("is_read")
    @Expose
    private boolean isRead;

    public String getNotificationId() {
        return notificationId;
    }

    public String getRequestId() {
        return requestId;
    }

    /**
     * Kept as a string id, so callers that branch on request type compare this text.
     */
    public String getRequestTypeId() {
        return requestTypeId;
    }

    public String getMessage() {
        return message;
    }

    public String getDiffHour() {
        return diffHour;
    }

    public String getNotifImage() {
        return notifImage;
    }

    public boolean isRead() {
        return isRead;
    }
}
