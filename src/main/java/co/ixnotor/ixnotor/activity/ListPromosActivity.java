/*
 * Requests the promotions for the tenant id stored in preferences and lists them with
 * PromoAdapter. An empty-state text replaces the list when the adapter reports no rows.
 */
package co.ixnotor.ixnotor.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.adapter.PromoAdapter;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.util.IxnotorActivity;

/**
 * All running promotions of the tenant's unit; a tap opens one in PromoDetailActivity.
 */
public class ListPromosActivity extends IxnotorActivity {

    private RecyclerView rvPromo;
    private TextView tvEmpty;

    private IxnotorPreference ixnotorPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_promos);
        ixnotorPreference = new IxnotorPreference(this);
        rvPromo = findViewById(R.id.rv_promo);
        tvEmpty = findViewById(R.id.tv_empty);
        rvPromo.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
        getPromos();
    }

    private void getPromos() {
        // null takes the place of a progress dialog, and the tenant id comes from preferences
        // rather than from the intent.
        load(getApiIxnotor().webViewAdsDetailListApi("Bearer " + ixnotorPreference.getToken(), "application/json", ixnotorPreference.getTenantId()), null, R.string.title_error_list_promos, body -> {
            PromoAdapter promoAdapter = new PromoAdapter(ListPromosActivity.this,
                    body.getDataWebViewAdsDashboardResponse().getDataAdsDashboardResponseList());
            rvPromo.setAdapter(promoAdapter);
            // Emptiness is judged by the adapter's item count, so a reply with zero items shows
            // tvEmpty and any row hides it.
            tvEmpty.setVisibility(promoAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        });
    }
}
