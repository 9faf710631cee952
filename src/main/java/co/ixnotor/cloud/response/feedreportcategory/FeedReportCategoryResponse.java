/*
 * Maps a JSON reply whose "data" key holds an array of report-category objects. The list sits
 * alongside the fields inherited from GeneralResponse, and Gson fills both from the same object.
 */
package co.ixnotor.cloud.response.feedreportcategory;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedReportCategoryResponse extends GeneralResponse {

    /**
     * Null rather than empty when "data" is missing or JSON null, so check before iterating.
     */
    @Expose
    @SerializedName("data")
    private List<DataFeedReportCategoryResponse> dataFeedReportCategoryResponseList;

    public List<DataFeedReportCategoryResponse> getDataFeedReportCategoryResponseList() {
        return dataFeedReportCategoryResponseList;
    }

}
