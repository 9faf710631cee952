/*
 * Callbacks a login screen implements to receive the login outcome, an error message, loading
 * dialog changes and a validation failure.
 */
package co.ixnotor.ixnotor.view;

import android.app.ProgressDialog;

import co.ixnotor.cloud.response.login.LoginResponse;

public interface LoginView {

    void loginSuccess(LoginResponse loginResponse);

    void loginFailed();

    void loginErrorResponse(String message);

    void showDialogLoading(ProgressDialog progressDialog);

    void hideDialogLoading(ProgressDialog progressDialog);

    void showValidationError();
}
