/*
 * Holds the details a forgot-password request sends, as one object that Gson turns into JSON. Each
 * field goes out under the key in its SerializedName. Most keys are snake_case, but clientId stays
 * camelCase. The constructor is the only place values are set.
 */
package co.ixnotor.cloud.request.forgotpassword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgotPasswordRequest {

    @SerializedName(value = "tower")
    @Expose
    private String towerId;

    @SerializedName(value = "floor")
    @Expose
    private String floorId;

    @SerializedName(value = "unit_number")
    @Expose
    private String unitNumberId;

    @SerializedName(value = "email")
    @Expose
    private String email;

    @SerializedName(value = "phone_number")
    @Expose
    private String phoneNumber;

    @SerializedName(value = "country_code")
    @Expose
    private String countryCode;

    @SerializedName(value = "access")
    @Expose
    private String access;

    @SerializedName(value = "clientId")
    @Expose
    private String clientId;


    @SerializedName(value = "staff_id_no")
    @Expose
    private String staffIdNo;

    /**
     * Stores all nine arguments as given, with no checks. Under Gson's default settings a null
     * argument leaves its key out of the JSON. Every argument is a String, so swapping two still
     * compiles.
     */
    public ForgotPasswordRequest(String towerId, String floorId, String unitNumberId, String email, String phoneNumber, String countryCode, String access, String clientId, String staffIdNo) {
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
}
