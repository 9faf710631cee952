/*
 * Wraps a page of comments: the JSON "data" object is parsed into DataPageFeedCommentResponse, and
 * the envelope fields come from GeneralResponse.
 */
package co.ixnotor.cloud.response.feedcomment;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedCommentResponse extends GeneralResponse {

    @Expose
    @SerializedName("data")
    private DataPageFeedCommentResponse dataPageFeedCommentResponse;

    public DataPageFeedCommentResponse getDataPageFeedCommentResponse() {
        return dataPageFeedCommentResponse;
    }
}
