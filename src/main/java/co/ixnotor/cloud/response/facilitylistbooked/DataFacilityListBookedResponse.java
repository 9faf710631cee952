/*
 * Holds one booked facility entry as Gson reads it from JSON: each field is filled from the key
 * named in its @SerializedName, and its getter returns it unchanged. There are no setters, so
 * after parsing the object is read-only to callers. Every value is kept as the raw String, dates
 * and times included, so any parsing or comparison happens in calling code.
 */
package co.ixnotor.cloud.response.facilitylistbooked;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataFacilityListBookedResponse {

    @Expose
    @SerializedName("facility_booking_id")
    private String facilityBookingId;

    @Expose
    @SerializedName("event_name")
    private String eventName;

    @Expose
    @SerializedName("event_describe")
    private String eventDescribe;

    /**
     * event_date, start_time and end_time stay separate strings, so joining them into one moment
     * is left to the caller; a missing key leaves its field null.
     */
    @Expose
    @SerializedName("event_date")
    private String eventDate;

    @Expose
    @SerializedName("start_time")
    private String startTime;

    @Expose
    @SerializedName("end_time")
    private String endTime;

    @Expose
    @SerializedName("facility_id")
    private String facilityId;

    @Expose
    @SerializedName("request_id")
    private String requestId;

    @Expose
    @SerializedName("facility_name")
    private String facilityName;

    public String getFacilityBookingId() {
        return facilityBookingId;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventDescribe() {
        return eventDescribe;
    }

    public String getEventDate() {
        return eventDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getFacilityName() {
        return facilityName;
    }
}
