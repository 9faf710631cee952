/*
 * Describes one facility entry of a facility list reply, with price, operating hours, time-slot
 * limits and day-booking limits all kept as strings. Gson fills the fields by their JSON keys, not
 * by declaration order, so reordering fields or getters changes nothing. No parsing, unit handling
 * or range checks happen here, and a missing key leaves its getter returning null.
 */
package co.ixnotor.cloud.response.facilitylist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataFacilityListResponse {
    @SerializedName("term_and_condition") @Expose private String termAndCondition;
    @SerializedName("facility_id") @Expose private String facilityId;
    @SerializedName("facility_name") @Expose private String facilityName;
    @SerializedName("request_price_id") @Expose private String requestPriceId;
    @SerializedName("price_code") @Expose private String priceCode;
    @SerializedName("price_type") @Expose private String priceType;
    @SerializedName("name") @Expose private String name;
    /**
     * price arrives as text, and a JSON number is read as its digits, so arithmetic needs an
     * explicit parse that handles null and blank values.
     */
    @SerializedName("price") @Expose private String price;
    @SerializedName("price_unit") @Expose private String priceUnit;
    @SerializedName("operation_days") @Expose private String operationDays;
    /**
     * The min and max pairs for hours, time slots and booking days are stored independently;
     * nothing here checks that min does not exceed max.
     */
    @SerializedName("operational_hours_min") @Expose private String operationalHoursMin;
    @SerializedName("operational_hours_max") @Expose private String operationalHoursMax;
    @SerializedName("min_time_slot") @Expose private String minTimeSlot;
    @SerializedName("max_time_slot") @Expose private String maxTimeSlot;
    @SerializedName("min_day_booking") @Expose private String minDayBooking;
    @SerializedName("max_day_booking") @Expose private String maxDayBooking;

    public String getFacilityId() {
        return facilityId;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public String getTermAndCondition() {
        return termAndCondition;
    }

    public String getRequestPriceId() {
        return requestPriceId;
    }

    public String getPriceCode() {
        return priceCode;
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

    public String getOperationDays() {
        return operationDays;
    }

    public String getOperationalHoursMin() {
        return operationalHoursMin;
    }

    public String getOperationalHoursMax() {
        return operationalHoursMax;
    }

    public String getMinTimeSlot() {
        return minTimeSlot;
    }

    public String getMaxTimeSlot() {
        return maxTimeSlot;
    }

    public String getMinDayBooking() {
        return minDayBooking;
    }

    public String getMaxDayBooking() {
        return maxDayBooking;
    }
}
