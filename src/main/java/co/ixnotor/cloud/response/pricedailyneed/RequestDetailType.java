/*
 * Mirrors the request_detail_type object nested in DataPriceDailyNeedResponse. It holds an id, a
 * type name, a department id, a parent request type id and a publish flag, all strings filled by
 * Gson.
 */
package co.ixnotor.cloud.response.pricedailyneed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestDetailType {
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
    @SerializedName("request_type_id")
    private String requestTypeId;
    /**
     * is_publish is text: a JSON true becomes "true" and a 1 becomes "1", with no boolean
     * conversion here.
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

    public String getRequestTypeId() {
        return requestTypeId;
    }

    public String getIsPublish() {
        return isPublish;
    }
}
