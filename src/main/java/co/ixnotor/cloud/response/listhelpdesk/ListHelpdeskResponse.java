/*
 * Maps a response whose "data" array is read into helpdesk request entries, on top of
 * GeneralResponse's fields. A missing "data" key leaves the list null.
 */
package co.ixnotor.cloud.response.listhelpdesk;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListHelpdeskResponse extends GeneralResponse {

@SerializedName("data")
@Expose
private List<DataListHelpdeskResponse> dataListHelpdeskResponseList;

    public List<DataListHelpdeskResponse> getDataListHelpdeskResponseList() {
        return dataListHelpdeskResponseList;
    }
}
