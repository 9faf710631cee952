/*
 * Reply envelope whose "data" array Gson turns into a list of DataAddHelpdeskResponse, null if the
 * key is absent.
 */
package co.ixnotor.cloud.response.addhelpdeskstepone;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddHelpdeskResponse extends GeneralResponse {
    @Expose
    @SerializedName("data")
    private List<DataAddHelpdeskResponse> dataAddHelpdeskResponseList;

    public List<DataAddHelpdeskResponse> getDataAddHelpdeskResponseList() {
        return dataAddHelpdeskResponseList;
    }

    /**
     * Stores the given list as is; the inherited status fields are left at their defaults.
     */
    public AddHelpdeskResponse(List<DataAddHelpdeskResponse> dataAddHelpdeskResponseList) {
        this.dataAddHelpdeskResponseList = dataAddHelpdeskResponseList;
    }
}
