/*
 * Loads the hospital list from the server with the stored token and shows it in a RecyclerView;
 * the back icon closes the screen. onCreate binds the views, builds the preference, function and
 * dialog helpers, and then makes the single request. The request runs asynchronously behind a
 * non-cancelable progress dialog, and its callback closes the dialog before filling the list or
 * reporting an error. Unlike the history screen, there is no empty-state view and no refresh, so
 * an empty reply leaves a blank list until the screen is reopened.
 */
package co.ixnotor.ixnotor.activity;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.adapter.HospitalAdapter;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.base.util.IxnotorActivity;
import co.ixnotor.cloud.response.hospital.HospitalResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HospitalPandemicActivity extends IxnotorActivity {
    @BindView(R.id.rv_hospital)
    RecyclerView rvHospital;

    private IxnotorPreference ixnotorPreference;
    private ProgressDialog progressDialog;
    private IxnotorFunction ixnotorFunction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_pandemic);
        ButterKnife.bind(this);
        // The helpers must be created before getHospitalPandemic, which reads the token and shows
        // the dialog.
        ixnotorPreference = new IxnotorPreference(this);
        ixnotorFunction = new IxnotorFunction(this);
        progressDialog = new ProgressDialog(this);
        getHospitalPandemic();
    }

    @OnClick(R.id.iv_back)
    void ivBackClick() {
        this.finish();
    }

    private void getHospitalPandemic() {
        showProgressDialog();
        // The authorization value is the stored token prefixed with "Bearer ".
        Call<HospitalResponse> call = getApiIxnotor().hospitalPandemicDetailApi("Bearer " + ixnotorPreference.getToken(), "application/json");
        call.enqueue(new Callback<HospitalResponse>() {
            @Override
            public void onResponse(Call<HospitalResponse> call, Response<HospitalResponse> response) {
                // Closed first so every reply, including error statuses and replies that throw
                // below, removes the dialog.
                hideProgressDialog();
                // A null body throws inside this block and is only logged, leaving the list unset
                // with no message shown.
                try {
                    if (response.isSuccessful()) {
                        if (response.body().isSuccess()) {
                            // The layout manager, animator and adapter are all set here, on
                            // success only; on failure the RecyclerView stays without an adapter.
                            LinearLayoutManager layoutManager = new LinearLayoutManager(HospitalPandemicActivity.this);
                            rvHospital.setLayoutManager(layoutManager);
                            rvHospital.setItemAnimator(new DefaultItemAnimator());
                            HospitalAdapter hospitalAdapter = new HospitalAdapter(HospitalPandemicActivity.this, HospitalPandemicActivity.this, response.body().getDataHospitalResponseList());
                            rvHospital.setAdapter(hospitalAdapter);
                            hospitalAdapter.notifyDataSetChanged();
                        } else {
                            // The server replied but flagged failure, so its own message is shown
                            // under the hospital error title.
                            ixnotorFunction.showMessage(HospitalPandemicActivity.this, getString(R.string.title_error_hospital), response.body().getMessage());
                        }
                    } else {
                        // Only the numeric status code of a non-2xx reply is passed on.
                        ixnotorFunction.errorFailed(getString(R.string.title_error_hospital), response.code());
                    }
                } catch (Exception e) {
                    IxnotorLog.printStackTrace(e);
                }
            }

            @Override
            public void onFailure(Call<HospitalResponse> call, Throwable t) {
                // Network or conversion failure: logged, the dialog closed, then a fixed server
                // message shown.
                IxnotorLog.printStackTrace(t);
                hideProgressDialog();
                ixnotorFunction.showMessage(HospitalPandemicActivity.this, getString(R.string.title_error_hospital), getString(R.string.null_server));
            }
        });
    }

    private void showProgressDialog() {
        // Non-cancelable, so only hideProgressDialog can close it once the callback runs.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.tv_please_wait));
        progressDialog.show();
    }

    private void hideProgressDialog() {
        progressDialog.dismiss();
    }
}
