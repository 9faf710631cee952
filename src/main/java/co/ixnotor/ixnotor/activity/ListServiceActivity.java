/*
 * Fetches the merchant services for the stored tenant and lists them vertically. onCreate sets up
 * the preference store, the progress dialog and the list, then starts the request straight away.
 * On success, the response's merchant list becomes the list's adapter; the back icon just finishes
 * the screen.
 */
package co.ixnotor.ixnotor.activity;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.adapter.ServiceAdapter;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.util.IxnotorActivity;

/**
 * The merchants' services the home shortcut lists; one opens its page in the web view.
 */
public class ListServiceActivity extends IxnotorActivity {

    private RecyclerView rvService;

    private IxnotorPreference ixnotorPreference;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_service);
        ixnotorPreference = new IxnotorPreference(this);
        progressDialog = new ProgressDialog(this);
        rvService = findViewById(R.id.rv_service);
        rvService.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        getListService();
    }

    /**
     * Sends the stored token as a Bearer authorization header along with the tenant id, and gives
     * load the service-type error title. Only the success callback touches the list, so a failed
     * request leaves it empty.
     */
    private void getListService() {
        load(getApiIxnotor().webViewMerchantAllApi("Bearer " + ixnotorPreference.getToken(), "application/json",
                ixnotorPreference.getTenantId()), showProgress(progressDialog), R.string.title_error_service_type, body -> {
            // Each successful response builds a new adapter, which replaces any earlier one.
            ServiceAdapter serviceAdapter = new ServiceAdapter(ListServiceActivity.this,
                    body.getDataWebViewMerchantDashboardResponse().getDataAdsMerchantResponseList());
            rvService.setAdapter(serviceAdapter);
            serviceAdapter.notifyDataSetChanged();
        });
    }
}
