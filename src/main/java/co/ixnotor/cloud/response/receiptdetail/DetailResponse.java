/*
 * Header of a single receipt detail: its identity, the work order and request it belongs to,
 * creation time, total, tenant and status, all kept as strings exactly as the server sends them.
 */
package co.ixnotor.cloud.response.receiptdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailResponse {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("wo_number")
    @Expose
    private String woNumber;
    @SerializedName("request_type_name")
    @Expose
    private String requestTypeName;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("total_amount")
    @Expose
    private String totalAmount;
    @SerializedName("tenant_id")
    @Expose
    private String tenantId;
    @SerializedName("request_id")
    @Expose
    private String requestId;
    @SerializedName("receipt_status")
    @Expose
    private String receiptStatus;

    /**
     * Unlike DataReceiptResponse, the receipt identifier arrives under "id" and the time under
     * "created_at" rather than "issued", so the two classes cannot share one set of key mappings.
     */
    public String getId() {
        return id;
    }

    public String getWoNumber() {
        return woNumber;
    }

    public String getRequestTypeName() {
        return requestTypeName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getRequestId() {
        return requestId;
    }

    /**
     * Status is free text and nothing here checks its value, so any comparison against expected
     * statuses belongs to the caller.
     */
    public String getReceiptStatus() {
        return receiptStatus;
    }
}
