/*
 * Describes an order to be priced and serializes it with Gson. It carries merchant credentials,
 * service type, location, customer contact, address, building type, items, a requested date and a
 * promo code. Its keys match CheckScheduleRequest's with promoCode added, so the same inputs can
 * build both. Every value is set once in the constructor, and there are no setters or getters.
 */
package co.ixnotor.cloud.request.kliknclean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class OrderPriceRequest {
    @SerializedName(value = "merchantCode")
    @Expose
    private String merchantCode;

    @SerializedName(value = "merchantKey")
    @Expose
    private String merchantKey;

    @SerializedName(value = "serviceTypeId")
    @Expose
    private String serviceTypeId;

    @SerializedName(value = "latitude")
    @Expose
    private String latitude;

    @SerializedName(value = "longitude")
    @Expose
    private String longitude;

    @SerializedName(value = "customerName")
    @Expose
    private String customerName;

    @SerializedName(value = "phone")
    @Expose
    private String phone;

    @SerializedName(value = "email")
    @Expose
    private String email;

    @SerializedName(value = "addressDetail")
    @Expose
    private String addressDetail;

    @SerializedName(value = "addressGoogle")
    @Expose
    private String addressGoogle;

    @SerializedName(value = "buildingType")
    @Expose
    private String buildingType;

    /**
     * The items map is kept by reference. Edits made to it before serialization appear in the JSON
     * as a string-to-string object.
     */
    @SerializedName(value = "items")
    @Expose
    private Map<String, String> items;

    /**
     * Uses the same key as the schedule check, whereas order creation sends its date as
     * bookedDate.
     */
    @SerializedName(value = "requestDate")
    @Expose
    private String requestDate;

    /**
     * This is the one field not found in CheckScheduleRequest. When it is null, Gson's default
     * settings omit the key.
     */
    @SerializedName(value = "promoCode")
    @Expose
    private String promoCode;

    /**
     * Takes fourteen arguments: the first thirteen in CheckScheduleRequest's order, with promoCode
     * last. They are stored unchecked, and thirteen are Strings, so swapped text arguments still
     * compile.
     */
    public OrderPriceRequest(String merchantCode, String merchantKey, String serviceTypeId, String latitude, String longitude, String customerName, String phone, String email, String addressDetail, String addressGoogle, String buildingType, Map<String, String> items, String requestDate, String promoCode) {
        this.merchantCode = merchantCode;
        this.merchantKey = merchantKey;
        this.serviceTypeId = serviceTypeId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.customerName = customerName;
        this.phone = phone;
        this.email = email;
        this.addressDetail = addressDetail;
        this.addressGoogle = addressGoogle;
        this.buildingType = buildingType;
        this.items = items;
        this.requestDate = requestDate;
        this.promoCode = promoCode;
    }
}
