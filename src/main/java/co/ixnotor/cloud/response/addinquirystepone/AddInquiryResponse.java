/*
 * Top of a nested reply: "data" lists DataAddInquiryResponse entries, whose inquiryDetail items
 * each hold childs entries, all built by Gson in one parse.
 */
package co.ixnotor.cloud.response.addinquirystepone;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddInquiryResponse extends GeneralResponse {
    @Expose
    @SerializedName("data")
    private List<DataAddInquiryResponse> dataAddInquiryResponseList;

    public List<DataAddInquiryResponse> getDataAddInquiryResponseList() {
        return dataAddInquiryResponseList;
    }
}
