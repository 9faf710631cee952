package co.ixnotor.cloud.response.paymentmehod;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One invoice payment method; type "virtualaccount" pays through a generated virtual account.
 */
public class DataPaymentMethodResponse {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("payment_instruction")
    private String paymentInstruction;
    @Expose
    @SerializedName("disclaimer")
    private String disclaimer;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getPaymentInstruction() {
        return paymentInstruction;
    }

    public String getDisclaimer() {
        return disclaimer;
    }
}
