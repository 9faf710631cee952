/*
 * Holds the body of a vacation leave inquiry for Gson: the seven common inquiry keys plus
 * start_date, end_date, name and phone, all Strings under the snake_case keys in their
 * SerializedName annotations. The constructor is the only setter, and Gson reflection the only
 * reader.
 */
package co.ixnotor.cloud.request.createinquiry.vacationleave;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateInquiryVacationLeaveRequest {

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

    /**
     * Start and end dates are Strings passed through as given, with no check that start comes
     * before end or that either parses as a date.
     */
    @Expose
    @SerializedName("start_date")
    private String startDate;

    @Expose
    @SerializedName("end_date")
    private String endDate;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("phone")
    private String phone;

    /**
     * Eleven positional String parameters, stored unchecked; a null leaves its key out of the JSON
     * by default, and misordered arguments compile and land under the wrong keys.
     */
    public CreateInquiryVacationLeaveRequest(String inquiryTypeId,
                                             String inquiryDetailId,
                                             String tenantId,
                                             String description,
                                             String via,
                                             String requesterName,
                                             String requesterPhone,
                                             String startDate,
                                             String endDate,
                                             String name,
                                             String phone) {
        this.inquiryTypeId = inquiryTypeId;
        this.inquiryDetailId = inquiryDetailId;
        this.tenantId = tenantId;
        this.description = description;
        this.via = via;
        this.requesterName = requesterName;
        this.requesterPhone = requesterPhone;
        this.startDate = startDate;
        this.endDate = endDate;
        this.name = name;
        this.phone = phone;
    }
}
