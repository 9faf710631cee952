/*
 * Wraps a count-inquiry reply, adding to GeneralResponse the data object, which Gson leaves null
 * when that key is absent.
 */
package co.ixnotor.cloud.response.countinquiry;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CountInquiryResponse extends GeneralResponse {
    @SerializedName("data") @Expose private DataCountInquiryResponse dataCountInquiryResponse;

    public DataCountInquiryResponse getDataCountInquiryResponse() {
        return dataCountInquiryResponse;
    }
}
