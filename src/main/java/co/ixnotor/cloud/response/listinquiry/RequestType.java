/*
 * Holds the request_type object nested in an inquiry entry, as nine string fields that Gson fills
 * from the annotated keys. All values stay as strings, including the active flag and the sort
 * position.
 */
package co.ixnotor.cloud.response.listinquiry;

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
     * The JSON key is "IsActive", and the match is case-sensitive, so a payload that sends
     * is_active or isActive leaves this null.
     */
    @SerializedName("IsActive")
    @Expose
    private String IsActive;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("deleted_at")
    @Expose
    private String deletedAt;
    @SerializedName("department_id")
    @Expose
    private String departmentId;
    /**
     * sort holds text, so ordering entries by it compares strings unless callers parse it first.
     * As text, "10" sorts before "9".
     */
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
        return IsActive;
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
