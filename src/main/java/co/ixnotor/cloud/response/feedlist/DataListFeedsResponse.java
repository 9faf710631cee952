/*
 * Holds one post in the feed list as Gson parses it, with each annotated field filled from its
 * snake_case key. Beyond the post detail keys it carries a nested "post_comment" object and two
 * kinds of mutable state. The like count and the liked flag are rewritten by the client after a
 * like or unlike. The open flag is fed by no JSON key. Callers changing the like state must update
 * both the flag and the count, because neither setter touches the other.
 */
package co.ixnotor.cloud.response.feedlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataListFeedsResponse {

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
     * Primitives, so an absent "is_liked" or "is_reported" key leaves these false.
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

    @Expose
    @SerializedName("user")
    private UserResponse userResponse;

    /**
     * A single nested comment object, not a list; it is null when the post has no "post_comment"
     * key.
     */
    @Expose
    @SerializedName("post_comment")
    private PostCommentResponse postCommentResponse;

    private boolean isOpen = false;

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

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

    /**
     * Stores the string as given, with no check; to show a like, parse the current value, e.g. "7"
     * to 8, and pass "8" back.
     */
    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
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

    /**
     * Lets the client flip the liked state locally; the like count is kept with setLikeCount.
     */
    public void setLiked(boolean liked) {
        isLiked = liked;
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

    public PostCommentResponse getPostCommentResponse() {
        return postCommentResponse;
    }
}
