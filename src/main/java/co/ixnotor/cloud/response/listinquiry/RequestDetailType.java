/*
 * Holds the request_detail_type object nested in an inquiry entry, as eight string fields that
 * Gson reads from snake_case keys. Ids, the parent link and both timestamps stay as raw strings.
 */
package co.ixnotor.cloud.response.listinquiry;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestDetailType {
    @SerializedName("request_detail_type_id")
    @Expose
    private String requestDetailTypeId;
    @SerializedName("type_name")
    @Expose
    private String typeName;
    @SerializedName("department_id")
    @Expose
    private String departmentId;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * Null when the JSON has no deleted_at key or sends null for it. This class draws no
     * conclusion from either case.
     */
    @SerializedName("deleted_at")
    @Expose
    private String deletedAt;
    @SerializedName("request_type_id")
    @Expose
    private String requestTypeId;
    /**
     * parent_id is only stored. No lookup links it to another RequestDetailType object.
     */
    @SerializedName("parent_id")
    @Expose
    private String parentId;
    @SerializedName("image")
    @Expose
    private String image;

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
}
