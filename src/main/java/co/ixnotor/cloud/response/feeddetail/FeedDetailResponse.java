/*
 * Wraps one post's detail: the JSON "data" object becomes a DataFeedDetailResponse, with the
 * envelope fields inherited from GeneralResponse.
 */
package co.ixnotor.cloud.response.feeddetail;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedDetailResponse extends GeneralResponse {

    @Expose
    @SerializedName("data")
    private DataFeedDetailResponse dataFeedDetailResponse;

    public DataFeedDetailResponse getDataFeedDetailResponse() {
        return dataFeedDetailResponse;
    }
}
