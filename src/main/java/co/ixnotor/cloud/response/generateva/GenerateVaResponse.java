/*
 * Top-level reply whose "data" object becomes DataGenerateVaResponse. The eid is read with
 * getDataGenerateVaResponse().geteId() after a null check on the data object.
 */
package co.ixnotor.cloud.response.generateva;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenerateVaResponse extends GeneralResponse {

    @Expose
    @SerializedName("data")
    private DataGenerateVaResponse dataGenerateVaResponse;

    public DataGenerateVaResponse getDataGenerateVaResponse() {
        return dataGenerateVaResponse;
    }

}
