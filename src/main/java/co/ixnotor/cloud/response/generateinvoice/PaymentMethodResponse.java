/*
 * One element of the "payment_method" array. It gives the option's id, name and type, text to show
 * the payer, and three access fields: a URL, a client id and a client secret.
 */
package co.ixnotor.cloud.response.generateinvoice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentMethodResponse {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("type")
    private String type;

    /**
     * payment_instruction and disclaimer are plain strings kept as sent, so any markup or line
     * breaks in them pass through unchanged.
     */
    @Expose
    @SerializedName("payment_instruction")
    private String paymentInstruction;

    @Expose
    @SerializedName("disclaimer")
    private String disclaimer;

    /**
     * Any of these three keys missing from an element leaves its field null, so check all three
     * before building a request from them.
     */
    @Expose
    @SerializedName("iseller_access_url")
    private String isellerAccessUrl;

    @Expose
    @SerializedName("iseller_clientid")
    private String isellerClientId;

    @Expose
    @SerializedName("iseller_clientsecret")
    private String isellerClientSecret;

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

    public String getIsellerAccessUrl() {
        return isellerAccessUrl;
    }

    public String getIsellerClientId() {
        return isellerClientId;
    }

    public String getIsellerClientSecret() {
        return isellerClientSecret;
    }

}
