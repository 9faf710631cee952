/*
 * Maps a response whose "data" array is read into service-type entries. Unlike the payment, promo
 * and status-order responses here, it extends GeneralResponse and inherits that class's fields.
 */
package co.ixnotor.cloud.response.kliknclean.servicetype;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceTypeResponse extends GeneralResponse {
    @SerializedName("data")
    @Expose
    private List<DataServiceTypeResponse> dataServiceTypeResponseList;

    public List<DataServiceTypeResponse> getDataServiceTypeResponseList() {
        return dataServiceTypeResponseList;
    }
}
