/*
 * Holds the comment nested under a feed post's "post_comment" key, with its own like count and
 * liked flag that the client can change in place. It maps the same keys as DataFeedCommentResponse
 * plus "created_at" and "updated_at". Its author is read into this package's UserResponse.
 */
package co.ixnotor.cloud.response.feedlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostCommentResponse {

    @Expose
    @SerializedName("comment_id")
    private String commentId;

    @Expose
    @SerializedName("post_id")
    private String postId;

    @Expose
    @SerializedName("user_id")
    private String userId;

    @Expose
    @SerializedName("user_comment")
    private String userComment;

    /**
     * Text, not a number: a like turns "0" into "1" only after the caller parses the value, adds
     * one and stores the new string through setLikeCount.
     */
    @Expose
    @SerializedName("like_count")
    private String likeCount;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    @Expose
    @SerializedName("created_at_caption")
    private String createdAtCaption;

    @Expose
    @SerializedName("is_liked")
    private boolean isLiked;

    @Expose
    @SerializedName("user_name")
    private String userName;

    @Expose
    @SerializedName("user")
    private UserResponse userResponse;

    public String getCommentId() {
        return commentId;
    }

    public String getPostId() {
        return postId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserComment() {
        return userComment;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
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

    /**
     * Named getIsLiked rather than isLiked, so code moving between this class and the other
     * comment type must use the matching accessor; an absent key reads false.
     */
    public boolean getIsLiked() {
        return isLiked;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Changes the local flag; the like count is kept with setLikeCount.
     */
    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public UserResponse getUserResponse() {
        return userResponse;
    }
}
