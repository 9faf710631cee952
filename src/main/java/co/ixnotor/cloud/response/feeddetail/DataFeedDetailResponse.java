/*
 * Holds a single post's detail as Gson reads it from the "data" object, with each field filled
 * from the key in its @SerializedName. It carries the same keys as DataListFeedsResponse except
 * the nested "post_comment" and the open flag. Unlike that class it has no setters, so like state
 * cannot be changed in place here. The poster is read from the nested "user" object into this
 * package's own UserResponse.
 */
package co.ixnotor.cloud.response.feeddetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataFeedDetailResponse {

    @Expose
    @SerializedName("post_id")
    private String postId;

    @Expose
    @SerializedName("user_id")
    private String userId;

    @Expose
    @SerializedName("post_category_id")
    private String postCategoryId;

    @Expose
    @SerializedName("brand_name")
    private String brandName;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("source")
    private String source;

    @Expose
    @SerializedName("type")
    private String type;

    /**
     * Both counts arrive as strings, so code that does arithmetic on them must parse them first
     * and handle null when the key is missing.
     */
    @Expose
    @SerializedName("like_count")
    private String likeCount;

    @Expose
    @SerializedName("comment_count")
    private String commentCount;

    @Expose
    @SerializedName("status_image")
    private String statusImage;

    @Expose
    @SerializedName("status_image_url")
    private String statusImageUrl;

    /**
     * Timestamps are stored as received and not parsed here, so their format is whatever the
     * server sends.
     */
    @Expose
    @SerializedName("created_at")
    private String createdAt;

    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    @Expose
    @SerializedName("created_at_caption")
    private String createdAtCaption;

    /**
     * These two flags are primitives, so an absent key reads as false, never null.
     */
    @Expose
    @SerializedName("is_liked")
    private boolean isLiked;

    @Expose
    @SerializedName("is_reported")
    private boolean isReported;

    @Expose
    @SerializedName("report_category")
    private String reportCategory;

    @Expose
    @SerializedName("post_category")
    private String postCategory;

    /**
     * Nested "user" object; it is null when the key is missing, so callers of getUserResponse
     * should check it before reading the name.
     */
    @Expose
    @SerializedName("user")
    private UserResponse userResponse;

    public String getPostId() {
        return postId;
    }

    public String getUserId() {
        return userId;
    }

    public String getPostCategoryId() {
        return postCategoryId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getStatus() {
        return status;
    }

    public String getSource() {
        return source;
    }

    public String getType() {
        return type;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getStatusImage() {
        return statusImage;
    }

    public String getStatusImageUrl() {
        return statusImageUrl;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getCreatedAtCaption() {
        return createdAtCaption;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public boolean isReported() {
        return isReported;
    }

    public String getReportCategory() {
        return reportCategory;
    }

    public String getPostCategory() {
        return postCategory;
    }

    public UserResponse getUserResponse() {
        return userResponse;
    }
}
