/*
 * Bundles merchant credentials, service type, location, customer contact, address, building type,
 * chosen items and a requested date for a schedule check, serialized by Gson under the camelCase
 * keys shown. OrderPriceRequest has the same fields plus promoCode, and CreateOrderRequest reuses
 * most of them. A key renamed here usually has to be renamed in those too. All values are set once
 * in the constructor, and there are no setters or getters.
 */
package co.ixnotor.cloud.request.kliknclean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class CheckScheduleRequest {
    @SerializedName(value = "merchantCode")
    @Expose
    private String merchantCode;

    @SerializedName(value = "merchantKey")
    @Expose
    private String merchantKey;

    @SerializedName(value = "serviceTypeId")
    @Expose
    private String serviceTypeId;

    /**
     * Coordinates are held as strings and written as JSON strings, not numbers, in whatever format
     * the caller passes.
     */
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
     * Written as a JSON object whose keys and values are both strings, so quantities must already
     * be text. The map is kept by reference.
     */
    @SerializedName(value = "items")
    @Expose
    private Map<String, String> items;

    /**
     * Sent as requestDate, the same key the price request uses. Order creation uses bookedDate
     * instead.
     */
    @SerializedName(value = "requestDate")
    @Expose
    private String requestDate;

    /**
     * Stores thirteen arguments, twelve of them Strings, in field order with no checks. Two
     * swapped String arguments still compile and put each value under the other's key.
     */
    public CheckScheduleRequest(String merchantCode, String merchantKey, String serviceTypeId, String latitude, String longitude, String customerName, String phone, String email, String addressDetail, String addressGoogle, String buildingType, Map<String, String> items, String requestDate) {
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
    }
}
