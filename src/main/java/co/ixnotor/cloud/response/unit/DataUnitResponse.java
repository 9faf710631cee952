/*
 * Gson reads only the unit's "name" key, and the getter returns it as sent.
 */
package co.ixnotor.cloud.response.unit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One unit on a floor.
 */
public class DataUnitResponse {
    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }
}
