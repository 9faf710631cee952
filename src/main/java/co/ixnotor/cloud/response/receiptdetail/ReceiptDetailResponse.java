/*
 * Top-level reply for one receipt's detail: GeneralResponse fields plus a single "data" object,
 * not a list, parsed into DataReceiptDetailResponse.
 */
package co.ixnotor.cloud.response.receiptdetail;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReceiptDetailResponse extends GeneralResponse {
    @SerializedName("data")
    @Expose
    private DataReceiptDetailResponse dataReceiptDetailResponse;

    /**
     * Null when the reply carries no "data" object.
     */
    public DataReceiptDetailResponse getDataReceiptDetailResponse() {
        return dataReceiptDetailResponse;
    }
}
