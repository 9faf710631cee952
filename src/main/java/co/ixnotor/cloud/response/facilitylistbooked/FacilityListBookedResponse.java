/*
 * Wraps the bookings list: the JSON "data" array is parsed into DataFacilityListBookedResponse
 * elements, and the envelope fields come from GeneralResponse. The list is null when "data" is
 * absent and empty when the array is empty.
 */
package co.ixnotor.cloud.response.facilitylistbooked;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FacilityListBookedResponse extends GeneralResponse {

    @Expose
    @SerializedName("data")
    private List<DataFacilityListBookedResponse> dataFacilityListBookedResponseList;

    public List<DataFacilityListBookedResponse> getDataFacilityListBookedResponseList() {
        return dataFacilityListBookedResponseList;
    }
}
