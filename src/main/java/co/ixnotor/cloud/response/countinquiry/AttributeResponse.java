/*
 * Holds the attribute object of a count-inquiry reply, mapping inquiry_is_bill and
 * inquiry_is_workdone to strings that stay null when a key is absent.
 */
package co.ixnotor.cloud.response.countinquiry;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttributeResponse {
    @SerializedName("inquiry_is_bill") @Expose private String inquiryIsBill;
    @SerializedName("inquiry_is_workdone") @Expose private String inquiryIsWorkDone;

    public String getInquiryIsBill() {
        return inquiryIsBill;
    }

    public String getInquiryIsWorkDone() {
        return inquiryIsWorkDone;
    }
}
