/*
 * Shows one announcement fetched from the API by id. onCreate reads the extras, binds the views
 * and starts the request, and the body handler passed to load fills in the subject, the formatted
 * start date, the HTML content and the first attached image. The openedByNotif value is kept in a
 * field so onBackPressed can choose between a normal back and a fresh start through the launcher
 * intent.
 */
package co.ixnotor.ixnotor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.util.IxnotorActivity;
import co.ixnotor.cloud.response.announcementdetail.DataAnnouncementDetailResponse;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * One announcement (extra "announcementId"): subject, date, HTML content and its first image.
 * Opened from a notification ("openedByNotif" is "true"), going back starts the app from its
 * launcher.
 */
public class AnnouncementDetailActivity extends IxnotorActivity {

    /**
     * These are filled only in the response handler of getAnnouncementDetail; until then the
     * layout's defaults show.
     */
    private TextView tvAnnouncementTitle, tvAnnouncementDate, tvAnnouncementContent;
    private ImageView ivImageAnnouncement;

    private IxnotorPreference ixnotorPreference;
    /**
     * Compared with the literal "true" in onBackPressed; it is null when the extra is absent,
     * which takes the normal back path.
     */
    private String openedByNotif;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announcement_detail);
        ixnotorPreference = new IxnotorPreference(this);
        openedByNotif = getIntent().getStringExtra("openedByNotif");
        tvAnnouncementTitle = findViewById(R.id.tv_announcement_title);
        tvAnnouncementDate = findViewById(R.id.tv_announcement_date);
        tvAnnouncementContent = findViewById(R.id.tv_announcement_content);
        ivImageAnnouncement = findViewById(R.id.iv_image_announcement);
        // The back icon goes through onBackPressed rather than finish, so the notification case is
        // handled the same as the system back key.
        findViewById(R.id.iv_back).setOnClickListener(view -> onBackPressed());
        getAnnouncementDetail(getIntent().getStringExtra("announcementId"));
    }

    @Override
    public void onBackPressed() {
        // The constant is on the left, so a missing extra (null) just gives false.
        if ("true".equals(openedByNotif)) {
            // When opened from a notification there may be no screen of the app beneath this one,
            // so the launcher activity is started before finishing.
            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    private void getAnnouncementDetail(String announcementId) {
        // The token is sent as a Bearer header, and null is passed as the dialog argument to load,
        // so no progress dialog is given for this request.
        load(getApiIxnotor().announcementDetailApi("Bearer " + ixnotorPreference.getToken(), "application/json", announcementId), null, R.string.title_error_announcement_detail, body -> {
            DataAnnouncementDetailResponse announcement = body.getDataAnnouncementDetailResponse();
            tvAnnouncementTitle.setText(announcement.getSubject());
            tvAnnouncementDate.setText(IxnotorFunction.changeFormatDate(announcement.getStartDate()));
            // The content comes as HTML markup, so Html.fromHtml turns it into styled text instead
            // of showing the tags.
            tvAnnouncementContent.setText(Html.fromHtml(announcement.getContent()));
            // Only the first media entry is shown; a null or empty list hides the image view so no
            // empty box takes space.
            if (announcement.getMediaAnnouncementResponseList() != null && !announcement.getMediaAnnouncementResponseList().isEmpty()) {
                ivImageAnnouncement.setVisibility(View.VISIBLE);
                Glide.with(AnnouncementDetailActivity.this)
                        .load(announcement.getMediaAnnouncementResponseList().get(0).getAttachmentLink())
                        .apply(new RequestOptions().error(R.drawable.ic_image_empty).dontAnimate())
                        .into(ivImageAnnouncement);
            } else {
                ivImageAnnouncement.setVisibility(View.GONE);
            }
        });
    }
}
