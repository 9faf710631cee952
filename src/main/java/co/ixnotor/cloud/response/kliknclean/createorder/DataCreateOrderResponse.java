/*
 * Carries the order code and payment URL sent back after an order is created, each bound from the
 * JSON key of the same name.
 */
package co.ixnotor.cloud.response.kliknclean.createorder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataCreateOrderResponse {

    @SerializedName("orderCode")
    @Expose
    private String orderCode;

    @SerializedName("paymentUrl")
    @Expose
    private String paymentUrl;

    public String getOrderCode() {
        return orderCode;
    }

    public String getPaymentUrl() {
        return paymentUrl;
    }
}
