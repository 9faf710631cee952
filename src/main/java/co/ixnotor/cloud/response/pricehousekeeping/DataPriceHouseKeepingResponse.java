/*
 * Models one priced item of a house-keeping price list as Gson decodes it from JSON, mapping each
 * snake_case key onto a read-only field. Every scalar, the ids and the price included, is kept as
 * a String. The request type and the request detail type arrive as nested objects alongside their
 * flat id fields.
 */
package co.ixnotor.cloud.response.pricehousekeeping;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataPriceHouseKeepingResponse {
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

    @SerializedName("request_price_id")
    @Expose
    private String requestPriceId;

    @SerializedName("request_type_id")
    @Expose
    private String requestTypeId;

    @SerializedName("request_detail_type_id")
    @Expose
    private String requestDetailTypeId;

    @SerializedName("price_code")
    @Expose
    private String priceCode;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("price_type")
    @Expose
    private String priceType;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * The price is text, not a number, so callers must parse it. A JSON number under this key is
     * stored as its literal text, and a missing key leaves null.
     */
    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("price_unit")
    @Expose
    private String priceUnit;

    @SerializedName("facility_id")
    @Expose
    private String facilityId;

    @SerializedName("unit_type_id")
    @Expose
    private String unitTypeId;

    /**
     * Decoded separately from the nested object. Nothing here checks that its id matches
     * requestDetailTypeId above, and it is null when the key is missing.
     */
    @SerializedName("request_detail_type")
    @Expose
    private RequestDetailType requestDetailType;

    @SerializedName("request_type")
    @Expose
    private RequestType requestType;
}
