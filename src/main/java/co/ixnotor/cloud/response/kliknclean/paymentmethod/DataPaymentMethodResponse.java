/*
 * Holds one payment-method entry that Gson reads from JSON, filling the three string fields by
 * reflection from the annotated keys. A key absent from the JSON leaves its getter returning null.
 */
package co.ixnotor.cloud.response.kliknclean.paymentmethod;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataPaymentMethodResponse {

    @SerializedName("codePayment")
    @Expose
    private String codePayment;
    @SerializedName("namePayment")
    @Expose
    private String namePayment;
    @SerializedName("imagePayment")
    @Expose
    private String imagePayment;

    public String getCodePayment() {
        return codePayment;
    }

    public String getNamePayment() {
        return namePayment;
    }

    public String getImagePayment() {
        return imagePayment;
    }
}
