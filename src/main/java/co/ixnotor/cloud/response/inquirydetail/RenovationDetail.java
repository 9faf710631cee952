/*
 * Renovation record of an inquiry: tenant id, a contractor with its pic, a subcontractor, a
 * separate pic name and phone, a type, the work period, a description and timestamps. Every value
 * is a string copied from the JSON by Gson, and keys missing from the reply leave their fields
 * null.
 */
package co.ixnotor.cloud.response.inquirydetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RenovationDetail {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("tenant_id")
    private String tenantId;

    /**
     * Contractor details come in two pairs: the contractor's own name and phone, then its pic name
     * and phone under the "contractor_pic_" keys. These are separate from the standalone
     * "pic_name" and "pic_phone" keys below.
     */
    @Expose
    @SerializedName("contractor_name")
    private String contractorName;

    @Expose
    @SerializedName("contractor_phone")
    private String contractorPhone;

    @Expose
    @SerializedName("contractor_pic_name")
    private String contractorPicName;

    @Expose
    @SerializedName("contractor_pic_phone")
    private String contractorPicPhone;

    @Expose
    @SerializedName("sub_contractor_name")
    private String subContractorName;

    @Expose
    @SerializedName("sub_contractor_phone")
    private String subContractorPhone;

    /**
     * A plain string; this class attaches no set of allowed values to it.
     */
    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("pic_name")
    private String picName;

    @Expose
    @SerializedName("pic_phone")
    private String picPhone;

    /**
     * The two work-period keys differ in style: "work_period_start_date" is snake_case while
     * "work_period_endDate" is partly camelCase. Each annotation must keep its exact spelling or
     * Gson leaves the field null.
     */
    @Expose
    @SerializedName("work_period_start_date")
    private String workPeriodStartDate;

    @Expose
    @SerializedName("work_period_endDate")
    private String workPeriodEndDate;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("request_id")
    private String requestId;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    /**
     * Passed through unchanged; nothing here treats a record with this set differently.
     */
    @Expose
    @SerializedName("deleted_at")
    private String deletedAt;

    public String getId() {
        return id;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getContractorName() {
        return contractorName;
    }

    public String getContractorPhone() {
        return contractorPhone;
    }

    public String getContractorPicName() {
        return contractorPicName;
    }

    public String getContractorPicPhone() {
        return contractorPicPhone;
    }

    public String getSubContractorName() {
        return subContractorName;
    }

    public String getSubContractorPhone() {
        return subContractorPhone;
    }

    public String getType() {
        return type;
    }

    public String getPicName() {
        return picName;
    }

    public String getPicPhone() {
        return picPhone;
    }

    public String getWorkPeriodStartDate() {
        return workPeriodStartDate;
    }

    public String getWorkPeriodEndDate() {
        return workPeriodEndDate;
    }

    public String getDescription() {
        return description;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDeletedAt() {
        return deletedAt;
    }
}
