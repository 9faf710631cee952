/*
 * Holds one article entry from the list reply, filled by Gson from the keys in its @SerializedName
 * tags. It has no setters, and each getter returns the stored value. Fields whose key is missing
 * stay null.
 */
package co.ixnotor.cloud.response.article;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataArticleResponse{
    /**
     * The id is a String here, unlike the Integer id of DataAdsDetailResponse, so compare it as
     * text.
     */
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("pandemic_id")
    private String pandemicId;

    @Expose
    @SerializedName("article_name")
    private String articleName;

    @Expose
    @SerializedName("content")
    private String content;

    @Expose
    @SerializedName("attachment_url")
    private String attachmentUrl;

    /**
     * Timestamps are kept as raw text and are not parsed.
     */
    @Expose
    @SerializedName("created_at")
    private String createdAt;

    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    public String getId() {
        return id;
    }

    public String getPandemicId() {
        return pandemicId;
    }

    public String getArticleName() {
        return articleName;
    }

    public String getContent() {
        return content;
    }

    public String getAttachmentUrl() {
        return attachmentUrl;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
