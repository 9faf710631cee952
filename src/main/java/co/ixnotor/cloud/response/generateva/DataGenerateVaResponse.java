/*
 * Holds the "data" object of GenerateVaResponse, which carries only the "eid" string; other keys
 * are ignored.
 */
package co.ixnotor.cloud.response.generateva;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataGenerateVaResponse {

    @Expose
    @SerializedName("eid")
    private String eId;

    public String geteId() {
        return eId;
    }

}
