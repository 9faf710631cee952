/*
 * One entry of the helpdesk "data" array as Gson reads it, or as the constructor builds it from
 * ten values given in the same order as the fields. Identifiers, timestamps and flags all stay
 * strings exactly as the reply sends them; only the order value is parsed as a number.
 */
package co.ixnotor.cloud.response.addhelpdeskstepone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataAddHelpdeskResponse {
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
    /**
     * deleted_at is kept as a string, and a JSON null in the reply makes the getter return null
     * rather than an empty string.
     */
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
     * Unlike the other fields this is a primitive int: a missing key leaves 0, a quoted number
     * like "3" is still read as 3, and a non-numeric value such as "abc" makes Gson fail the whole
     * parse.
     */
    @Expose
    @SerializedName("order")
    private int order;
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

    public DataAddHelpdeskResponse(String requestDetailTypeId, String typeName, String departmentId, String createdAt, String deletedAt, String requestTypeId, String parentId, String image, int order, String isPublish) {
        this.requestDetailTypeId = requestDetailTypeId;
        this.typeName = typeName;
        this.departmentId = departmentId;
        this.createdAt = createdAt;
        this.deletedAt = deletedAt;
        this.requestTypeId = requestTypeId;
        this.parentId = parentId;
        this.image = image;
        this.order = order;
        this.isPublish = isPublish;
    }
}
