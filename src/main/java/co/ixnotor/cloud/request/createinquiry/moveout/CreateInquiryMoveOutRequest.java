/*
 * Holds the body of a move out inquiry for Gson: the seven common inquiry keys plus pref_time,
 * each a String under its snake_case key, set once through the constructor and read back only by
 * Gson reflection.
 */
package co.ixnotor.cloud.request.createinquiry.moveout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateInquiryMoveOutRequest {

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

    // Move Out
    @Expose
    @SerializedName("pref_time")
    private String prefTime;

    /**
     * Stores each argument unchecked in the field of the same name; a null argument drops its key
     * from the JSON under Gson's default of skipping nulls, so pref_time can be absent rather than
     * null.
     */
    public CreateInquiryMoveOutRequest(String inquiryTypeId,
                                       String inquiryDetailId,
                                       String tenantId,
                                       String description,
                                       String via,
                                       String requesterName,
                                       String requesterPhone,
                                       String prefTime) {
        this.inquiryTypeId = inquiryTypeId;
        this.inquiryDetailId = inquiryDetailId;
        this.tenantId = tenantId;
        this.description = description;
        this.via = via;
        this.requesterName = requesterName;
        this.requesterPhone = requesterPhone;
        this.prefTime = prefTime;
    }
}
