/*
 * Wraps the reply to creating a helpdesk request, adding to GeneralResponse a single data object
 * that Gson leaves null when the data key is absent.
 */
package co.ixnotor.cloud.response.createhelpdesk;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateHelpdeskResponse extends GeneralResponse {
    @SerializedName("data") @Expose private DataCreateHelpdeskResponse dataCreateHelpdeskResponse;

    public DataCreateHelpdeskResponse getDataCreateHelpdeskResponse() {
        return dataCreateHelpdeskResponse;
    }
}
