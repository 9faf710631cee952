/*
 * Carries one security access request record deserialized by Gson, tied to its parent request
 * through "request_id". All nine fields are strings with getters only, so the object is read-only
 * once Gson fills it. Absent keys read back as null.
 */
package co.ixnotor.cloud.response.inquirydetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SecurityAccess {

    @SerializedName("security_access_request_id")
    @Expose
    private String securityAccessRequestId;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Even the card count is text: a JSON 3 arrives as "3". Callers must parse it and handle null
     * or non-numeric values themselves.
     */
    @SerializedName("number_of_cards")
    @Expose
    private String numberOfCards;
    @SerializedName("card_number")
    @Expose
    private String cardNumber;
    @SerializedName("card_number_bm")
    @Expose
    private String cardNumberBm;
    @SerializedName("request_id")
    @Expose
    private String requestId;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("deleted_at")
    @Expose
    private String deletedAt;

    public String getSecurityAccessRequestId() {
        return securityAccessRequestId;
    }

    public String getType() {
        return type;
    }

    public String getNumberOfCards() {
        return numberOfCards;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardNumberBm() {
        return cardNumberBm;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

}
