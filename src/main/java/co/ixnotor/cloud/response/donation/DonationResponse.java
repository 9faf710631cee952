/*
 * Wraps a donation list reply, whose data array maps to a list of entries; the list is null when
 * the key is absent and empty for an empty array.
 */
package co.ixnotor.cloud.response.donation;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DonationResponse extends GeneralResponse {
    @SerializedName("data") @Expose private List<DataDonationResponse> dataDonationResponseList;

    public List<DataDonationResponse> getDataDonationResponseList() {
        return dataDonationResponseList;
    }
}
