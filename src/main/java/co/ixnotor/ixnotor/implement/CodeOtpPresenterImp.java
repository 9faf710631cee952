/*
 * Presenter for the OTP screen. It logs in with a phone number and code, and it asks the server to
 * resend the code. Both calls create a non-cancelable progress dialog, store it in the shared
 * field and have CodeOtpView show it. Every callback hides the dialog before reporting the result.
 * Login is an RxJava Single that runs on the io scheduler and is observed on the Android main
 * thread. Resend enqueues a Retrofit Call. Each request ends in exactly one of three view
 * callbacks: success, server error message, or failure. The one exception is login's catch branch,
 * which only logs.
 */
package co.ixnotor.ixnotor.implement;

import android.app.ProgressDialog;
import android.content.Context;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.presenter.CodeOtpPresenter;
import co.ixnotor.ixnotor.view.CodeOtpView;
import co.ixnotor.base.IxnotorApp;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.request.login.LoginRequest;
import co.ixnotor.cloud.request.resendotp.ResendOtpRequest;
import co.ixnotor.cloud.response.GeneralResponse;
import co.ixnotor.cloud.response.login.LoginResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CodeOtpPresenterImp implements CodeOtpPresenter
{
    private final CodeOtpView codeOtpView;
    private final Context context;
    /**
     * Shared by both requests; the callbacks read this field when they run, so they hide the most
     * recently created dialog.
     */
    private ProgressDialog progressDialog;

    public CodeOtpPresenterImp(Context context, CodeOtpView codeOtpView)
    {
        this.context = context;
        this.codeOtpView = codeOtpView;
    }

    @Override
    public void loginApi(String phoneNumber, String otpCode)
    {
        // Validation fails only when both values are empty; a phone of "0812" with an empty code
        // still sends a request.
        if (phoneNumber.isEmpty() && otpCode.isEmpty())
        {
            codeOtpView.showValidationError();
        }

        else
        {
            // "android" is sent as the platform value with the credentials.
            LoginRequest loginRequest = new LoginRequest(phoneNumber, otpCode, "android");

            progressDialog = new ProgressDialog(context);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(context.getString(R.string.tv_please_wait));
            codeOtpView.showDialogLoading(progressDialog);

            // The request runs on an io thread and results arrive on the main thread, so the view
            // methods run on the UI thread.
            IxnotorApp.getApiIxnotor().loginApi(loginRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<LoginResponse>()
                    {
                        @Override
                        public void onSuccess(LoginResponse loginResponse)
                        {
                            codeOtpView.hideDialogLoading(progressDialog);

                            try
                            {
                                if (loginResponse.isSuccess())
                                {
                                    IxnotorFunction ixnotorFunction = new IxnotorFunction(context);
                                    // Loads the language using the new access token before the
                                    // view is told the login succeeded.
                                    ixnotorFunction.getLanguage(loginResponse.getDataLoginResponse().getAccessToken());

                                    codeOtpView.loginSuccess(loginResponse);
                                }

                                else
                                {
                                    // The server answered but reported failure; its message is
                                    // passed on for display.
                                    codeOtpView.loginErrorResponse(loginResponse.getMessage());
                                }

                            }

                            catch (Exception exception)
                            {
                                // An exception here, such as missing login data, is only logged;
                                // the view gets no result callback.
                                IxnotorLog.printStackTrace(exception);
                            }

                        }

                        @Override
                        public void onError(Throwable exception)
                        {
                            // Reached when the Single errors, for example on a network or parsing
                            // failure.
                            codeOtpView.hideDialogLoading(progressDialog);
                            IxnotorLog.printStackTrace(exception);
                            codeOtpView.loginFailed();
                        }

                    });
        }
    }

    @Override
    public void resendOtpApi(String phoneNumber)
    {
        // Resend needs only the phone number; no validation is done before sending.
        ResendOtpRequest resendOtpRequest = new ResendOtpRequest(phoneNumber);

        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(context.getString(R.string.tv_please_wait));
        codeOtpView.showDialogLoading(progressDialog);

        // Retrofit calls these callbacks on the Android main thread by default.
        IxnotorApp.getApiIxnotor().resendOtpApi(resendOtpRequest).enqueue(new Callback<GeneralResponse>()
        {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response)
            {
                codeOtpView.hideDialogLoading(progressDialog);

                try
                {
                    // A non-2xx response has a null body, which throws here; the view is then told
                    // the resend failed.
                    if (response.body().isSuccess())
                    {
                        codeOtpView.resendOtpSuccess(response.body());
                    }

                    else
                    {
                        codeOtpView.resendOtpErrorResponse(response.body().getMessage());
                    }

                }

                catch (Exception exception)
                {
                    IxnotorLog.printStackTrace(exception);
                    codeOtpView.resendOtpFailed();
                }
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable exception)
            {
                // No response was received, for example when there is no connection.
                codeOtpView.hideDialogLoading(progressDialog);
                IxnotorLog.printStackTrace(exception);
                codeOtpView.resendOtpFailed();
            }
        });
    }

}
