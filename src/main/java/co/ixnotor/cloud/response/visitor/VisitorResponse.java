/*
 * Top-level reply for visitors: GeneralResponse fields plus the "data" array mapped to
 * DataVisitorResponse records.
 */
package co.ixnotor.cloud.response.visitor;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VisitorResponse extends GeneralResponse {
    @SerializedName("data")
    @Expose
    private List<DataVisitorResponse> dataVisitorResponseList;

    /**
     * Null when "data" is absent; the returned list is the one held by this response, not a copy.
     */
    public List<DataVisitorResponse> getDataVisitorResponseList() {
        return dataVisitorResponseList;
    }
}
