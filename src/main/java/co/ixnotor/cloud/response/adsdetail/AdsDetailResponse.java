/*
 * Wraps the ads detail reply: Gson reads the JSON "data" object into one DataAdsDetailResponse,
 * next to the fields inherited from GeneralResponse.
 */
package co.ixnotor.cloud.response.adsdetail;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdsDetailResponse extends GeneralResponse {
    @Expose
    @SerializedName("data")
    private DataAdsDetailResponse dataAdsDetailResponse;

    /**
     * Returns null when the JSON has no "data" key or it is null.
     */
    public DataAdsDetailResponse getDataAdsDetailResponse() {
        return dataAdsDetailResponse;
    }
}
