/*
 * Hosts the SurveyMonkey SDK's feedback fragment for the collector hash passed in the launch
 * intent, and reports the result to the app's own server. The SDK calls back into this activity:
 * on success it reads the respondent id, posts it with the stored bearer token, then reloads the
 * user profile, saves it and opens MainActivity. Each network step shows its own blocking progress
 * dialog and dismisses it before handling the result. A failed survey fetch shows an error toast
 * and closes the activity, and the back key goes straight to MainActivity.
 */
package co.ixnotor.base.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.MainActivity;
import co.ixnotor.base.IxnotorApp;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.request.surveymonkey.SurveyMonkeyRequest;
import co.ixnotor.cloud.response.GeneralResponse;
import co.ixnotor.cloud.response.profile.DataProfileResponse;
import co.ixnotor.cloud.response.profile.ProfileResponse;

import com.surveymonkey.surveymonkeyandroidsdk.SMFeedbackFragment;
import com.surveymonkey.surveymonkeyandroidsdk.SMFeedbackFragmentListener;
import com.surveymonkey.surveymonkeyandroidsdk.SurveyMonkey;
import com.surveymonkey.surveymonkeyandroidsdk.utils.SMError;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SurveyMonkeyFragment extends FragmentActivity implements SMFeedbackFragmentListener {

    /**
     * RESPONDENT_ID is the key read from the SDK's respondent JSON; COLLECTOR_HASH is the intent
     * extra written by startActivity and read in onCreate.
     */
    public static final String RESPONDENT_ID = "respondent_id";
    public static final String COLLECTOR_HASH = "collectorHash";

    private Toast toastError;
    private Toast toastThanks;
    /**
     * Shared by showProgress and hideProgress for the survey post only; getProfile makes its own
     * dialog.
     */
    private ProgressDialog barProgressDialog;
    IxnotorPreference ixnotorPreference;
    IxnotorFunction ixnotorFunction;
    /**
     * Snapshot of the stored profile taken once in onCreate.
     */
    private DataProfileResponse dataProfileResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        // The dialog and helpers are built before the fragment is added, because the SDK and
        // Retrofit callbacks use them.
        barProgressDialog = new ProgressDialog(this);
        ixnotorPreference = new IxnotorPreference(this);
        ixnotorFunction = new IxnotorFunction(this);
        dataProfileResponse = ixnotorPreference.getDataProfile();

        // retrieve the collectorHash from intent sent from the previous activity
        String collectorHash = intent.getStringExtra(COLLECTOR_HASH);
        // The fragment is added only on first creation; after a recreation the fragment manager
        // restores it under SMFeedbackFragment.TAG, so adding it again would stack a second copy.
        // A launch without the extra passes a null hash.
        if (savedInstanceState == null) {
            // add an SMFeedbackFragment instance to the content view
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, SurveyMonkey.newSMFeedbackFragmentInstance(collectorHash), SMFeedbackFragment.TAG).commit();
        }

        // instantiate toast(s)
        toastError = Toast.makeText(this, getString(R.string.toast_error_prompt), Toast.LENGTH_LONG);
        // Both toasts are made once here, so the callbacks only call show.
        toastThanks = Toast.makeText(this, getString(R.string.toast_thanks_prompt), Toast.LENGTH_LONG);

    }

    /**
     * When collectorHash is null the extra is left unset, and onCreate then reads null from
     * getStringExtra.
     */
    public static void startActivity(Activity activity, String collectorHash) {
        Intent intent = new Intent(activity, SurveyMonkeyFragment.class);
        if (collectorHash != null) {
            intent.putExtra(COLLECTOR_HASH, collectorHash);
        }
        activity.startActivity(intent);
    }

    @Override
    public void onFetchRespondentSuccess(JSONObject respondentJson) {
        // App was able to create a respondent
        toastThanks.show();

        // Stays null when the JSON has no respondent_id, and the server request below is still
        // sent with that null.
        String respondentId = null;
        try {
            respondentId = respondentJson.getString(RESPONDENT_ID);
        } catch (JSONException e) {
            // the server sent a response without a respondent id
            e.printStackTrace();
        }
        System.out.println("Response Survey Monkey : "+respondentJson.toString());
        System.out.println("Response Survey Monkey : "+respondentId);
        postSurveyMonkey(respondentId);
    }

    @Override
    public void onBackPressed()
    {
        // Same destination and startMain extra as a successful profile reload; finish removes this
        // activity from the back stack.
        Intent i = new Intent(SurveyMonkeyFragment.this, MainActivity.class);
        i.putExtra("startMain", "");
        startActivity(i);
        finish();
    }

    @Override
    public void onFetchRespondentFailure(SMError smError) {
        // There was a problem creating a respondent
        // the smError parameter will contain additional meta data about the error
        toastError.show();
        Log.d("SM-ERROR", smError.getDescription());
        // Closes the activity after the error toast, returning to whatever started it.
        finish();
    }

    /**
     * Posts the respondent id with the saved token. A 2xx answer chains to getProfile with the
     * same token, a non-2xx answer goes to errorFailed with the HTTP code, and a transport failure
     * shows the null_server message.
     */
    void postSurveyMonkey(String respondentId){
        showProgress();

        SurveyMonkeyRequest surveyMonkeyRequest = new SurveyMonkeyRequest(respondentId);
        Call<GeneralResponse> call = IxnotorApp.getApiIxnotor().surveyMonkeyApi("Bearer " + ixnotorPreference.getToken(), "application/json", surveyMonkeyRequest);
        call.enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                // Dismissed before any branch, so the dialog closes on every outcome of this
                // callback, including an exception.
                hideProgress();
                try {

                    if (response.isSuccessful()) {
                        getProfile(ixnotorPreference.getToken());

                    } else {
                        ixnotorFunction.errorFailed(getString(R.string.title_error_survey_monkey), response.code());
                    }

                } catch (Exception e) {
                    IxnotorLog.printStackTrace(e);

                }

            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                hideProgress();
                IxnotorLog.printStackTrace(t);
                ixnotorFunction.showMessage(SurveyMonkeyFragment.this, getString(R.string.title_error_survey_monkey), getString(R.string.null_server));
            }
        });
    }

    /**
     * Reloads the profile with the given token; only a successful answer carrying profile data
     * saves it and moves on to MainActivity, any other outcome leaves the user here with a
     * message.
     */
    public void getProfile(String token){

        // A dialog local to this call, not cancelable, so the user waits for the callback that
        // dismisses it.
        final ProgressDialog progressDialog = new ProgressDialog(SurveyMonkeyFragment.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.tv_please_wait));
        progressDialog.show();

        String tenantId = "";
        if (ixnotorPreference.getTenantId() != null && !ixnotorPreference.getTenantId().equals("")) {
            tenantId = ixnotorPreference.getTenantId();
        } else {
            tenantId = dataProfileResponse.getTenantId();
        }

        Call<ProfileResponse> call = IxnotorApp.getApiIxnotor().profileApi("Bearer " + token, "application/json");
        call.enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                progressDialog.dismiss();
                try {

                    // A non-2xx answer, which has no body, is shown by errorFailed below with its
                    // code.
                    if (response.isSuccessful() && Objects.requireNonNull(response.body()).isSuccess()) {

                        // Saved before MainActivity starts so the new screen reads the fresh
                        // profile; a successful answer with no data shows the server's message and
                        // stays here.
                        if (response.body().getDataProfileResponse() != null) {
                            ixnotorPreference.saveProfile(response.body().getDataProfileResponse());
                            Intent i = new Intent(SurveyMonkeyFragment.this, MainActivity.class);
                            i.putExtra("startMain", "");
                            startActivity(i);
                            finish();

                        } else {
                            ixnotorFunction.showMessage(getString(R.string.title_error_profile), response.body().getMessage());


                        }

                    } else {
                        ixnotorFunction.errorFailed(getString(R.string.title_error_profile), response.code());
                    }

                } catch (Exception e) {
                    IxnotorLog.printStackTrace(e);
                }

            }

            @Override
            public void onFailure(Call<ProfileResponse> call, Throwable t) {
                progressDialog.dismiss();
                IxnotorLog.printStackTrace(t);
                ixnotorFunction.showMessage(SurveyMonkeyFragment.this, getString(R.string.title_error_profile), getString(R.string.null_server));
            }
        });
    }

    /**
     * Reconfigures the shared dialog on each call; back and outside touches cannot cancel it, so
     * only hideProgress closes it.
     */
    private void showProgress(){
        barProgressDialog.setMessage(getString(R.string.dialog_please_wait));
        barProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        barProgressDialog.setProgress(0);
        barProgressDialog.setCancelable(false);
        barProgressDialog.setCanceledOnTouchOutside(false);
        barProgressDialog.setMax(20);
        barProgressDialog.show();
    }

    private void hideProgress(){
        barProgressDialog.dismiss();
    }
}
