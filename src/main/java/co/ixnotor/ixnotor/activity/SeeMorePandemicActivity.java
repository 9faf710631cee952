package co.ixnotor.ixnotor.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.function.Consumer;

import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.base.util.IxnotorActivity;
import co.ixnotor.cloud.response.GeneralResponse;
import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.adapter.ArticleAdapter;
import co.ixnotor.ixnotor.adapter.ContactPandemicAdapter;
import co.ixnotor.ixnotor.adapter.DonationAdapter;
import co.ixnotor.ixnotor.adapter.InfoWebsiteAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pandemic information opened from the home card: articles, emergency contacts, donations and
 * information websites, each from its own call, and the way to the hospital list.
 */
public class SeeMorePandemicActivity extends IxnotorActivity {
    private IxnotorFunction ixnotorFunction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see_more_pandemic);
        ixnotorFunction = new IxnotorFunction(this);
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
        findViewById(R.id.btn_hospital).setOnClickListener(view ->
                startActivity(new Intent(this, HospitalPandemicActivity.class)));

        String token = "Bearer " + new IxnotorPreference(this).getToken();
        String title = getString(R.string.tv_pandemic);
        load(getApiIxnotor().articlePandemicApi(token, "application/json"), response ->
                list(R.id.rv_article).setAdapter(new ArticleAdapter(this, response.getDataArticleResponseList())));
        load(getApiIxnotor().contactPandemicDetailApi(token, "application/json"), response ->
                list(R.id.rv_contact).setAdapter(new ContactPandemicAdapter(this, response.getDataContactResponseList())));
        load(getApiIxnotor().donationPandemicApi(token, "application/json"), response ->
                list(R.id.rv_donation).setAdapter(new DonationAdapter(this, title, response.getDataDonationResponseList())));
        load(getApiIxnotor().websitePandemicApi(token, "application/json"), response ->
                list(R.id.rv_website).setAdapter(new InfoWebsiteAdapter(this, title, response.getDataInfoWebsiteResponseList())));
    }

    private RecyclerView list(int id) {
        RecyclerView recyclerView = findViewById(id);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        return recyclerView;
    }

    private <T extends GeneralResponse> void load(Call<T> call, Consumer<T> show) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
                try {
                    if (!response.isSuccessful()) {
                        ixnotorFunction.errorFailed(getString(R.string.tv_pandemic), response.code());
                    } else if (!response.body().isSuccess()) {
                        ixnotorFunction.showMessage(SeeMorePandemicActivity.this, getString(R.string.tv_pandemic), response.body().getMessage());
                    } else {
                        show.accept(response.body());
                    }
                } catch (Exception e) {
                    IxnotorLog.printStackTrace(e);
                }
            }

            @Override
            public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
                IxnotorLog.printStackTrace(t);
                ixnotorFunction.showMessage(SeeMorePandemicActivity.this, getString(R.string.tv_pandemic), getString(R.string.null_server));
            }
        });
    }
}
