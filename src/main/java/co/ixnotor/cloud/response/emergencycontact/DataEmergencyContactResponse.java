package co.ixnotor.cloud.response.emergencycontact;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Emergency contact payload: a single phone number string plus a list of contacts.
 */
public class DataEmergencyContactResponse {
    /**
     * The JSON key is tro_number although the field is named troDemoPhone; rename only the field,
     * never the key.
     */
    @SerializedName("tro_number") @Expose private String troDemoPhone;
    @SerializedName("emergency_contacts") @Expose private List<EmergencyContactList> emergencyContactLists;

    public String getTroDemoPhone() {
        return troDemoPhone;
    }

    public List<EmergencyContactList> getEmergencyContactLists() {
        return emergencyContactLists;
    }
}
