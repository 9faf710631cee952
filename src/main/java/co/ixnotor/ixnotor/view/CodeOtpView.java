/*
 * Callbacks an OTP screen implements to receive login and resend results, error messages, loading
 * dialog changes and a validation failure.
 */
package co.ixnotor.ixnotor.view;

import android.app.ProgressDialog;

import co.ixnotor.cloud.response.GeneralResponse;
import co.ixnotor.cloud.response.login.LoginResponse;

public interface CodeOtpView {

    void loginSuccess(LoginResponse loginResponse);

    void loginFailed();

    void loginErrorResponse(String message);

    void resendOtpSuccess(GeneralResponse generalResponse);

    void resendOtpFailed();

    void resendOtpErrorResponse(String message);

    /**
     * Show and hide each take the ProgressDialog instance to act on.
     */
    void showDialogLoading(ProgressDialog progressDialog);

    void hideDialogLoading(ProgressDialog progressDialog);

    void showValidationError();
}
