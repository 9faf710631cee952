package co.ixnotor.cloud.response.kliknclean.packetprice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps the "brands" array of a packet's options as a list of BrandResponse, null when the key is
 * missing.
 */
public class OptionPacketPriceResponse {

    @SerializedName("brands")
    @Expose
    private List<BrandResponse> brandResponseList;

    public List<BrandResponse> getBrandResponseList() {
        return brandResponseList;
    }
}
