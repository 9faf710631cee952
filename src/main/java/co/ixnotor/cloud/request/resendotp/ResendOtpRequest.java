package co.ixnotor.cloud.request.resendotp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body that asks for the OTP to be sent again to this email.
 */
public class ResendOtpRequest {
    @Expose
    @SerializedName("email")
    private String email;

    public ResendOtpRequest(String email) {
        this.email = email;
    }
}
