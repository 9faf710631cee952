/*
 * Carries the count-inquiry payload: total and outstanding as text, plus nested byStatus counters
 * and attribute values, each left null when its key is absent.
 */
package co.ixnotor.cloud.response.countinquiry;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataCountInquiryResponse {
    /**
     * A JSON number here is read as its text, so callers parse it before any arithmetic.
     */
    @SerializedName("total") @Expose private String total;
    @SerializedName("outstanding") @Expose private String outStanding;
    @SerializedName("byStatus") @Expose private ByStatusResponse byStatusResponse;
    @SerializedName("attribute") @Expose private AttributeResponse attributeResponse;

    public String getTotal() {
        return total;
    }

    public String getOutStanding() {
        return outStanding;
    }

    public ByStatusResponse getByStatusResponse() {
        return byStatusResponse;
    }

    public AttributeResponse getAttributeResponse() {
        return attributeResponse;
    }
}
