package co.ixnotor.ixnotor.activity;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.adapter.ServiceAdapter;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.base.util.IxnotorActivity;
import co.ixnotor.cloud.response.webviewmerchant.WebViewAdsMerchantResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The merchants' services the home shortcut lists; one opens its page in the web view.
 */
public class ListServiceActivity extends IxnotorActivity {

    private RecyclerView rvService;

    private IxnotorPreference ixnotorPreference;
    private IxnotorFunction ixnotorFunction;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_service);
        ixnotorPreference = new IxnotorPreference(this);
        ixnotorFunction = new IxnotorFunction(this);
        progressDialog = new ProgressDialog(this);
        rvService = findViewById(R.id.rv_service);
        rvService.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        getListService();
    }

    private void getListService() {
        showProgressDialog();
        getApiIxnotor().webViewMerchantAllApi("Bearer " + ixnotorPreference.getToken(), "application/json",
                ixnotorPreference.getTenantId()).enqueue(new Callback<WebViewAdsMerchantResponse>() {
            @Override
            public void onResponse(Call<WebViewAdsMerchantResponse> call, Response<WebViewAdsMerchantResponse> response) {
                hideProgressDialog();
                try {
                    if (response.isSuccessful()) {
                        if (response.body().isSuccess()) {
                            ServiceAdapter serviceAdapter = new ServiceAdapter(ListServiceActivity.this,
                                    response.body().getDataWebViewAdsDashboardResponse().getDataAdsMerchantResponseList());
                            rvService.setAdapter(serviceAdapter);
                            serviceAdapter.notifyDataSetChanged();
                        } else {
                            ixnotorFunction.showMessage(ListServiceActivity.this, getString(R.string.title_error_service_type), response.body().getMessage());
                        }
                    } else {
                        ixnotorFunction.errorFailed(getString(R.string.title_error_service_type), response.code());
                    }
                } catch (Exception e) {
                    IxnotorLog.printStackTrace(e);
                }
            }

            @Override
            public void onFailure(Call<WebViewAdsMerchantResponse> call, Throwable t) {
                hideProgressDialog();
                IxnotorLog.printStackTrace(t);
                ixnotorFunction.showMessage(ListServiceActivity.this, getString(R.string.title_error_service_type), getString(R.string.null_server));
            }
        });
    }

    private void showProgressDialog() {
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.tv_please_wait));
        progressDialog.show();
    }

    private void hideProgressDialog() {
        progressDialog.dismiss();
    }
}
