/*
 * Same set of keys as DataAddHelpdeskResponse, but with no constructor that takes values, so its
 * fields come only from Gson parsing the "data" array; every getter returns what was parsed.
 */
package co.ixnotor.cloud.response.addinquirydetailtype;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataAddInquiryDetailTypeResponse {
    @Expose
    @SerializedName("request_detail_type_id")
    private String requestDetailTypeId;
    @Expose
    @SerializedName("type_name")
    private String typeName;
    @Expose
    @SerializedName("department_id")
    private String departmentId;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("deleted_at")
    private String deletedAt;
    @Expose
    @SerializedName("request_type_id")
    private String requestTypeId;
    @Expose
    @SerializedName("parent_id")
    private String parentId;
    @Expose
    @SerializedName("image")
    private String image;
    /**
     * order is a primitive int: absent means 0, a quoted number such as "2" is read as 2, and a
     * non-numeric value makes the parse fail.
     */
    @Expose
    @SerializedName("order")
    private int order;
    /**
     * is_publish stays a string, so any check of it must compare text rather than a boolean.
     */
    @Expose
    @SerializedName("is_publish")
    private String isPublish;

    public String getRequestDetailTypeId() {
        return requestDetailTypeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public String getRequestTypeId() {
        return requestTypeId;
    }

    public String getParentId() {
        return parentId;
    }

    public String getImage() {
        return image;
    }

    public int getOrder() {
        return order;
    }

    public String getIsPublish() {
        return isPublish;
    }
}
