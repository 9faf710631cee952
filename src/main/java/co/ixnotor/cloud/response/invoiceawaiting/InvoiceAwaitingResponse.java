/*
 * Wraps the awaiting-invoice list reply: Gson reads the "data" array into
 * DataInvoiceAwaitingResponse items. Because the class extends GeneralResponse, the same JSON
 * object can also fill that class's fields.
 */
package co.ixnotor.cloud.response.invoiceawaiting;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvoiceAwaitingResponse extends GeneralResponse {

    @SerializedName("data")
    @Expose
    private List<DataInvoiceAwaitingResponse> dataInvoiceAwaitingResponseList;

    public List<DataInvoiceAwaitingResponse> getDataInvoiceAwaitingResponseList() {
        return dataInvoiceAwaitingResponseList;
    }
}
