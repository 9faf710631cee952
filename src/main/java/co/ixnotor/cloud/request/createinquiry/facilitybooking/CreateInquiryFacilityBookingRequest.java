/*
 * Holds the body of a facility booking inquiry for Gson: seven common inquiry keys, the event and
 * facility details, and an items array of FacilityBookingItemRequest objects. All fields are
 * private with no getters or setters, so the constructor sets them and Gson reflection reads them.
 */
package co.ixnotor.cloud.request.createinquiry.facilitybooking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateInquiryFacilityBookingRequest {

    /**
     * Expose matters only when Gson is built with excludeFieldsWithoutExposeAnnotation; every
     * field here carries it, so such a Gson still writes the whole object.
     */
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

    // Fasilitas Booking
    @Expose
    @SerializedName("event_name")
    private String eventName;

    @Expose
    @SerializedName("event_describe")
    private String eventDescribe;

    /**
     * event_date, start_time and end_time are Strings passed through as given, with no format or
     * ordering check.
     */
    @Expose
    @SerializedName("event_date")
    private String eventDate;

    @Expose
    @SerializedName("facility_id")
    private String facilityId;

    @Expose
    @SerializedName("start_time")
    private String startTime;

    @Expose
    @SerializedName("end_time")
    private String endTime;

    /**
     * Written under items as a JSON array in list order; an empty list gives [] and a null list
     * drops the key under Gson's default of skipping nulls.
     */
    @Expose
    @SerializedName("items")
    private List<FacilityBookingItemRequest> facilityBookingItemRequestList;

    /**
     * Assigns each argument unchecked; the list reference is kept as passed, so changes made to it
     * before serialization show in the output.
     */
    public CreateInquiryFacilityBookingRequest(String inquiryTypeId,
                                               String inquiryDetailId,
                                               String tenantId,
                                               String description,
                                               String via,
                                               String requesterName,
                                               String requesterPhone,
                                               String eventName,
                                               String eventDescribe,
                                               String eventDate,
                                               String facilityId,
                                               String startTime,
                                               String endTime,
                                               List<FacilityBookingItemRequest> facilityBookingItemRequestList) {
        this.inquiryTypeId = inquiryTypeId;
        this.inquiryDetailId = inquiryDetailId;
        this.tenantId = tenantId;
        this.description = description;
        this.via = via;
        this.requesterName = requesterName;
        this.requesterPhone = requesterPhone;
        this.eventName = eventName;
        this.eventDescribe = eventDescribe;
        this.eventDate = eventDate;
        this.facilityId = facilityId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.facilityBookingItemRequestList = facilityBookingItemRequestList;
    }
}
