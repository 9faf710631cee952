/*
 * Move record of an inquiry, with its own id, tenant id, move date, description, request id and
 * creation and deletion timestamps, all strings that Gson fills from snake_case keys.
 */
package co.ixnotor.cloud.response.inquirydetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MoveDetail {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("tenant_id")
    private String tenantId;

    @Expose
    @SerializedName("move_date")
    private String moveDate;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("request_id")
    private String requestId;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    /**
     * Passed through as sent; this class neither filters out nor flags records where it is set.
     */
    @Expose
    @SerializedName("deleted_at")
    private String deletedAt;

    public String getId() {
        return id;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getMoveDate() {
        return moveDate;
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
