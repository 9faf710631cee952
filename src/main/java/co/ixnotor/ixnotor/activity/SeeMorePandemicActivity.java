/*
 * Starts four independent API calls from onCreate, all with one bearer token. Each success lambda
 * fills only its own vertical list, which it gets through the list helper, so the calls may finish
 * in any order. All four use the pandemic title for their errors. The hospital button opens
 * HospitalPandemicActivity.
 */
package co.ixnotor.ixnotor.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.util.IxnotorActivity;
import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.adapter.ArticleAdapter;
import co.ixnotor.ixnotor.adapter.ContactPandemicAdapter;
import co.ixnotor.ixnotor.adapter.DonationAdapter;
import co.ixnotor.ixnotor.adapter.InfoWebsiteAdapter;

/**
 * Pandemic information opened from the home card: articles, emergency contacts, donations and
 * information websites, each from its own call, and the way to the hospital list.
 */
public class SeeMorePandemicActivity extends IxnotorActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see_more_pandemic);
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
        findViewById(R.id.btn_hospital).setOnClickListener(view ->
                startActivity(new Intent(this, HospitalPandemicActivity.class)));

        // The token is read from preferences once and shared by all four requests.
        String token = "Bearer " + new IxnotorPreference(this).getToken();
        // Resolved once as text for the donation and website adapters, while the load calls take
        // the same string as a resource id for their error title.
        String title = getString(R.string.tv_pandemic);
        load(getApiIxnotor().articlePandemicApi(token, "application/json"), null, R.string.tv_pandemic, response ->
                list(R.id.rv_article).setAdapter(new ArticleAdapter(this, response.getDataArticleResponseList())));
        load(getApiIxnotor().contactPandemicDetailApi(token, "application/json"), null, R.string.tv_pandemic, response ->
                list(R.id.rv_contact).setAdapter(new ContactPandemicAdapter(this, response.getDataContactResponseList())));
        load(getApiIxnotor().donationPandemicApi(token, "application/json"), null, R.string.tv_pandemic, response ->
                list(R.id.rv_donation).setAdapter(new DonationAdapter(this, title, response.getDataDonationResponseList())));
        load(getApiIxnotor().websitePandemicApi(token, "application/json"), null, R.string.tv_pandemic, response ->
                list(R.id.rv_website).setAdapter(new InfoWebsiteAdapter(this, title, response.getDataInfoWebsiteResponseList())));
    }

    /**
     * Finds a list by view id and gives it a fresh vertical LinearLayoutManager before the caller
     * attaches an adapter; each list passes through here once, when its data arrives.
     */
    private RecyclerView list(int id) {
        RecyclerView recyclerView = findViewById(id);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        return recyclerView;
    }
}
