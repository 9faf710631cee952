/*
 * Shows the splash layout for half a second, then routes the user onward. Without a stored
 * non-empty token it opens LoginActivity. With one, it reads notification extras from the
 * launching intent and picks a detail screen in a fixed priority, falling back to MainActivity.
 * Every branch calls finish, so the splash screen does not remain on the back stack. The
 * emergency-contact request starts before the delay and does not hold up routing.
 */
package co.ixnotor.ixnotor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.ixnotor.ixnotor.R;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.util.IxnotorActivity;

public class SplashScreenActivity extends IxnotorActivity {
    private IxnotorPreference ixnotorPreference;
    private IxnotorFunction ixnotorFunction;
    private Handler handler;

    @BindView(R.id.iv_copyright)
    ImageView ivCopyright;
    /**
     * The routing compares each field with "X" to decide whether that target applies; countDown
     * overwrites all of these fields with intent extras before any comparison.
     */
    private String inquiryId = "X";
    private String requestTypeId = "X";
    private String tenantId = "X";
    private String invoiceId = "X";
    private String unitName = "X";
    private String announcementId = "X";
    private String outstandingUnformatted = "X";
    private String visitorId = "X";
    private String type = "X";
    private String postId = "X";
    private String commentId = "X";
    private String from = "X";
    private String adsId = "X";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IxnotorFunction.setFullScreen(this);
        setContentView(R.layout.activity_splash_screen);
        IxnotorFunction.adjustFontScale(this, getResources().getConfiguration());
        ButterKnife.bind(this);

        ixnotorPreference = new IxnotorPreference(SplashScreenActivity.this);
        ixnotorFunction = new IxnotorFunction(SplashScreenActivity.this);
        ixnotorFunction.getEmergencyContact("SplashScreen");

        // A Handler created without a looper argument binds to this thread's looper, so the
        // delayed routing runs on the main thread.
        handler = new Handler();
        countDown();
    }

    private void countDown() {
        handler.postDelayed(() -> {
            // Login is chosen both for a null token and for an empty one; only a non-empty token
            // goes on to notification routing.
            if (ixnotorPreference.getToken() != null) {
                if (!ixnotorPreference.getToken().equals("")) {
                    try {
                        // getStringExtra returns null for an absent extra. The first equals call
                        // on such a value (type below, or a later field on its branch) throws into
                        // the catch, which opens MainActivity.
                        inquiryId = getIntent().getStringExtra("inquiryId");
                        requestTypeId = getIntent().getStringExtra("inquiryType");
                        tenantId = getIntent().getStringExtra("tenantId");
                        unitName = getIntent().getStringExtra("unitName");
                        announcementId = getIntent().getStringExtra("announcementId");
                        from = getIntent().getStringExtra("from");
                        invoiceId = getIntent().getStringExtra("invoiceId");
                        outstandingUnformatted = getIntent().getStringExtra("outstandingUnformatted");
                        visitorId = getIntent().getStringExtra("visitorId");
                        type = getIntent().getStringExtra("type");
                        adsId = getIntent().getStringExtra("adsId");
                        postId = getIntent().getStringExtra("postId");
                        commentId = getIntent().getStringExtra("commentId");

                        // Type "X" takes the general path, checked in the order inquiry, ad,
                        // visitor, announcement, invoice, and the first field not equal to "X"
                        // wins. For example, inquiryId "X", adsId "7" and visitorId "9" open the
                        // promo screen and never test the visitor.
                        if (type.equals("X")) {
                            if (!inquiryId.equals("X")){
                                // "X" opens the inquiry and "chat" its chat. Any other value opens
                                // main, as an unknown notification does.
                                if (from.equals("X")) {
                                    Intent intent = null;
                                    // Inquiry type "23" goes to HelpdeskDetailActivity and every
                                    // other type to InquiryDetailActivity, both with the same
                                    // three extras.
                                    if (requestTypeId.equals("23")){
                                        intent = new Intent(SplashScreenActivity.this, HelpdeskDetailActivity.class);
                                    } else {
                                        intent = new Intent(SplashScreenActivity.this, InquiryDetailActivity.class);
                                    }

                                    intent.putExtra("inquiryId", inquiryId);
                                    intent.putExtra("inquiryType", requestTypeId);
                                    // "openedByNotif" is passed as the string "true", not as a
                                    // boolean extra; the visitor, announcement, invoice and feed
                                    // routes do the same.
                                    intent.putExtra("openedByNotif", "true");
                                    startActivity(intent);
                                    finish();
                                } else if (from.equals("chat")) {
                                    Intent intent = new Intent(SplashScreenActivity.this, ChatActivity.class);
                                    intent.putExtra("inquiryId", inquiryId);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    Intent intent = new Intent(SplashScreenActivity.this, MainActivity.class);
                                    // "startMain" is sent with an empty value, and every
                                    // MainActivity route in this method uses that same extra.
                                    intent.putExtra("startMain","");
                                    startActivity(intent);
                                    finish();
                                }
                            } else if (!adsId.equals("X")){
                                Intent intent = new Intent(SplashScreenActivity.this, PromoDetailActivity.class);
                                // The ad id travels under "id_product", together with fixed page
                                // and title extras.
                                intent.putExtra("formPage","NOTIFICATION");
                                intent.putExtra("openWebViewTitle","PROMO");
                                intent.putExtra("id_product",adsId);
                                startActivity(intent);
                                finish();
                            } else if (!visitorId.equals("X")) {
                                Intent intent = new Intent(SplashScreenActivity.this, VisitorDetailActivity.class);

                                intent.putExtra("visitorId",visitorId);
                                intent.putExtra("openedByNotif", "true");
                                startActivity(intent);
                                finish();
                            } else if (!announcementId.equals("X")) {
                                Intent intent = new Intent(SplashScreenActivity.this, AnnouncementDetailActivity.class);
                                intent.putExtra("announcementId", announcementId);
                                intent.putExtra("openedByNotif", "true");
                                startActivity(intent);
                                finish();
                            } else if (!invoiceId.equals("X")) {
                                Intent intent = new Intent(SplashScreenActivity.this, InvoiceDetailActivity.class);
                                intent.putExtra("invoiceId", invoiceId);
                                intent.putExtra("openedByNotif", "true");
                                startActivity(intent);
                                finish();
                            } else {
                                Intent intent = new Intent(SplashScreenActivity.this, MainActivity.class);
                                intent.putExtra("startMain","");
                                startActivity(intent);
                                finish();
                            }
                        } else {
                            // Any type other than "X" is only checked for a community post id,
                            // which is sent as "feedId"; without one the user lands on
                            // MainActivity.
                            if (!postId.equals("X")) {
                                Intent intent = new Intent(SplashScreenActivity.this, CommunityFeedsDetailActivity.class);
                                intent.putExtra("feedId", postId);
                                intent.putExtra("openedByNotif", "true");
                                startActivity(intent);
                                finish();
                            } else {
                                Intent intent = new Intent(SplashScreenActivity.this, MainActivity.class);
                                intent.putExtra("startMain","");
                                startActivity(intent);
                                finish();
                            }
                        }
                    } catch (Exception e) {
                        Intent intent = new Intent(SplashScreenActivity.this, MainActivity.class);
                        intent.putExtra("startMain","");
                        startActivity(intent);
                        finish();
                    }
                } else {
                    startActivity(new Intent(SplashScreenActivity.this, LoginActivity.class));
                    finish();
                }
            } else {
                startActivity(new Intent(SplashScreenActivity.this, LoginActivity.class));
                finish();
            }
        }, 500);
    }
}
