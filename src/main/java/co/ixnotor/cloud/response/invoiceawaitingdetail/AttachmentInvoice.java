/*
 * Describes one file attached to an awaiting invoice detail, read by Gson from the "attachment"
 * array of DataInvoiceAwaitingDetailResponse. Each field is text with a plain getter, and a
 * missing key leaves that getter returning null.
 */
package co.ixnotor.cloud.response.invoiceawaitingdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttachmentInvoice {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("filename")
    @Expose
    private String filename;
    @SerializedName("caption")
    @Expose
    private String caption;
    @SerializedName("media_relation_id")
    @Expose
    private String mediaRelationId;
    /**
     * The rejection flag is kept as a string, so a JSON true arrives as "true" and callers compare
     * text rather than a boolean.
     */
    @SerializedName("has_rejected")
    @Expose
    private String hasRejected;
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public String getId() {
        return id;
    }

    public String getFilename() {
        return filename;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getMediaRelationId() {
        return mediaRelationId;
    }

    public String getHasRejected() {
        return hasRejected;
    }

    public String getCaption() {
        return caption;
    }
}
