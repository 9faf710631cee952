/*
 * Top-level invoice-generation reply. Rows are reached through getDataGenerateInvoiceResponse(),
 * then getInvoiceResponse(), then getItemInvoiceList(), with each step possibly null.
 */
package co.ixnotor.cloud.response.generateinvoice;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenerateInvoiceResponse extends GeneralResponse {

    @Expose
    @SerializedName("data")
    private DataGenerateInvoiceResponse dataGenerateInvoiceResponse;

    public DataGenerateInvoiceResponse getDataGenerateInvoiceResponse() {
        return dataGenerateInvoiceResponse;
    }

}
