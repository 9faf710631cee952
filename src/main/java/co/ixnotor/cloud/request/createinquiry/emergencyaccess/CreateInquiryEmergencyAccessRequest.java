/*
 * Builds the JSON body for an emergency-access inquiry with only the seven fields shared by the
 * inquiry requests, with no items or card details.
 */
package co.ixnotor.cloud.request.createinquiry.emergencyaccess;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateInquiryEmergencyAccessRequest {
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
     * Takes seven String parameters in field order; since they share one type, swapping
     * requesterName and requesterPhone still compiles and sends the values under the wrong keys.
     */
    public CreateInquiryEmergencyAccessRequest(String inquiryTypeId,
                       String inquiryDetailId,
                       String tenantId,
                       String description,
                       String via,
                       String requesterName,
                       String requesterPhone
                       ) {
        this.inquiryTypeId = inquiryTypeId;
        this.inquiryDetailId = inquiryDetailId;
        this.tenantId = tenantId;
        this.description = description;
        this.via = via;
        this.requesterName = requesterName;
        this.requesterPhone = requesterPhone;
    }
}
