package co.ixnotor.cloud.response.inquirydetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The area nested in a building request area.
 */
public class Area {

    /**
     * Only the area's name is mapped from the nested object.
     */
    @Expose
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
