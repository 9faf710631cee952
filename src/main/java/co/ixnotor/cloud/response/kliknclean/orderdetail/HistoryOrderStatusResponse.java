package co.ixnotor.cloud.response.kliknclean.orderdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One step of an order's status timeline; active marks the steps reached.
 */
public class HistoryOrderStatusResponse {

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * A missing active key parses as false, so the step shows as not reached.
     */
    @SerializedName("active")
    @Expose
    private boolean active;

    public String getName() {
        return name;
    }

    public boolean isActive() {
        return active;
    }
}
