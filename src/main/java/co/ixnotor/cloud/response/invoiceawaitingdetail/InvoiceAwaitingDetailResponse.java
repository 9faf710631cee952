/*
 * Wraps an awaiting-invoice detail reply: Gson reads the single "data" object into
 * DataInvoiceAwaitingDetailResponse. Because the class extends GeneralResponse, that class's
 * fields are filled from the same JSON.
 */
package co.ixnotor.cloud.response.invoiceawaitingdetail;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceAwaitingDetailResponse extends GeneralResponse {

    @SerializedName("data")
    @Expose
    private DataInvoiceAwaitingDetailResponse dataInvoiceAwaitingDetailResponse;

    public DataInvoiceAwaitingDetailResponse getDataInvoiceAwaitingDetailResponse() {
        return dataInvoiceAwaitingDetailResponse;
    }

}
