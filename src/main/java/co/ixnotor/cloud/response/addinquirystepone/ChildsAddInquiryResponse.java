/*
 * Innermost level of the inquiry reply, one element of an inquiryDetail item's "childs" array. It
 * has the same keys as DataAddHelpdeskResponse except "order", and like that class keeps ids,
 * timestamps and the publish flag as strings; with no value-taking constructor, Gson parsing is
 * its only source of data.
 */
package co.ixnotor.cloud.response.addinquirystepone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChildsAddInquiryResponse {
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
    /**
     * parent_id is a plain string here; this class holds no link back to the enclosing
     * inquiryDetail object.
     */
    @Expose
    @SerializedName("parent_id")
    private String parentId;
    @Expose
    @SerializedName("image")
    private String image;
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

    public String getIsPublish() {
        return isPublish;
    }
}
