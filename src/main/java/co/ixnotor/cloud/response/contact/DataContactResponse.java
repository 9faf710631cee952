/*
 * Holds one contact decoded by Gson, with its phone numbers as a nested list of PhoneResponse.
 * Fields are read through @SerializedName keys, there are no setters, and missing keys leave
 * fields null.
 */
package co.ixnotor.cloud.response.contact;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataContactResponse{
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("pandemic_id")
    private String pandemicId;

    @Expose
    @SerializedName("contact_name")
    private String contactName;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * Built from the JSON "phone" array. It is null if the key is missing and empty for an empty
     * array.
     */
    @Expose
    @SerializedName("phone")
    private List<PhoneResponse> phoneResponseList;

    public String getId() {
        return id;
    }

    public String getPandemicId() {
        return pandemicId;
    }

    public String getContactName() {
        return contactName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public List<PhoneResponse> getPhoneResponseList() {
        return phoneResponseList;
    }
}
