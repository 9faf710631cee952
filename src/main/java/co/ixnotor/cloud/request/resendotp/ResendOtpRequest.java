package co.ixnotor.cloud.request.resendotp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body that asks for the OTP to be sent again to this phone number, under the key "email".
 */
public class ResendOtpRequest {
    @Expose
    @SerializedName("email")
    private String phoneNumber;

    public ResendOtpRequest(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
