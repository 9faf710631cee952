/*
 * Loads one promotion from the API by its id and fills in the title, the details rendered as HTML,
 * the disclaimer and the banner. The loaded response is kept in a field that the load callback and
 * the open button share, and the button hands its link and name on to OpenWebViewActivity. Back
 * navigation depends on how the screen was opened.
 */
package co.ixnotor.ixnotor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.util.IxnotorActivity;
import co.ixnotor.cloud.response.adsdetail.DataAdsDetailResponse;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * One promotion (extra "id_product"): banner, name, details and disclaimer; its button opens the
 * promotion's page in the web view under "openWebViewTitle". Opened from a notification
 * ("formPage" is "NOTIFICATION"), going back starts the app from its launcher.
 */
public class PromoDetailActivity extends IxnotorActivity {

    private TextView tvTitle, tvContent, tvDisclaimer;
    private ImageView ivBannerPromo;

    private IxnotorPreference ixnotorPreference;
    /**
     * Null until the load in getPromoDetail succeeds; the open button checks it, so a tap before
     * the data arrives does nothing.
     */
    private DataAdsDetailResponse dataAdsDetailResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promo_detail);
        ixnotorPreference = new IxnotorPreference(this);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvDisclaimer = findViewById(R.id.tv_disclaimer);
        ivBannerPromo = findViewById(R.id.iv_banner_promo);
        findViewById(R.id.iv_back).setOnClickListener(view -> onBackPressed());
        findViewById(R.id.btn_open_promo).setOnClickListener(view -> {
            if (dataAdsDetailResponse != null) {
                Intent intent = new Intent(this, OpenWebViewActivity.class);
                // The web view title is copied unchanged from this screen's own extras, not taken
                // from the promotion.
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
        // The constant comes first in equals, so a missing "formPage" extra (null) gives the
        // normal back behaviour instead of throwing.
        if ("NOTIFICATION".equals(getIntent().getStringExtra("formPage"))) {
            // The package's launcher intent starts the app's entry screen, so a screen opened from
            // a notification does not close onto nothing; finish then drops this screen.
            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    private void getPromoDetail(String idProduct) {
        // No progress dialog is passed for this call; the success lambda stores the detail first,
        // so the button can use it, and then fills the views.
        load(getApiIxnotor().promoDetailApi("Bearer " + ixnotorPreference.getToken(), "application/json", idProduct), null, R.string.title_error_promo_detail, body -> {
            dataAdsDetailResponse = body.getDataAdsDetailResponse();
            tvTitle.setText(dataAdsDetailResponse.getAdsName());
            // The details arrive as HTML markup, so they are rendered as styled text rather than
            // shown raw.
            tvContent.setText(Html.fromHtml(dataAdsDetailResponse.getAdsDetail()));
            tvDisclaimer.setText(dataAdsDetailResponse.getDisclaimer());
            // The banner's stored path is appended to the media host; dontAnimate skips the
            // fade-in, and a failed load shows the empty-image drawable.
            Glide.with(PromoDetailActivity.this)
                    .load("https://media.example/" + dataAdsDetailResponse.getImage())
                    .apply(new RequestOptions().error(R.drawable.ic_image_empty).dontAnimate())
                    .into(ivBannerPromo);
        });
    }
}
