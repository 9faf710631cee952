/*
 * One helpdesk entry from the "data" array, made of text fields plus two nested user objects under
 * "usersc" and "usersu". Each user object is parsed into its own class holding a full name and a
 * roles list.
 */
package co.ixnotor.cloud.response.helpdeskresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataHelpdeskResponse {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("request_id")
    private String requestId;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * Null when the key is missing or JSON null, so a call like getUserScResponse().getFullName()
     * needs a guard.
     */
    @Expose
    @SerializedName("usersc")
    private UserScResponse userScResponse;

    @Expose
    @SerializedName("usersu")
    private UserSuResponse userSuResponse;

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

    public UserScResponse getUserScResponse() {
        return userScResponse;
    }

    public UserSuResponse getUserSuResponse() {
        return userSuResponse;
    }

    /**
     * Sets only id, description and createdAt, leaving requestId, updatedAt and both user objects
     * null. Gson does not run this constructor when parsing: with no no-argument constructor, it
     * allocates the object without calling any constructor.
     */
    public DataHelpdeskResponse(String id, String description, String createdAt) {
        this.id = id;
        this.description = description;
        this.createdAt = createdAt;
    }

}
