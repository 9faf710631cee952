package co.ixnotor.ixnotor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import co.ixnotor.ixnotor.R;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.base.util.IxnotorActivity;
import co.ixnotor.cloud.response.adsdetail.AdsDetailResponse;
import co.ixnotor.cloud.response.adsdetail.DataAdsDetailResponse;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One promotion (extra "id_product"): banner, name, details and disclaimer; its button opens the
 * promotion's page in the web view under "openWebViewTitle". Opened from a notification
 * ("formPage" is "NOTIFICATION"), going back starts the app from its launcher.
 */
public class PromoDetailActivity extends IxnotorActivity {

    private TextView tvTitle, tvContent, tvDisclaimer;
    private ImageView ivBannerPromo;

    private IxnotorPreference ixnotorPreference;
    private IxnotorFunction ixnotorFunction;
    private DataAdsDetailResponse dataAdsDetailResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promo_detail);
        ixnotorPreference = new IxnotorPreference(this);
        ixnotorFunction = new IxnotorFunction(this);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvDisclaimer = findViewById(R.id.tv_disclaimer);
        ivBannerPromo = findViewById(R.id.iv_banner_promo);
        findViewById(R.id.iv_back).setOnClickListener(view -> onBackPressed());
        findViewById(R.id.btn_open_promo).setOnClickListener(view -> {
            if (dataAdsDetailResponse != null) {
                Intent intent = new Intent(this, OpenWebViewActivity.class);
                intent.putExtra("openWebViewTitle", getIntent().getStringExtra("openWebViewTitle"));
                intent.putExtra("urlLink", dataAdsDetailResponse.getAdsUrl());
                intent.putExtra("title", dataAdsDetailResponse.getAdsName());
                startActivity(intent);
            }
        });
        getPromoDetail(getIntent().getStringExtra("id_product"));
    }

    @Override
    public void onBackPressed() {
        if ("NOTIFICATION".equals(getIntent().getStringExtra("formPage"))) {
            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    private void getPromoDetail(String idProduct) {
        getApiIxnotor().promoDetailApi("Bearer " + ixnotorPreference.getToken(), "application/json", idProduct)
                .enqueue(new Callback<AdsDetailResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<AdsDetailResponse> call, @NonNull Response<AdsDetailResponse> response) {
                        try {
                            if (response.isSuccessful()) {
                                if (response.body().isSuccess()) {
                                    dataAdsDetailResponse = response.body().getDataAdsDetailResponse();
                                    tvTitle.setText(dataAdsDetailResponse.getAdsName());
                                    tvContent.setText(Html.fromHtml(dataAdsDetailResponse.getAdsDetail()));
                                    tvDisclaimer.setText(dataAdsDetailResponse.getDisclaimer());
                                    Glide.with(PromoDetailActivity.this)
                                            .load("https://media.example/" + dataAdsDetailResponse.getImage())
                                            .apply(new RequestOptions().error(R.drawable.ic_image_empty).dontAnimate())
                                            .into(ivBannerPromo);
                                } else {
                                    ixnotorFunction.showMessage(PromoDetailActivity.this, getString(R.string.title_error_promo_detail), response.body().getMessage());
                                }
                            } else {
                                ixnotorFunction.errorFailed(getString(R.string.title_error_promo_detail), response.code());
                            }
                        } catch (Exception e) {
                            IxnotorLog.printStackTrace(e);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<AdsDetailResponse> call, @NonNull Throwable t) {
                        IxnotorLog.printStackTrace(t);
                        ixnotorFunction.showMessage(PromoDetailActivity.this, getString(R.string.title_error_promo_detail), getString(R.string.null_server));
                    }
                });
    }
}
