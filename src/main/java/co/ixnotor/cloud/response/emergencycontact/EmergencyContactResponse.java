/*
 * Wraps an emergency-contact reply, adding to GeneralResponse a data object that holds the
 * tro_number value and the contact list.
 */
package co.ixnotor.cloud.response.emergencycontact;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmergencyContactResponse extends GeneralResponse {
    @SerializedName("data") @Expose private DataEmergencyContactResponse dataEmergencyContactResponse;

    public DataEmergencyContactResponse getDataEmergencyContactResponse() {
        return dataEmergencyContactResponse;
    }
}
