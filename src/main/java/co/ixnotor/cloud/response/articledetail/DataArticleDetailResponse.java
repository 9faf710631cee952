/*
 * Holds one article as the detail reply sends it. It reads the same JSON keys as
 * DataArticleResponse, but the two are separate classes with no conversion between them. Gson
 * fills the fields through @SerializedName, there are no setters, and missing keys leave fields
 * null.
 */
package co.ixnotor.cloud.response.articledetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataArticleDetailResponse {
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
     * Both timestamps stay as unparsed strings; callers must parse them to compare or sort.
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
