/*
 * Verifies the one-time code for a phone number through CodeOtpPresenter and acts as the
 * CodeOtpView that receives its results. The verify button passes the number and the trimmed code
 * to loginApi, and the resend link asks for a new code; most view callbacks just show a message
 * dialog. On loginSuccess the access token is saved first and then used to fetch the profile. Only
 * a successful profile response saves the profile and tenant id and restarts the app from its
 * launcher with the task cleared.
 */
package co.ixnotor.ixnotor.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.implement.CodeOtpPresenterImp;
import co.ixnotor.ixnotor.presenter.CodeOtpPresenter;
import co.ixnotor.ixnotor.view.CodeOtpView;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.base.util.IxnotorActivity;
import co.ixnotor.cloud.response.GeneralResponse;
import co.ixnotor.cloud.response.login.LoginResponse;
import co.ixnotor.cloud.response.profile.ProfileResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Takes the one-time code sent to the phone number in the "phoneNumber" extra. On login the token,
 * profile and tenant id are kept and the app starts again from its launcher, logged in.
 */
public class CodeOtpActivity extends IxnotorActivity implements CodeOtpView {
    private IxnotorPreference ixnotorPreference;
    private IxnotorFunction ixnotorFunction;
    /**
     * This dialog is used only for the profile request in loginSuccess; the presenter's loading
     * dialogs arrive as parameters of showDialogLoading and hideDialogLoading.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code_otp);

        ixnotorPreference = new IxnotorPreference(this);
        ixnotorFunction = new IxnotorFunction(this);
        progressDialog = new ProgressDialog(this);

        String phoneNumber = getIntent().getStringExtra("phoneNumber");
        EditText etCode = findViewById(R.id.et_code);
        TextView tvCodeSent = findViewById(R.id.tv_code_sent);
        // The phone number from the extra is formatted into the code-sent string resource.
        tvCodeSent.setText(getString(R.string.tv_code_sent, phoneNumber));

        // The activity is passed both as the context and as the view that receives the presenter's
        // results.
        CodeOtpPresenter codeOtpPresenter = new CodeOtpPresenterImp(this, this);
        findViewById(R.id.btn_verify).setOnClickListener(view ->
                codeOtpPresenter.loginApi(phoneNumber, etCode.getText().toString().trim()));
        findViewById(R.id.tv_resend).setOnClickListener(view -> codeOtpPresenter.resendOtpApi(phoneNumber));
    }

    @Override
    public void loginSuccess(LoginResponse loginResponse) {
        String token = loginResponse.getDataLoginResponse().getAccessToken();
        // The token is saved before the profile call, so it stays stored even if the profile
        // request then fails.
        ixnotorPreference.saveToken(token);

        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.tv_please_wait));
        progressDialog.show();
        // The new token is used directly rather than read back from preferences.
        getApiIxnotor().profileApi("Bearer " + token, "application/json").enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                progressDialog.dismiss();
                try {
                    if (!response.isSuccessful()) {
                        ixnotorFunction.errorFailed(getString(R.string.title_error_profile), response.code());
                    } else if (response.body().isSuccess()) {
                        ixnotorPreference.saveProfile(response.body().getDataProfileResponse());
                        // The tenant id is stored on its own; other screens read it back to send
                        // with their requests, such as the feed list and the invoice attachment.
                        ixnotorPreference.saveTenantId(response.body().getDataProfileResponse().getTenantId());

                        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                        // NEW_TASK with CLEAR_TASK removes this screen and any below it, so back
                        // cannot return to the login flow, and the launcher activity starts fresh
                        // with the saved login.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    } else {
                        ixnotorFunction.showMessage(getString(R.string.title_error_profile), response.body().getMessage());
                    }
                } catch (Exception e) {
                    // Errors while handling the response, including a null body, are only logged,
                    // and the screen stays as it is.
                    IxnotorLog.printStackTrace(e);
                }
            }

            @Override
            public void onFailure(Call<ProfileResponse> call, Throwable t) {
                // A network failure of the profile request is reported as a login failure with the
                // no-server message.
                IxnotorLog.printStackTrace(t);
                progressDialog.dismiss();
                loginFailed();
            }
        });
    }

    @Override
    public void loginFailed() {
        ixnotorFunction.showMessage(getString(R.string.title_error_login), getString(R.string.null_server));
    }

    @Override
    public void loginErrorResponse(String message) {
        ixnotorFunction.showMessage(getString(R.string.title_error_login), message);
    }

    @Override
    public void resendOtpSuccess(GeneralResponse generalResponse) {
        ixnotorFunction.showMessage(getString(R.string.title_resend_code), generalResponse.getMessage());
    }

    @Override
    public void resendOtpFailed() {
        ixnotorFunction.showMessage(getString(R.string.title_resend_code), getString(R.string.null_server));
    }

    @Override
    public void resendOtpErrorResponse(String message) {
        ixnotorFunction.showMessage(getString(R.string.title_resend_code), message);
    }

    @Override
    public void showDialogLoading(ProgressDialog progressDialog) {
        // The dialog shown and dismissed is the one the presenter passes, not this activity's
        // progressDialog.
        progressDialog.show();
    }

    @Override
    public void hideDialogLoading(ProgressDialog progressDialog) {
        progressDialog.dismiss();
    }

    @Override
    public void showValidationError() {
        ixnotorFunction.showMessage(getString(R.string.title_error_login), getString(R.string.tv_validation_login));
    }
}
