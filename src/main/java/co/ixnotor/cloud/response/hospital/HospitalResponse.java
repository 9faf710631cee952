/*
 * Gson target for a hospital-list reply, adding a "data" array to the fields inherited from
 * GeneralResponse.
 */
package co.ixnotor.cloud.response.hospital;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HospitalResponse  extends GeneralResponse {

    @Expose
    @SerializedName("data")
    private List<DataHospitalResponse> dataHospitalResponseList;

    /**
     * Null, not an empty list, when the JSON omits "data" or sends null, so callers check before
     * iterating.
     */
    public List<DataHospitalResponse> getDataHospitalResponseList() {
        return dataHospitalResponseList;
    }
}
