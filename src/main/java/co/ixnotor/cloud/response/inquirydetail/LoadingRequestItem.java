/*
 * Gson fills the item's name, description and quantity from the matching keys. The getters return
 * them unchanged, or null for any key the reply lacks.
 */
package co.ixnotor.cloud.response.inquirydetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One item of a loading request; quantity stays a string.
 */
public class LoadingRequestItem {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("qty")
    private String qty;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getQty() {
        return qty;
    }
}
