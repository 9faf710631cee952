/*
 * Wraps a facility list reply whose data array maps to a list of facility entries; the list is
 * null when data is absent and empty for an empty array.
 */
package co.ixnotor.cloud.response.facilitylist;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FacilityListResponse extends GeneralResponse {
    @SerializedName("data") @Expose private List<DataFacilityListResponse> dataFacilityListResponseList;

    public List<DataFacilityListResponse> getDataFacilityListResponseList() {
        return dataFacilityListResponseList;
    }
}
