/*
 * One vehicle type from a type listing, carrying only its name; Gson skips any other keys in the
 * item.
 */
package co.ixnotor.cloud.response.vehicletype;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataVehicleTypeResponse {
    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }
}
