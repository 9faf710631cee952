/*
 * Wraps the invoice detail reply: Gson fills the inherited GeneralResponse fields and decodes the
 * "data" object into one DataBillingInvoiceDetailResponse, which stays null when that key is
 * missing.
 */
package co.ixnotor.cloud.response.invoicedetail;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillingInvoiceDetailResponse extends GeneralResponse {

    @SerializedName("data")
    @Expose
    private DataBillingInvoiceDetailResponse dataBillingInvoiceDetailResponse;

    public DataBillingInvoiceDetailResponse getDataBillingInvoiceDetailResponse() {
        return dataBillingInvoiceDetailResponse;
    }
}
