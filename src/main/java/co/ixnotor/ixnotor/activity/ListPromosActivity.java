package co.ixnotor.ixnotor.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.adapter.PromoAdapter;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.base.util.IxnotorActivity;
import co.ixnotor.cloud.response.webviewadsdashboard.WebViewAdsDashboardResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All running promotions of the tenant's unit; a tap opens one in PromoDetailActivity.
 */
public class ListPromosActivity extends IxnotorActivity {

    private RecyclerView rvPromo;
    private TextView tvEmpty;

    private IxnotorPreference ixnotorPreference;
    private IxnotorFunction ixnotorFunction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_promos);
        ixnotorPreference = new IxnotorPreference(this);
        ixnotorFunction = new IxnotorFunction(this);
        rvPromo = findViewById(R.id.rv_promo);
        tvEmpty = findViewById(R.id.tv_empty);
        rvPromo.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
        getPromos();
    }

    private void getPromos() {
        getApiIxnotor().webViewAdsDetailListApi("Bearer " + ixnotorPreference.getToken(), "application/json", ixnotorPreference.getTenantId())
                .enqueue(new Callback<WebViewAdsDashboardResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<WebViewAdsDashboardResponse> call, @NonNull Response<WebViewAdsDashboardResponse> response) {
                        try {
                            if (response.isSuccessful()) {
                                if (response.body().isSuccess()) {
                                    PromoAdapter promoAdapter = new PromoAdapter(ListPromosActivity.this,
                                            response.body().getDataWebViewAdsDashboardResponse().getDataAdsDashboardResponseList());
                                    rvPromo.setAdapter(promoAdapter);
                                    tvEmpty.setVisibility(promoAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                } else {
                                    ixnotorFunction.showMessage(ListPromosActivity.this, getString(R.string.title_error_list_promos), response.body().getMessage());
                                }
                            } else {
                                ixnotorFunction.errorFailed(getString(R.string.title_error_list_promos), response.code());
                            }
                        } catch (Exception e) {
                            IxnotorLog.printStackTrace(e);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<WebViewAdsDashboardResponse> call, @NonNull Throwable t) {
                        IxnotorLog.printStackTrace(t);
                        ixnotorFunction.showMessage(ListPromosActivity.this, getString(R.string.title_error_list_promos), getString(R.string.null_server));
                    }
                });
    }
}
