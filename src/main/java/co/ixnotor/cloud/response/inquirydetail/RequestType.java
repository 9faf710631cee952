/*
 * Models the request type nested inside RequestDetailType, filled by Gson from the "request_type"
 * object. Each field is read as text, and nothing here validates or converts the values. A missing
 * key leaves its getter returning null.
 */
package co.ixnotor.cloud.response.inquirydetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestType {

    @SerializedName("request_type_id")
    @Expose
    private String requestTypeId;
    @SerializedName("request_type_name")
    @Expose
    private String requestTypeName;
    /**
     * Gson matches this key case-sensitively, so it must arrive exactly as "IsActive" while its
     * neighbours are snake_case; any other spelling leaves the field null.
     */
    @SerializedName("IsActive")
    @Expose
    private String isActive;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("deleted_at")
    @Expose
    private String deletedAt;
    @SerializedName("department_id")
    @Expose
    private String departmentId;
    @SerializedName("sort")
    @Expose
    private String sort;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("notif_image")
    @Expose
    private String notifImage;

    public String getRequestTypeId() {
        return requestTypeId;
    }

    public String getRequestTypeName() {
        return requestTypeName;
    }

    public String getIsActive() {
        return isActive;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getSort() {
        return sort;
    }

    public String getImage() {
        return image;
    }

    public String getNotifImage() {
        return notifImage;
    }

}
