/*
 * Maps a response whose "data" array is read into inquiry entries, on top of GeneralResponse's
 * fields. A missing "data" key leaves the list null.
 */
package co.ixnotor.cloud.response.listinquiry;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListInquiryResponse extends GeneralResponse {

    @SerializedName("data")
    @Expose
    private List<DataListInquiryResponse> dataListInquiryResponseList;

    public List<DataListInquiryResponse> getDataListInquiryResponseList() {
        return dataListInquiryResponseList;
    }
}
