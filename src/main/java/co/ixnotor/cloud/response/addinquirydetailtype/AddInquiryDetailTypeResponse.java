/*
 * Reply envelope whose "data" array Gson maps to a list of DataAddInquiryDetailTypeResponse; the
 * getter returns that list directly, or null when the reply has no "data".
 */
package co.ixnotor.cloud.response.addinquirydetailtype;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddInquiryDetailTypeResponse extends GeneralResponse {
    @Expose
    @SerializedName("data")
    private List<DataAddInquiryDetailTypeResponse> dataAddInquiryDetailTypeResponseList;

    public List<DataAddInquiryDetailTypeResponse> getDataAddInquiryDetailTypeResponseList() {
        return dataAddInquiryDetailTypeResponseList;
    }
}
