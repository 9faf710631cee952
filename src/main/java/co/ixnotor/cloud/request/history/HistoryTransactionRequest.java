/*
 * Wraps one page number for a history request serialized by Gson.
 */
package co.ixnotor.cloud.request.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HistoryTransactionRequest {
    @SerializedName(value = "page")
    @Expose
    private int page;

    /**
     * Page is a primitive int, so it is always written, even when 0.
     */
    public HistoryTransactionRequest(int page) {
        this.page = page;
    }
}
