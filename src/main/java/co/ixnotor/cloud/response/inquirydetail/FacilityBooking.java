/*
 * Facility-booking part of an inquiry: the booked facility id, event name, description and date,
 * and start and end times, all kept as strings and tied to the inquiry through "request_id".
 */
package co.ixnotor.cloud.response.inquirydetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FacilityBooking {

    @Expose
    @SerializedName("facility_booking_id")
    private String facilityBookingId;

    /**
     * Start and end times are stored apart from event_date, so a full timestamp means combining
     * them; nothing here checks that the end comes after the start.
     */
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
    @SerializedName("event_name")
    private String eventName;

    @Expose
    @SerializedName("event_describe")
    private String eventDescribe;

    @Expose
    @SerializedName("event_date")
    private String eventDate;

    @Expose
    @SerializedName("request_id")
    private String requestId;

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
}
