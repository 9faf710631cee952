/*
 * Wraps the reply to creating an inquiry, adding to GeneralResponse the data object, which is null
 * when the data key is missing.
 */
package co.ixnotor.cloud.response.createinquiry;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateInquiryResponse extends GeneralResponse {
    @SerializedName("data") @Expose private DataCreateInquiryResponse dataCreateInquiryResponse;

    public DataCreateInquiryResponse getDataCreateInquiryResponse() {
        return dataCreateInquiryResponse;
    }
}
