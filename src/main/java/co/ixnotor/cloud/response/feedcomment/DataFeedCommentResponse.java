/*
 * Holds one comment on a post as Gson parses it, mapping each snake_case JSON key to a field. Most
 * fields are read-only. Only the like count and the liked flag have setters, so the client can
 * update a comment's like state in place after a like or unlike without fetching it again.
 */
package co.ixnotor.cloud.response.feedcomment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataFeedCommentResponse {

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
     * Kept as text, so changing it means parsing and rewriting, e.g. "3" becomes "4" after a like;
     * the setter stores whatever string it is given.
     */
    @Expose
    @SerializedName("like_count")
    private String likeCount;

    @Expose
    @SerializedName("created_at_caption")
    private String createdAtCaption;

    /**
     * A primitive, so a missing "is_liked" key leaves it false rather than null.
     */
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

    public String getCreatedAtCaption() {
        return createdAtCaption;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public String getUserName() {
        return userName;
    }

    public UserResponse getUserResponse() {
        return userResponse;
    }
}
