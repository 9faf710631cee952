/*
 * Sets up the dashboard from the launching intent. The extra "title" fills the header, and the
 * extras "merchantUrlLink", "merchantCode" and "merchantKey" drive one asynchronous service-type
 * request made at the end of onCreate. The order tabs come from ListOrderAdapter, wired to the
 * TabLayout, while the service-type grid has no adapter until that request succeeds. The progress
 * bar is the state shared between onCreate's request and its callbacks: it is shown before the
 * call and hidden first in either callback.
 */
package co.ixnotor.ixnotor.activity.kliknclean;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.adapter.kliknclean.ListOrderAdapter;
import co.ixnotor.ixnotor.adapter.kliknclean.ServiceTypeAdapter;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.base.util.IxnotorActivity;
import co.ixnotor.cloud.response.kliknclean.servicetype.ServiceTypeResponse;

import com.google.android.material.tabs.TabLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * KliknClean home: the merchant's service types (one opens a new order) above the tenant's active
 * and closed orders in two tabs.
 */
public class DashboardKliknCleanActivity extends IxnotorActivity {

    /**
     * Gets a fresh ServiceTypeAdapter on each successful service-type response and stays empty
     * otherwise.
     */
    private RecyclerView rvServiceType;
    private ProgressBar progressBar;

    private IxnotorPreference ixnotorPreference;
    private IxnotorFunction ixnotorFunction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_kliknclean);
        ixnotorPreference = new IxnotorPreference(this);
        ixnotorFunction = new IxnotorFunction(this);

        TextView tvTitle = findViewById(R.id.tv_title);
        rvServiceType = findViewById(R.id.rv_service_type);
        progressBar = findViewById(R.id.progress_bar);
        TabLayout tabLayoutOrder = findViewById(R.id.tab_layout_order);
        ViewPager viewPagerOrder = findViewById(R.id.view_pager_order);

        tvTitle.setText(getIntent().getStringExtra("title"));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        // Three columns, so the service types fill the grid three per row.
        rvServiceType.setLayoutManager(new GridLayoutManager(this, 3));
        viewPagerOrder.setAdapter(new ListOrderAdapter(this, getSupportFragmentManager()));
        // The tabs are built from the page titles of the adapter attached on the line above.
        tabLayoutOrder.setupWithViewPager(viewPagerOrder);

        // Runs only after every view field is assigned, because the callbacks write to progressBar
        // and rvServiceType. An extra missing from the intent is passed on as null.
        getServiceType(getIntent().getStringExtra("merchantUrlLink"), getIntent().getStringExtra("merchantCode"),
                getIntent().getStringExtra("merchantKey"));
    }

    /**
     * Sends the stored token as a Bearer header together with the merchant code, key and URL link.
     * A successful body fills the grid. A body flagged unsuccessful shows the server's own
     * message. A non-2xx status goes by number to errorFailed. A transport failure shows the
     * generic null_server text.
     */
    private void getServiceType(String merchantUrlLink, String merchantCode, String merchantKey) {
        progressBar.setVisibility(View.VISIBLE);
        getApiIxnotor().serviceTypeListApi("Bearer " + ixnotorPreference.getToken(), "application/json",
                merchantCode, merchantKey, merchantUrlLink).enqueue(new Callback<ServiceTypeResponse>() {
            @Override
            public void onResponse(Call<ServiceTypeResponse> call, Response<ServiceTypeResponse> response) {
                progressBar.setVisibility(View.GONE);
                try {
                    if (response.isSuccessful()) {
                        // An HTTP success can still carry a failure flag in the body. In that case
                        // the grid is left untouched and only the message is shown.
                        if (response.body().isSuccess()) {
                            ServiceTypeAdapter serviceTypeAdapter = new ServiceTypeAdapter(DashboardKliknCleanActivity.this,
                                    response.body().getDataServiceTypeResponseList());
                            // The new adapter replaces any earlier one, so the grid shows only the
                            // latest list.
                            rvServiceType.setAdapter(serviceTypeAdapter);
                            serviceTypeAdapter.notifyDataSetChanged();
                        } else {
                            ixnotorFunction.showMessage(DashboardKliknCleanActivity.this, getString(R.string.title_error_service_type), response.body().getMessage());
                        }
                    } else {
                        ixnotorFunction.errorFailed(getString(R.string.title_error_service_type), response.code());
                    }
                } catch (Exception e) {
                    // Any exception while reading the response, including a missing body, is only
                    // logged. No message is shown and the grid stays as it was.
                    IxnotorLog.printStackTrace(e);
                }
            }

            @Override
            public void onFailure(Call<ServiceTypeResponse> call, Throwable t) {
                // Hidden before the failure is reported, so the spinner is gone however the
                // request ends.
                progressBar.setVisibility(View.GONE);
                IxnotorLog.printStackTrace(t);
                ixnotorFunction.showMessage(DashboardKliknCleanActivity.this, getString(R.string.title_error_service_type), getString(R.string.null_server));
            }
        });
    }
}
