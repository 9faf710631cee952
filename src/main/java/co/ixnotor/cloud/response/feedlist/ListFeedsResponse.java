/*
 * Wraps a page of feed posts: the JSON "data" object is parsed into DataPageFeedResponse, and the
 * envelope fields come from GeneralResponse.
 */
package co.ixnotor.cloud.response.feedlist;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListFeedsResponse extends GeneralResponse {

    @Expose
    @SerializedName("data")
    private DataPageFeedResponse dataPageFeedResponse;

    public DataPageFeedResponse getDataPageFeedResponse() {
        return dataPageFeedResponse;
    }
}
