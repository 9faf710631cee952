/*
 * Top-level helpdesk reply. Its "data" array becomes a list of DataHelpdeskResponse items, next to
 * the inherited GeneralResponse fields.
 */
package co.ixnotor.cloud.response.helpdeskresponse;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HelpdeskResponse extends GeneralResponse {

    @Expose
    @SerializedName("data")
    private List<DataHelpdeskResponse> dataHelpdeskResponseList;

    public List<DataHelpdeskResponse> getDataHelpdeskResponseList() {
        return dataHelpdeskResponseList;
    }

}
