/*
 * Shows the onboarding pager above a phone number field and hands the login work to a presenter,
 * which calls back through the LoginView methods. A tap on the login button sends the trimmed
 * number. The presenter then reports one of four outcomes: a validation error, a failure with no
 * usable reply, an error message from the server, or success. Success opens the code screen with
 * the same number. The presenter holds the progress dialog and asks this screen to show and hide
 * it.
 */
package co.ixnotor.ixnotor.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.adapter.onboarding.OnBoardingAdapter;
import co.ixnotor.ixnotor.implement.LoginPresenterImp;
import co.ixnotor.ixnotor.presenter.LoginPresenter;
import co.ixnotor.ixnotor.view.LoginView;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.util.IxnotorActivity;
import co.ixnotor.cloud.response.login.LoginResponse;

/**
 * The onboarding pages above the phone number form; a known number is sent a one-time code, which
 * the code screen takes.
 */
public class LoginActivity extends IxnotorActivity implements LoginView {
    private EditText etPhoneNumber;
    private IxnotorFunction ixnotorFunction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        ViewPager vpOnBoarding = findViewById(R.id.vp_on_boarding);
        vpOnBoarding.setAdapter(new OnBoardingAdapter(getSupportFragmentManager()));
        etPhoneNumber = findViewById(R.id.et_phone_number);
        ixnotorFunction = new IxnotorFunction(this);

        LoginPresenter loginPresenter = new LoginPresenterImp(this, this);
        // Trimming keeps leading and trailing spaces out of the request; the second argument is
        // passed as an empty string.
        findViewById(R.id.btn_login).setOnClickListener(view ->
                loginPresenter.loginApi(etPhoneNumber.getText().toString().trim(), ""));
    }

    @Override
    public void loginSuccess(LoginResponse loginResponse) {
        // The field is read again here, so the code screen gets the number as the field holds it
        // when the reply arrives.
        Intent intent = new Intent(this, CodeOtpActivity.class);
        intent.putExtra("phoneNumber", etPhoneNumber.getText().toString().trim());
        startActivity(intent);
    }

    @Override
    public void loginFailed() {
        // Used when there is no server message to show; loginErrorResponse shows the server's own
        // text instead.
        ixnotorFunction.showMessage(getString(R.string.title_error_login), getString(R.string.null_server));
    }

    @Override
    public void loginErrorResponse(String message) {
        ixnotorFunction.showMessage(getString(R.string.title_error_login), message);
    }

    @Override
    public void showDialogLoading(ProgressDialog progressDialog) {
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
