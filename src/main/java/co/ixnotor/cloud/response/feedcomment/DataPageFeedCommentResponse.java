/*
 * Gson reads the page's comments from its "data" key into the list the getter returns, which is
 * null if the key is absent.
 */
package co.ixnotor.cloud.response.feedcomment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of comments on a post.
 */
public class DataPageFeedCommentResponse {
    @Expose
    @SerializedName("data")
    private List<DataFeedCommentResponse> dataFeedCommentResponseList;

    public List<DataFeedCommentResponse> getDataFeedCommentResponseList() {
        return dataFeedCommentResponseList;
    }
}
