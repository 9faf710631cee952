/*
 * Gson reads only the floor's "name" key, and the getter returns it as sent.
 */
package co.ixnotor.cloud.response.floor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One floor of a tower.
 */
public class DataFloorResponse {
    @Expose
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
