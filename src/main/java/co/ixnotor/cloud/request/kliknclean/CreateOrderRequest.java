/*
 * Collects what placing an order needs and serializes it with Gson under the camelCase keys given.
 * That covers merchant URL and credentials, service type, location, customer contact and address,
 * items, booking date, payment method, promo code, and the tenant and unit the order is for. The
 * two constructors differ only in whether brandItems is set. There are no setters or getters, so
 * the object is fixed once built.
 */
package co.ixnotor.cloud.request.kliknclean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class CreateOrderRequest {
    /**
     * merchantUrl appears only in this request, not in the schedule-check or price requests.
     */
    @SerializedName(value = "merchantUrl")
    @Expose
    private String merchantUrl;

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

    @SerializedName(value = "items")
    @Expose
    private Map<String, String> items;

    /**
     * The date goes out as bookedDate here, where the schedule-check and price requests use
     * requestDate.
     */
    @SerializedName(value = "bookedDate")
    @Expose
    private String bookedDate;

    @SerializedName(value = "paymentMethod")
    @Expose
    private String paymentMethod;

    /**
     * Under Gson's default settings a null promo code is left out of the JSON, not sent as null.
     */
    @SerializedName(value = "promoCode")
    @Expose
    private String promoCode;

    @SerializedName(value = "tenantId")
    @Expose
    private String tenantId;
    @SerializedName(value = "unitName")
    @Expose
    private String unitName;

    /**
     * Only the longer constructor assigns this. Through the shorter one it stays null, and under
     * Gson's default settings the brandItems key is then left out.
     */
    @SerializedName(value = "brandItems")
    @Expose
    private Map<String, String> brandItems;

    /**
     * Assigns eighteen fields, all but brandItems. Its body is separate from the longer
     * constructor's, so a new field must be assigned in both.
     */
    public CreateOrderRequest(String merchantUrl, String merchantCode, String merchantKey, String serviceTypeId, String latitude, String longitude, String customerName, String phone, String email, String addressDetail, String addressGoogle, String buildingType, Map<String, String> items, String bookedDate, String paymentMethod, String promoCode, String tenantId, String unitName) {
        this.merchantUrl = merchantUrl;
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
        this.bookedDate = bookedDate;
        this.paymentMethod = paymentMethod;
        this.promoCode = promoCode;
        this.tenantId = tenantId;
        this.unitName = unitName;
    }

    /**
     * Takes the same eighteen arguments in the same order, plus brandItems last. Passing null for
     * brandItems gives the same JSON as the shorter constructor under Gson's default null
     * handling.
     */
    public CreateOrderRequest(String merchantUrl, String merchantCode, String merchantKey, String serviceTypeId, String latitude, String longitude, String customerName, String phone, String email, String addressDetail, String addressGoogle, String buildingType, Map<String, String> items, String bookedDate, String paymentMethod, String promoCode, String tenantId, String unitName, Map<String, String> brandItems) {
        this.merchantUrl = merchantUrl;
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
        this.bookedDate = bookedDate;
        this.paymentMethod = paymentMethod;
        this.promoCode = promoCode;
        this.tenantId = tenantId;
        this.unitName = unitName;
        this.brandItems = brandItems;
    }

}
