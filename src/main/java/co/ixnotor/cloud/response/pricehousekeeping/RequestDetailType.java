/*
 * Describes a request detail type nested under "request_detail_type" in a price item. It carries
 * its own id, name, department id and parent request type id, all kept as Strings and null when
 * their keys are missing.
 */
package co.ixnotor.cloud.response.pricehousekeeping;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestDetailType {
    public String getRequestDetailTypeId() {
        return requestDetailTypeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getRequestTypeId() {
        return requestTypeId;
    }

    public String getIsPublish() {
        return isPublish;
    }

    @SerializedName("request_detail_type_id")
    @Expose
    private String requestDetailTypeId;

    @SerializedName("type_name")
    @Expose
    private String typeName;

    @SerializedName("department_id")
    @Expose
    private String departmentId;

    @SerializedName("request_type_id")
    @Expose
    private String requestTypeId;

    /**
     * The publish flag stays raw text with no boolean parsing here, so callers compare the string
     * themselves.
     */
    @SerializedName("is_publish")
    @Expose
    private String isPublish;
}
