/*
 * Gson fills the page counters and the announcements from the reply's keys, and the getters return
 * them as parsed.
 */
package co.ixnotor.cloud.response.announcement;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of announcements with its page counters.
 */
public class DataAnnouncementResponse {
    /**
     * Boxed Integer, so a missing key leaves null instead of 0, and unboxing that null throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("current_page")
    private Integer currentPage;
    @Expose
    @SerializedName("last_page")
    private Integer lastPage;
    @Expose
    @SerializedName("data")
    private List<SubDataAnnouncementResponse> subDataAnnouncementList;

    public Integer getCurrentPage() {
        return currentPage;
    }

    public Integer getLastPage() {
        return lastPage;
    }

    public List<SubDataAnnouncementResponse> getSubDataAnnouncementList() {
        return subDataAnnouncementList;
    }
}
