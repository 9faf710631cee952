/*
 * Holds one receipt entry from the list under "data" in a receipt listing reply. Gson fills it
 * from snake_case JSON keys through @SerializedName, and callers read it back only through
 * getters, since there are no setters.
 */
package co.ixnotor.cloud.response.receipt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataReceiptResponse {
    @SerializedName("inquiry_receipt_id")
    @Expose
    private String inquiryReceiptId;
    @SerializedName("wo_number")
    @Expose
    private String woNumber;
    @SerializedName("request_type_name")
    @Expose
    private String requestTypeName;
    @SerializedName("issued")
    @Expose
    private String issued;
    @SerializedName("total_amount")
    @Expose
    private String totalAmount;

    /**
     * Identifier of the receipt itself, sent under "inquiry_receipt_id"; the detail header in
     * DetailResponse carries its identifier under "id" instead.
     */
    public String getInquiryReceiptId() {
        return inquiryReceiptId;
    }

    public String getWoNumber() {
        return woNumber;
    }

    public String getRequestTypeName() {
        return requestTypeName;
    }

    public String getIssued() {
        return issued;
    }

    /**
     * Total is kept as text because Gson's String adapter accepts either a JSON number or a string
     * here, so callers must parse it before doing arithmetic.
     */
    public String getTotalAmount() {
        return totalAmount;
    }
}
