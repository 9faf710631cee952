package co.ixnotor.base.util;

import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

import java.util.function.Consumer;

import co.ixnotor.base.IxnotorApp;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.config.IxnotorApi;
import co.ixnotor.cloud.response.GeneralResponse;
import co.ixnotor.ixnotor.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base class of the app's activities; gives them the backend service.
 */
public class IxnotorActivity extends AppCompatActivity {
    /**
     * Builds a new service on each call.
     */
    protected IxnotorApi getApiIxnotor() {
        return IxnotorApp.getApiIxnotor();
    }

    /** Shows the "please wait" dialog, which the user cannot cancel, and gives it back. */
    protected ProgressDialog showProgress(ProgressDialog progress) {
        progress.setCancelable(false);
        progress.setMessage(getString(R.string.tv_please_wait));
        progress.show();
        return progress;
    }

    /** Runs a call answered by {@link #callback}. */
    protected <T extends GeneralResponse> void load(Call<T> call, ProgressDialog progress, int title, Consumer<T> show) {
        call.enqueue(callback(progress, title, show));
    }

    /**
     * The answer to a call: dismisses the progress dialog (if any), hands a successful body to show,
     * and otherwise opens the error screen (HTTP error) or toasts the answer's message, or
     * "null_server" when the call did not get through or its answer can't be read, under the given
     * title.
     */
    public <T extends GeneralResponse> Callback<T> callback(ProgressDialog progress, int title, Consumer<T> show) {
        // Bound to this activity, so toasts and error screens start from it.
        IxnotorFunction function = new IxnotorFunction(this);
        return new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Dismissed first so the dialog closes on every outcome.
                if (progress != null)
                    progress.dismiss();
                try {
                    // A non-2xx code opens the error screen. A 2xx answer with success false
                    // toasts the server's message. A null body, or an exception thrown by show
                    // itself, lands in the catch and toasts null_server.
                    if (!response.isSuccessful())
                        function.errorFailed(getString(title), response.code());
                    else if (!response.body().isSuccess())
                        function.showMessage(getString(title), response.body().getMessage());
                    else
                        show.accept(response.body());
                } catch (Exception e) {
                    IxnotorLog.printStackTrace(e);
                    function.showMessage(getString(title), getString(R.string.null_server));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                if (progress != null)
                    progress.dismiss();
                IxnotorLog.printStackTrace(t);
                // Reached on connection failures and timeouts, and when the Gson converter cannot
                // read the body.
                function.showMessage(getString(title), getString(R.string.null_server));
            }
        };
    }

    /** Back from a screen a notification opened ("true") starts the app's launcher before leaving. */
    protected void finishOpenedByNotif(String openedByNotif) {
        // Only the exact string "true" starts the launcher; null or any other value just finishes.
        // The launcher starts before finish so the app keeps a screen open.
        if ("true".equals(openedByNotif))
            startActivity(getPackageManager().getLaunchIntentForPackage(getPackageName()));
        finish();
    }
}
