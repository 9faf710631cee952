/*
 * Top-level reply for a receipt listing: GeneralResponse fields plus the "data" array, which Gson
 * turns into DataReceiptResponse items.
 */
package co.ixnotor.cloud.response.receipt;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReceiptResponse extends GeneralResponse {
    @SerializedName("data")
    @Expose
    private List<DataReceiptResponse> dataReceiptResponseList;

    /**
     * Null when "data" is missing or JSON null; the list held by this response is returned, not a
     * copy.
     */
    public List<DataReceiptResponse> getDataReceiptResponseList() {
        return dataReceiptResponseList;
    }
}
