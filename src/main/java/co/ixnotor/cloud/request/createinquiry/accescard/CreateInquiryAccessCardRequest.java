/*
 * Builds the JSON body for an access-card inquiry from ten String fields that the constructor
 * fills once and Gson writes under the keys named in @SerializedName. The first seven keys match
 * the other inquiry requests, and type, number_of_cards and card_number are added.
 */
package co.ixnotor.cloud.request.createinquiry.accescard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateInquiryAccessCardRequest {
    @Expose
    @SerializedName("inquiry_type_id")
    private String inquiryTypeId;

    @Expose
    @SerializedName("inquiry_detail_id")
    private String inquiryDetailId;

    @Expose
    @SerializedName("tenant_id")
    private String tenantId;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("via")
    private String via;

    @Expose
    @SerializedName("requester_name")
    private String requesterName;

    @Expose
    @SerializedName("requester_phone")
    private String requesterPhone;

    @Expose
    @SerializedName("type")
    private String type;

    /**
     * Held as a String, so it goes out as a JSON string: passing "2" yields "number_of_cards":"2",
     * not a number.
     */
    @Expose
    @SerializedName("number_of_cards")
    private String numberOfCards;

    @Expose
    @SerializedName("card_number")
    private String cardNumber;


    /**
     * Arguments must follow the field order; because all are Strings, swapping two of them still
     * compiles and sends the values under the wrong keys.
     */
    public CreateInquiryAccessCardRequest(String inquiryTypeId,
                                          String inquiryDetailId,
                                          String tenantId,
                                          String description,
                                          String via,
                                          String requesterName,
                                          String requesterPhone,
                                          String type,
                                          String numberOfCards,
                                          String cardNumber) {
        this.inquiryTypeId = inquiryTypeId;
        this.inquiryDetailId = inquiryDetailId;
        this.tenantId = tenantId;
        this.description = description;
        this.via = via;
        this.requesterName = requesterName;
        this.requesterPhone = requesterPhone;
        this.type = type;
        this.numberOfCards = numberOfCards;
        this.cardNumber = cardNumber;
    }
}
