/*
 * Describes one priced item in a price list, read by Gson from snake_case JSON. Besides its flat
 * String fields, it nests a RequestDetailType and a RequestType. Gson builds these from the
 * request_detail_type and request_type sub-objects.
 */
package co.ixnotor.cloud.response.pricedailyneed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataPriceDailyNeedResponse {
    @Expose
    @SerializedName("request_price_id")
    private String requestPriceId;
    /**
     * request_type_id and request_detail_type_id appear twice: here as flat ids and again inside
     * the nested objects. Nothing checks that the two copies agree.
     */
    @Expose
    @SerializedName("request_type_id")
    private String requestTypeId;
    @Expose
    @SerializedName("request_detail_type_id")
    private String requestDetailTypeId;
    @Expose
    @SerializedName("price_code")
    private String priceCode;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("unit_type_id")
    private String unitTypeId;
    @Expose
    @SerializedName("price_type")
    private String priceType;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * price, price_unit, normal_price and discount_percentage stay as text with no calculation
     * linking them. A price of 80000 beside a normal_price of 100000 and a discount_percentage of
     * 20 is simply stored as sent.
     */
    @Expose
    @SerializedName("price")
    private String price;
    @Expose
    @SerializedName("price_unit")
    private String priceUnit;
    @Expose
    @SerializedName("facility_id")
    private String facilityId;
    /**
     * Null when the JSON omits request_detail_type or sends null, so callers must check it before
     * reading its fields.
     */
    @Expose
    @SerializedName("request_detail_type")
    private RequestDetailType requestDetailType;
    /**
     * Null in the same way when request_type is missing.
     */
    @Expose
    @SerializedName("request_type")
    private RequestType requestType;
    @Expose
    @SerializedName("image_url")
    private String imageUrl;
    @Expose
    @SerializedName("normal_price")
    private String normalPrice;
    @Expose
    @SerializedName("discount_percentage")
    private String discountPercentage;

    public String getRequestPriceId() {
        return requestPriceId;
    }

    public String getRequestTypeId() {
        return requestTypeId;
    }

    public String getRequestDetailTypeId() {
        return requestDetailTypeId;
    }

    public String getPriceCode() {
        return priceCode;
    }

    public String getType() {
        return type;
    }

    public String getPriceType() {
        return priceType;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public String getUnitTypeId() {
        return unitTypeId;
    }

    public RequestDetailType getRequestDetailType() {
        return requestDetailType;
    }

    public RequestType getRequestType() {
        return requestType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getNormalPrice() {
        return normalPrice;
    }

    public String getDiscountPercentage() {
        return discountPercentage;
    }
}
