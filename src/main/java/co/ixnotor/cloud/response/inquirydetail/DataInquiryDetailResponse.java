/*
 * Full detail of one inquiry, as Gson builds it from the "data" object of InquiryDetailResponse.
 * Top-level strings (ids, work-order number, requester contact, status, timestamps and type ids)
 * sit beside one nested object per request kind: building, loading, vacation leave, staff
 * assignment, security access, tenant vehicle, facility booking, renovation and move. It also
 * holds lists of billings and media and a block of payment summary strings. Any key the server
 * leaves out stays null, so each nested object needs a null check before use.
 */
package co.ixnotor.cloud.response.inquirydetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataInquiryDetailResponse {

    /**
     * The nested Billings, BuildingRequest, LoadingRequest, FacilityBooking, MoveDetail and
     * RenovationDetail parts carry their own field under this same "request_id" JSON name.
     */
    @Expose
    @SerializedName("request_id")
    private String requestId;

    @Expose
    @SerializedName("wo_number")
    private String woNumber;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("requester_name")
    private String requesterName;

    @Expose
    @SerializedName("requester_phone")
    private String requesterPhone;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("work_summary")
    private String workSummary;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    /**
     * This is only the raw id; the expanded record comes separately under "request_detail_type"
     * and is never derived from this field.
     */
    @Expose
    @SerializedName("request_detail_type_id")
    private String requestDetailTypeId;

    @Expose
    @SerializedName("inquiry_type")
    private String inquiryType;

    @Expose
    @SerializedName("tenant_id")
    private String tenantId;

    @Expose
    @SerializedName("via")
    private String via;

    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    @Expose
    @SerializedName("pref_time")
    private String prefTime;

    @Expose
    @SerializedName("request_type_id")
    private String requestTypeId;

    /**
     * A string rather than a boolean, so callers compare its text.
     */
    @Expose
    @SerializedName("show_tenant")
    private String showTenant;

    @Expose
    @SerializedName("request_detail_type")
    private RequestDetailType requestDetailType;

    /**
     * Null, not an empty list, when the "billings" key is absent.
     */
    @Expose
    @SerializedName("billings")
    private List<Billings> billingsList;

    /**
     * Each nested object below maps its own key, and a reply may fill none, one or several of
     * them; the absent ones stay null.
     */
    @Expose
    @SerializedName("building_request")
    private BuildingRequest buildingRequest;

    @Expose
    @SerializedName("loading_request")
    private LoadingRequest loadingRequest;

    @Expose
    @SerializedName("vacation_leave")
    private VacationLeave vacationLeave;

    @Expose
    @SerializedName("assign_staff_pic")
    private AssignStaffPic assignStaffPic;

    @Expose
    @SerializedName("security_access")
    private SecurityAccess securityAccess;

    @Expose
    @SerializedName("tenant_vehicle")
    private TenantVehicle tenantVehicle;

    @Expose
    @SerializedName("facility_booking")
    private FacilityBooking facilityBooking;

    @Expose
    @SerializedName("renovation_detail")
    private RenovationDetail renovationDetail;

    @Expose
    @SerializedName("move_detail")
    private MoveDetail moveDetail;

    /**
     * Null when "media" is absent; the getter returns the list Gson created.
     */
    @Expose
    @SerializedName("media")
    private List<Media> mediaList;

    /**
     * The key "inquiry_ID" has an upper-case suffix unlike the other keys, and Gson matches names
     * exactly, so the annotation must keep this spelling.
     */
    @Expose
    @SerializedName("inquiry_ID")
    private String inquiryId;

    @Expose
    @SerializedName("top_message")
    private String topMessage;

    /**
     * From here down the payment values are all strings. Numeric ones must be parsed before any
     * arithmetic; for example, "150000" total and "50000" paid need parsing before an outstanding
     * amount can be compared. This class does not check that paid plus outstanding equals total.
     */
    @Expose
    @SerializedName("inquiry_is_bill")
    private String inquiryIsBill;

    @Expose
    @SerializedName("payment")
    private String payment;

    @Expose
    @SerializedName("ratings")
    private String ratings;

    @Expose
    @SerializedName("need_paid")
    private String needPaid;

    @Expose
    @SerializedName("total")
    private String total;

    @Expose
    @SerializedName("paid")
    private String paid;

    @Expose
    @SerializedName("outstanding")
    private String outstanding;

    /**
     * Stored as text, so deciding whether to show a pay button means comparing this string rather
     * than reading a boolean.
     */
    @Expose
    @SerializedName("show_button_pay")
    private String showButtonPay;

    public String getRequestId() {
        return requestId;
    }

    public String getWoNumber() {
        return woNumber;
    }

    public String getDescription() {
        return description;
    }

    public String getRequesterName() {
        return requesterName;
    }

    public String getRequesterPhone() {
        return requesterPhone;
    }

    public String getStatus() {
        return status;
    }

    public String getWorkSummary() {
        return workSummary;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getRequestDetailTypeId() {
        return requestDetailTypeId;
    }

    public String getInquiryType() {
        return inquiryType;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getVia() {
        return via;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getPrefTime() {
        return prefTime;
    }

    public String getRequestTypeId() {
        return requestTypeId;
    }

    public String getShowTenant() {
        return showTenant;
    }

    public RequestDetailType getRequestDetailType() {
        return requestDetailType;
    }

    public List<Billings> getBillingsList() {
        return billingsList;
    }

    public BuildingRequest getBuildingRequest() {
        return buildingRequest;
    }

    public LoadingRequest getLoadingRequest() {
        return loadingRequest;
    }

    public VacationLeave getVacationLeave() {
        return vacationLeave;
    }

    public AssignStaffPic getAssignStaffPic() {
        return assignStaffPic;
    }

    public SecurityAccess getSecurityAccess() {
        return securityAccess;
    }

    public TenantVehicle getTenantVehicle() {
        return tenantVehicle;
    }

    public FacilityBooking getFacilityBooking() {
        return facilityBooking;
    }

    public RenovationDetail getRenovationDetail() {
        return renovationDetail;
    }

    public MoveDetail getMoveDetail() {
        return moveDetail;
    }

    public List<Media> getMediaList() {
        return mediaList;
    }

    public String getInquiryId() {
        return inquiryId;
    }

    public String getTopMessage() {
        return topMessage;
    }

    public String getInquiryIsBill() {
        return inquiryIsBill;
    }

    public String getPayment() {
        return payment;
    }

    public String getRatings() {
        return ratings;
    }

    public String getNeedPaid() {
        return needPaid;
    }

    public String getTotal() {
        return total;
    }

    public String getPaid() {
        return paid;
    }

    public String getOutstanding() {
        return outstanding;
    }

    public String getShowButtonPay() {
        return showButtonPay;
    }
}
