/*
 * Maps a response whose "data" array holds voucher entries, on top of the base class's fields. A
 * missing "data" key leaves the list null.
 */
package co.ixnotor.cloud.response.kliknclean.promo;

import co.ixnotor.cloud.response.GeneralKliknCleanResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PromoResponse extends GeneralKliknCleanResponse {

    @SerializedName("data")
    @Expose
    private List<DataPromoResponse> dataPromoResponseList;

    public List<DataPromoResponse> getDataPromoResponseList() {
        return dataPromoResponseList;
    }
}
