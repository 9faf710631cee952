/*
 * Holds the "data" object of the invoice-generation reply. It has one "invoices" object that wraps
 * the invoice rows, and a "payment_method" array of the payment options sent with them.
 */
package co.ixnotor.cloud.response.generateinvoice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataGenerateInvoiceResponse {

    @Expose
    @SerializedName("invoices")
    private InvoiceResponse invoiceResponse;

    /**
     * If a single object arrives here instead of an array, Gson throws and the whole reply fails
     * to parse.
     */
    @Expose
    @SerializedName("payment_method")
    private List<PaymentMethodResponse> paymentMethodResponseList;

    public InvoiceResponse getInvoiceResponse() {
        return invoiceResponse;
    }

    public List<PaymentMethodResponse> getPaymentMethodResponseList() {
        return paymentMethodResponseList;
    }

}
