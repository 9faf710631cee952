/*
 * Top-level inquiry-detail reply: the GeneralResponse fields plus one "data" object parsed into
 * DataInquiryDetailResponse.
 */
package co.ixnotor.cloud.response.inquirydetail;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InquiryDetailResponse extends GeneralResponse {

    @Expose
    @SerializedName("data")
    private DataInquiryDetailResponse dataInquiryDetailResponse;

    /**
     * Null when the reply has no "data" object.
     */
    public DataInquiryDetailResponse getDataInquiryDetailResponse() {
        return dataInquiryDetailResponse;
    }
}
