/*
 * Gson fills the page counters and the notification entries, each a DetailUpdateResponse, from the
 * reply. The getters return them as parsed.
 */
package co.ixnotor.cloud.response.update;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the tenant's notifications with its page counters.
 */
public class DataUpdateResponse {
    /**
     * Boxed, so both counters are null instead of 0 when their keys are absent.
     */
    @Expose
    @SerializedName("current_page")
    private Integer currentPage;
    @Expose
    @SerializedName("last_page")
    private Integer lastPage;
    @Expose
    @SerializedName("data")
    private List<DetailUpdateResponse> detailUpdateResponseList;

    public Integer getCurrentPage() {
        return currentPage;
    }

    public Integer getLastPage() {
        return lastPage;
    }

    public List<DetailUpdateResponse> getDetailUpdateResponseList() {
        return detailUpdateResponseList;
    }
}
