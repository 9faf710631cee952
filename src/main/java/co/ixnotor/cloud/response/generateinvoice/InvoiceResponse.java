/*
 * Wraps the "list" array inside "invoices", and each element becomes an ItemInvoice. The list is
 * null when "list" is absent.
 */
package co.ixnotor.cloud.response.generateinvoice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvoiceResponse {

    @Expose
    @SerializedName("list")
    private List<ItemInvoice> itemInvoiceList;

    public List<ItemInvoice> getItemInvoiceList() {
        return itemInvoiceList;
    }

}
