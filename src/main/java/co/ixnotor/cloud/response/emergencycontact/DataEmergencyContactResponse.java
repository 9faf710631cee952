package co.ixnotor.cloud.response.emergencycontact;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Emergency contact payload: a single phone number string plus a list of contacts.
 */
public class DataEmergencyContactResponse {
    /**
     * The JSON key is tro_number; rename only the field, never the key.
     */
    @SerializedName("tro_number") @Expose private String troNumber;
    @SerializedName("emergency_contacts") @Expose private List<EmergencyContactList> emergencyContactLists;

    public String getTroNumber() {
        return troNumber;
    }

    public List<EmergencyContactList> getEmergencyContactLists() {
        return emergencyContactLists;
    }
}
