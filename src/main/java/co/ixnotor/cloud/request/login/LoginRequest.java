/*
 * Holds the three login fields that Gson writes under the keys named in @SerializedName. The
 * constructor sets all three, and with no getters Gson reads the fields by reflection when it
 * writes the body.
 */
package co.ixnotor.cloud.request.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Login body: phone number, one-time code and the client platform.
 */
public class LoginRequest {
    @Expose
    @SerializedName("phone_number")
    private String phoneNumber;
    @Expose
    @SerializedName("token")
    private String token;
    @Expose
    @SerializedName("platform")
    private String platform;

    public LoginRequest(String phoneNumber, String token, String platform) {
        this.phoneNumber = phoneNumber;
        this.token = token;
        this.platform = platform;
    }
}
