/*
 * Builds the JSON body for creating an account, mapping Java fields to keys through
 * @SerializedName. Renaming a field is harmless, but changing an annotation changes what the
 * server receives.
 */
package co.ixnotor.cloud.request.createaccount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateAccountRequest {
    /**
     * The key "tower" differs from the field name towerId, and the same is true of floor and
     * unit_number.
     */
    @Expose
    @SerializedName("tower")
    private String towerId;
    @Expose
    @SerializedName("floor")
    private String floorId;
    @Expose
    @SerializedName("unit_number")
    private String unitNumberId;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("phone_number")
    private String phoneNumber;

    @Expose
    @SerializedName("country_code")
    private String countryCode;
    @Expose
    @SerializedName("access")
    private String access;
    @Expose
    @SerializedName("clientId")
    private String clientId;
    @Expose
    @SerializedName("staff_id_no")
    private String staffIdNo;

    public CreateAccountRequest(String towerId, String floorId, String unitNumberId,
                                String email, String phoneNumber, String countryCode,
                                String access, String clientId, String staffIdNo) {
        this.towerId = towerId;
        this.floorId = floorId;
        this.unitNumberId = unitNumberId;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.countryCode = countryCode;
        this.access = access;
        this.clientId = clientId;
        this.staffIdNo = staffIdNo;
    }

    /**
     * Sets only email and phone_number and leaves the other seven fields null; Gson omits null
     * fields by default, so the body holds just those two keys unless serializeNulls is enabled.
     */
    public CreateAccountRequest(String email, String phoneNumber) {
        this.email = email;
        this.phoneNumber = phoneNumber;
    }
}
