/*
 * Top-level reply for updates: GeneralResponse fields plus one "data" object parsed into
 * DataUpdateResponse.
 */
package co.ixnotor.cloud.response.update;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateResponse extends GeneralResponse {
    @SerializedName("data")
    @Expose
    private DataUpdateResponse dataUpdateResponse;

    /**
     * Null when no "data" object is present.
     */
    public DataUpdateResponse getDataUpdateResponse() {
        return dataUpdateResponse;
    }
}
