/*
 * Wraps the invoice list reply: besides the GeneralResponse fields, Gson decodes the "data" array
 * into DataBillingInvoiceResponse rows and leaves the list null if the key is absent.
 */
package co.ixnotor.cloud.response.invoicelist;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BillingInvoiceResponse extends GeneralResponse {

    @SerializedName("data")
    @Expose
    private List<DataBillingInvoiceResponse> dataBillingInvoiceResponseList;

    public List<DataBillingInvoiceResponse> getDataBillingInvoiceResponseList() {
        return dataBillingInvoiceResponseList;
    }
}
