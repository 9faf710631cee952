/*
 * Holds one helpdesk request as Gson reads it from JSON. It has sixteen flat string fields plus
 * two nested objects, request_type and request_detail_type, which Gson maps into this package's
 * RequestType and RequestDetailType classes. Every scalar value is kept as a String, including
 * ids, timestamps and flags, so callers must parse them. Getters return the stored values
 * directly, and there are no setters or value-taking constructors, so the fields are set only when
 * the JSON is read.
 */
package co.ixnotor.cloud.response.listhelpdesk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataListHelpdeskResponse {
    @SerializedName("request_id")
    @Expose
    private String requestId;
    @SerializedName("wo_number")
    @Expose
    private String woNumber;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("requester_name")
    @Expose
    private String requesterName;
    @SerializedName("requester_phone")
    @Expose
    private String requesterPhone;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * request_type_id repeats the id held inside the nested request_type object. The two are read
     * independently, and nothing here checks that they agree.
     */
    @SerializedName("request_type_id")
    @Expose
    private String requestTypeId;
    @SerializedName("request_detail_type_id")
    @Expose
    private String requestDetailTypeId;
    @SerializedName("inquiry_type")
    @Expose
    private String inquiryType;
    @SerializedName("tenant_id")
    @Expose
    private String tenantId;
    @SerializedName("via")
    @Expose
    private String via;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("pref_time")
    @Expose
    private String prefTime;
    @SerializedName("show_tenant")
    @Expose
    private String showTenant;
    /**
     * inquiry_is_bill arrives as a string, like show_tenant, and no boolean conversion happens
     * here.
     */
    @SerializedName("inquiry_is_bill")
    @Expose
    private String inquiryIsBill;
    /**
     * Resolves to RequestType in this same package, not to the identically named class under
     * listinquiry. A missing or null object leaves this null.
     */
    @SerializedName("request_type")
    @Expose
    private RequestType requestType;
    @SerializedName("request_detail_type")
    @Expose
    private RequestDetailType requestDetailType;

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

    public String getCreatedAt() {
        return createdAt;
    }

    public String getRequestTypeId() {
        return requestTypeId;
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

    public String getShowTenant() {
        return showTenant;
    }

    public String getInquiryIsBill() {
        return inquiryIsBill;
    }

    public RequestDetailType getRequestDetailType() {
        return requestDetailType;
    }

    public RequestType getRequestType() {
        return requestType;
    }
}
