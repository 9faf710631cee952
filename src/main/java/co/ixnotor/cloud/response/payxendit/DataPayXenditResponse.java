/*
 * Holds the payload returned after starting a payment: an external reference, the amount as text,
 * a checkout URL and an e-wallet type, all copied by Gson from snake_case keys.
 */
package co.ixnotor.cloud.response.payxendit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataPayXenditResponse {
    @Expose
    @SerializedName("external_id")
    private String externalId;
    @Expose
    @SerializedName("amount")
    private String amount;
    /**
     * The JSON key checkout_url, not the field spelling, decides the mapping.
     */
    @Expose
    @SerializedName("checkout_url")
    private String checkOutUrl;
    @Expose
    @SerializedName("ewallet_type")
    private String ewalletType;

    public String getExternalId() {
        return externalId;
    }

    public String getAmount() {
        return amount;
    }

    public String getCheckOutUrl() {
        return checkOutUrl;
    }

    public String getEwalletType() {
        return ewalletType;
    }
}
