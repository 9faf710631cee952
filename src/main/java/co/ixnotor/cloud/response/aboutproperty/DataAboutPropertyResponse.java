/*
 * Gson builds this object from the call's JSON, matching each field to its @SerializedName key.
 * The getters return the values unchanged, and a key missing from the reply leaves its field null.
 */
package co.ixnotor.cloud.response.aboutproperty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Payload of the about-property call: the property and its facilities.
 */
public class DataAboutPropertyResponse {
    @Expose
    @SerializedName("property_name")
    private String propertyName;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * Stays null, not an empty list, when the reply has no "facilities" key.
     */
    @Expose
    @SerializedName("facilities")
    private List<FacilityAboutProperty> facilityAboutPropertyList;

    public String getPropertyName() {
        return propertyName;
    }

    public String getAddress() {
        return address;
    }

    public String getDescription() {
        return description;
    }

    public List<FacilityAboutProperty> getFacilityAboutPropertyList() {
        return facilityAboutPropertyList;
    }
}
