/*
 * Holds one chat message decoded by Gson through the @SerializedName keys, with a nested sender
 * object. Every scalar is a String, and there are no setters. Any key missing from the JSON leaves
 * its field null.
 */
package co.ixnotor.cloud.response.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataChatResponse {
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("request_id")
    private String requestId;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    @Expose
    @SerializedName("created_by")
    private String createdBy;

    /**
     * is_read and is_tenant are Strings rather than booleans, so callers must test their text
     * themselves.
     */
    @Expose
    @SerializedName("is_read")
    private String isRead;

    @Expose
    @SerializedName("is_tenant")
    private String isTenant;

    /**
     * Filled from the nested "usersc" JSON object. It is null when that key is absent, so check
     * before reading the name.
     */
    @Expose
    @SerializedName("usersc")
    private UserScResponse userScResponse;

    public String getId() {
        return id;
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

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getIsRead() {
        return isRead;
    }

    public String getIsTenant() {
        return isTenant;
    }

    public UserScResponse getUserScResponse() {
        return userScResponse;
    }
}
