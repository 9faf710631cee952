/*
 * Top-level visitor-history reply whose "data" object is the paging wrapper. Records are reached
 * through getDataCountHistoryVisitorResponse().getDataHistoryVisitorResponseList(), with each step
 * possibly null.
 */
package co.ixnotor.cloud.response.historyvisitor;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HistoryVisitorResponse extends GeneralResponse {

    @Expose
    @SerializedName("data")
    private DataCountHistoryVisitorResponse dataCountHistoryVisitorResponse;

    public DataCountHistoryVisitorResponse getDataCountHistoryVisitorResponse() {
        return dataCountHistoryVisitorResponse;
    }

}
