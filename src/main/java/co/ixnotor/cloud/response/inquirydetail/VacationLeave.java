/*
 * Represents one vacation leave entry deserialized by Gson, tied to a tenant and to a request by
 * their ids. Every field, the dates included, stays a string exactly as received. Nothing here
 * parses the dates or compares start_date with end_date.
 */
package co.ixnotor.cloud.response.inquirydetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VacationLeave {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("tenant_id")
    @Expose
    private String tenantId;
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    /**
     * The person name and number are stored as given, and either reads back as null if its key is
     * absent from the JSON.
     */
    @SerializedName("person_name")
    @Expose
    private String personName;
    @SerializedName("person_number")
    @Expose
    private String personNumber;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("request_id")
    @Expose
    private String requestId;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("deleted_at")
    @Expose
    private String deletedAt;

    public String getId() {
        return id;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonNumber() {
        return personNumber;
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
