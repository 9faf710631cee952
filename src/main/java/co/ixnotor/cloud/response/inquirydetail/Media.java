package co.ixnotor.cloud.response.inquirydetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One image attached to an inquiry or helpdesk ticket.
 */
public class Media {

    /**
     * Holds one link per image, shared by inquiry and helpdesk replies.
     */
    @Expose
    @SerializedName("attachment_link")
    private String attachmentLink;

    public String getAttachmentLink() {
        return attachmentLink;
    }
}
