/*
 * Builds the JSON body for a daily-need inquiry: the seven common inquiry fields plus an items
 * array of DailyNeedItemRequest objects, each of which Gson serializes as a nested object.
 */
package co.ixnotor.cloud.request.createinquiry.dailyneed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateInquiryDailyNeedRequest {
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
     * Sent as a JSON array under items; an empty list gives [], while null drops the key under
     * Gson's defaults.
     */
    @Expose
    @SerializedName("items")
    private List<DailyNeedItemRequest> dailyNeedItemRequestList;


    public CreateInquiryDailyNeedRequest(String inquiryTypeId,
                       String inquiryDetailId,
                       String tenantId,
                       String description,
                       String via,
                       String requesterName,
                       String requesterPhone,
                                         List<DailyNeedItemRequest> dailyNeedItemRequestList
   ) {
        this.inquiryTypeId = inquiryTypeId;
        this.inquiryDetailId = inquiryDetailId;
        this.tenantId = tenantId;
        this.description = description;
        this.via = via;
        this.requesterName = requesterName;
        this.requesterPhone = requesterPhone;
        // Stores the caller's list reference, so items added to that list before serialization
        // still appear in the body.
        this.dailyNeedItemRequestList = dailyNeedItemRequestList;
    }
}
