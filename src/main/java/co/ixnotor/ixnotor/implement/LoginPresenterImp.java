/*
 * Presenter for the login screen. It validates the phone number and code, sends them as a
 * LoginRequest and reports the result to LoginView. The request is an RxJava Single subscribed on
 * the io scheduler and observed on the main thread. The progress dialog is created and shown
 * before the call and hidden first in both callbacks. A successful login triggers a language load
 * with the returned access token before the view is told.
 */
package co.ixnotor.ixnotor.implement;

import android.app.ProgressDialog;
import android.content.Context;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.presenter.LoginPresenter;
import co.ixnotor.ixnotor.view.LoginView;
import co.ixnotor.base.IxnotorApp;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.request.login.LoginRequest;
import co.ixnotor.cloud.response.login.LoginResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class LoginPresenterImp implements LoginPresenter
{
    private LoginView loginView;
    private Context context;
    /**
     * Replaced on each loginApi call; the callbacks use whichever dialog the field holds when they
     * fire.
     */
    private ProgressDialog progressDialog;

    public LoginPresenterImp(Context context, LoginView loginView)
    {
        this.context = context;
        this.loginView = loginView;

    }

    @Override
    public void loginApi(String phoneNumber, String otpCode)
    {

        // Only the case where both are empty is rejected; one empty value still goes to the
        // server.
        if (phoneNumber.isEmpty() && otpCode.isEmpty())
        {
            loginView.showValidationError();
        }

        else
        {
            LoginRequest loginRequest = new LoginRequest(phoneNumber, otpCode, "android");

            progressDialog = new ProgressDialog(context);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(context.getString(R.string.tv_please_wait));
            loginView.showDialogLoading(progressDialog);

            // Network work runs on io threads and results arrive on the main thread for the view
            // updates.
            IxnotorApp.getApiIxnotor().loginApi(loginRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<LoginResponse>()
                    {
                        @Override
                        public void onSuccess(LoginResponse loginResponse)
                        {
                            loginView.hideDialogLoading(progressDialog);

                            try
                            {
                                // isSuccess reflects the server's own result flag, not the HTTP
                                // status.
                                if (loginResponse.isSuccess())
                                {
                                    IxnotorFunction ixnotorFunction = new IxnotorFunction(context);
                                    // Needs getDataLoginResponse and its token to be non-null;
                                    // otherwise the exception is caught below.
                                    ixnotorFunction.getLanguage(loginResponse.getDataLoginResponse().getAccessToken());

                                    loginView.loginSuccess(loginResponse);
                                }

                                else
                                {
                                    loginView.loginErrorResponse(loginResponse.getMessage());
                                }

                            }

                            catch (Exception exception)
                            {
                                // Only logs; in this case neither loginSuccess nor
                                // loginErrorResponse is called.
                                IxnotorLog.printStackTrace(exception);
                            }

                        }

                        @Override
                        public void onError(Throwable exception)
                        {
                            // Transport or decoding errors end here and the view is told the login
                            // failed.
                            loginView.hideDialogLoading(progressDialog);
                            IxnotorLog.printStackTrace(exception);
                            loginView.loginFailed();
                        }

                    });


        }
    }
}
