/*
 * Wraps the reply listing timeslot entries: Gson fills the inherited GeneralKliknCleanResponse
 * fields and decodes "data" into a list of DataAvailableCheckDateTimeResponse, which is null when
 * the key is absent.
 */
package co.ixnotor.cloud.response.kliknclean.availablecheckdatetime;

import co.ixnotor.cloud.response.GeneralKliknCleanResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AvailableCheckDateTimeResponse extends GeneralKliknCleanResponse {

    @SerializedName("data")
    @Expose
    private List<DataAvailableCheckDateTimeResponse> dataAvailableCheckDateTimeResponseList;

    public List<DataAvailableCheckDateTimeResponse> getDataAvailableCheckDateTimeResponseList() {
        return dataAvailableCheckDateTimeResponseList;
    }

}
