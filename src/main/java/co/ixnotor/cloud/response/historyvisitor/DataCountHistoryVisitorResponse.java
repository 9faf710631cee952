/*
 * The paged "data" object of the visitor-history reply. It holds an array of visitor records plus
 * the paging values for the returned page.
 */
package co.ixnotor.cloud.response.historyvisitor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataCountHistoryVisitorResponse {

    /**
     * Paging values are Strings, so a JSON 2 arrives as "2". Comparing current_page with last_page
     * as text would put "10" before "9", so parse them to int first.
     */
    @Expose
    @SerializedName("current_page")
    private String currentPage;

    /**
     * Uses the same key "data" as the outer reply, one level deeper, and here it is the array of
     * records.
     */
    @Expose
    @SerializedName("data")
    private List<DataHistoryVisitorResponse> dataHistoryVisitorResponseList;

    @Expose
    @SerializedName("from")
    private String from;

    @Expose
    @SerializedName("last_page")
    private String lastPage;

    @Expose
    @SerializedName("per_page")
    private String perPage;

    @Expose
    @SerializedName("to")
    private String to;

    @Expose
    @SerializedName("total")
    private String total;

    public String getTotal() {
        return total;
    }

    public String getPerPage() {
        return perPage;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public String getLastPage() {
        return lastPage;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public List<DataHistoryVisitorResponse> getDataHistoryVisitorResponseList() {
        return dataHistoryVisitorResponseList;
    }

}
