/*
 * Holds one request detail type as Gson reads it from a JSON object, with a nested RequestType
 * read from the "request_type" key. Gson fills the private fields by reflection and the class has
 * no setters, so the getters only expose what the JSON held. Each getter returns null when its key
 * is missing or null.
 */
package co.ixnotor.cloud.response.inquirydetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestDetailType {

    /**
     * Every scalar here is a String, so a JSON number under any of these keys arrives as its text
     * (42 becomes "42"), and callers must parse it themselves.
     */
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
    @SerializedName("deleted_at")
    @Expose
    private String deletedAt;
    @SerializedName("request_type_id")
    @Expose
    private String requestTypeId;
    @SerializedName("parent_id")
    @Expose
    private String parentId;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("order")
    @Expose
    private String order;
    @SerializedName("request_type")
    @Expose
    private RequestType requestType;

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

    public String getOrder() {
        return order;
    }

    public RequestType getRequestType() {
        return requestType;
    }

}
