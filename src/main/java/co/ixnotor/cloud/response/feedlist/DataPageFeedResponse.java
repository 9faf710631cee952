package co.ixnotor.cloud.response.feedlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of community feed posts, held under its own "data" key.
 */
public class DataPageFeedResponse {

    /**
     * The posts are nested one level down, under this page's own data key.
     */
    @Expose
    @SerializedName("data")
    private List<DataListFeedsResponse> dataListFeedsResponseList;

    public List<DataListFeedsResponse> getDataListFeedsResponseList() {
        return dataListFeedsResponseList;
    }
}
