/*
 * Presenter contract for logging in with an OTP and resending it.
 */
package co.ixnotor.ixnotor.presenter;

public interface CodeOtpPresenter {

    void loginApi(String phoneNumber, String otpCode);

    void resendOtpApi(String phoneNumber);
}
