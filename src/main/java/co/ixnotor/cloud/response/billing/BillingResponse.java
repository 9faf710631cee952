/*
 * Wraps the billing reply. The JSON "data" array becomes a List of DataBillingResponse, null when
 * the key is missing and empty for an empty array.
 */
package co.ixnotor.cloud.response.billing;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BillingResponse extends GeneralResponse{
    @Expose
    @SerializedName("data")
    private List<DataBillingResponse> dataBillingResponseList;

    public List<DataBillingResponse> getDataBillingResponseList() {
        return dataBillingResponseList;
    }
}
