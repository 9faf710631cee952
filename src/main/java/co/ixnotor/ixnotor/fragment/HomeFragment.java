/*
 * Builds the home dashboard screen. On view creation it fetches the user profile; the profile
 * callback shows or hides dashboard sections by their flags and then calls initMain, which sets
 * the unit label and starts the announcement, inquiry-count and shortcut requests. Each request
 * enqueues a Retrofit call, fills its views in the callback, and saves successful results to
 * IxnotorPreference, so a recreated view can first show counts and announcements from that cache.
 * Unit selection, pull-to-refresh and a regained connection all restart the same profile chain,
 * with the stored tenant id preferred over the profile's own.
 */
package co.ixnotor.ixnotor.fragment;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.AddCommunityFeedActivity;
import co.ixnotor.ixnotor.activity.CommunityFeedsActivity;
import co.ixnotor.ixnotor.activity.ListPromosActivity;
import co.ixnotor.ixnotor.activity.MainActivity;
import co.ixnotor.ixnotor.activity.SeeMorePandemicActivity;
import co.ixnotor.ixnotor.adapter.AnnouncementAdapter;
import co.ixnotor.ixnotor.adapter.BannerHomeAdapter;
import co.ixnotor.ixnotor.adapter.ChangePropertyAdapter;
import co.ixnotor.ixnotor.adapter.HighLightFeedsAdapter;
import co.ixnotor.ixnotor.adapter.HomeCreateInquiryStepOneAdapter;
import co.ixnotor.base.IxnotorApp;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.base.util.AutoScrollViewPager;
import co.ixnotor.base.util.IxnotorFragment;
import co.ixnotor.base.util.PaginationLinearScrollListener;
import co.ixnotor.base.util.SurveyMonkeyFragment;
import co.ixnotor.base.util.Version;
import co.ixnotor.cloud.response.addinquirystepone.AddInquiryResponse;
import co.ixnotor.cloud.response.addinquirystepone.DataAddInquiryResponse;
import co.ixnotor.cloud.response.announcement.AnnouncementResponse;
import co.ixnotor.cloud.response.countinquiry.CountInquiryResponse;
import co.ixnotor.cloud.response.feedlist.ListFeedsResponse;
import co.ixnotor.cloud.response.profile.DataProfileResponse;
import co.ixnotor.cloud.response.profile.ProfileResponse;
import co.ixnotor.cloud.response.webviewadsdashboard.WebViewAdsDashboardResponse;

import com.google.android.material.snackbar.Snackbar;
import com.treebo.internetavailabilitychecker.InternetAvailabilityChecker;
import com.treebo.internetavailabilitychecker.InternetConnectivityListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.relex.circleindicator.CircleIndicator;
import me.relex.circleindicator.CircleIndicator2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself with the shared InternetAvailabilityChecker as its connectivity listener. All
 * view fields are bound by ButterKnife inside onCreateView, so they are null before that call and
 * must not be used earlier.
 */
public class HomeFragment extends IxnotorFragment implements InternetConnectivityListener {

    /**
     * Promo banner pager. It is set up only when the promo list is non-empty, so it stays
     * unconfigured until then.
     */
    @BindView(R.id.rv_dashboard_ads)
    AutoScrollViewPager rvDashboardAds;
    /**
     * Overlay that disableUi shows and enables and enableUi hides and disables. Clicking it or the
     * change-property dialog hides it again.
     */
    @BindView(R.id.relative_background)
    RelativeLayout relativeBackground;
    @BindView(R.id.progress_bar_inquiry_count)
    ProgressBar progressBarInquiryCount;
    @BindView(R.id.progress_bar_promo)
    ProgressBar progressBarPromo;

    /**
     * Created in onCreateView. Used for analytics events, message dialogs, HTTP error dialogs and
     * the relogin prompt.
     */
    IxnotorFunction ixnotorFunction;

    @BindView(R.id.tv_unit_info)
    TextView tvUnitInfo;
    @BindView(R.id.tv_unit)
    TextView tvUnit;

    @BindView(R.id.rv_unit)
    RecyclerView rvUnit;

    @BindView(R.id.swipe_layout_home)
    SwipeRefreshLayout swipeLayoutHome;

    @BindView(R.id.nested_scroll)
    NestedScrollView nestedScrollHome;

    @BindView(R.id.rv_community_feeds)
    RecyclerView rvCommunityFeeds;

    @BindView(R.id.rv_inquiry)
    RecyclerView rvInquiry;

    @BindView(R.id.progress_bar_inquiry)
    ProgressBar progressBarInquiry;

    @BindView(R.id.rv_announcement)
    RecyclerView rvAnnouncement;

    @BindView(R.id.progress_community_feeds)
    ProgressBar progressCommunityFeeds;

    @BindView(R.id.loading_load_announcement)
    ProgressBar loadingLoadAnnouncement;

    @BindView(R.id.tv_total_invoice)
    TextView tvTotalInvoice;

    @BindView(R.id.tv_inquiry_count_inquiry)
    TextView tvInquiryCountInquiry;

    @BindView(R.id.tv_feed)
    TextView tvFeeds;

    @BindView(R.id.linear_community_feeds)
    LinearLayout linearCommunityFeeds;

    @BindView(R.id.linear_inquiry_count)
    LinearLayout linearInquiryCount;

    @BindView(R.id.linear_ads)
    LinearLayout linearAds;

    @BindView(R.id.linear_community_feeds_empty)
    LinearLayout linearCommunityFeedsEmpty;

    @BindView(R.id.linear_community_feeds_not_empty)
    LinearLayout linearCommunityFeedsNotEmpty;

    @BindView(R.id.iv_add_new_feed)
    ImageView ivAddNewFeed;

    @BindView(R.id.circle_indicator_promos)
    CircleIndicator circleIndicatorPromos;

    @BindView(R.id.circle_indicator_community_feeds)
    CircleIndicator2 circleIndicatorCommunityFeeds;

    @BindView(R.id.card_view_pandemic)
    CardView cardViewPandemic;

    @BindView(R.id.card_view_total_out_standing)
    CardView cardViewTotalOutStanding;

    @BindView(R.id.btn_see_more_pandemic)
    Button btnSeeMorePandemic;

    @BindView(R.id.card_view_survey_monkey)
    CardView cardViewSurveyMonkey;

    @BindView(R.id.tv_see_other_promos)
    TextView tvSeeOtherPromos;

    @BindView(R.id.tv_see_other_community_feeds)
    TextView tvSeeOtherCommunityFeeds;

    @BindView(R.id.progress_bar_global)
    ProgressBar progressBarGlobal;

    /**
     * Read from the preference once, when the view is created. getProfile saves the new profile to
     * the preference but does not assign this field, so initMain, getAddInquiry, onResume and the
     * survey button read the copy loaded at view creation.
     */
    private DataProfileResponse dataProfileResponse;

    /**
     * Local store for the token, the tenant id, the selected unit and unit type, the profile and
     * the cached count and announcement responses.
     */
    IxnotorPreference ixnotorPreference;

    /**
     * A single final list that is reused by every shortcut response. It is cleared before each
     * successful refill and then handed to a new grid adapter.
     */
    private final List<DataAddInquiryResponse> dataAddInquiryResponseList = new ArrayList<>();

    /**
     * Replaced each time initAnnouncement runs and in the cached path of onCreateView.
     * loadDataAnnouncement appends to whichever adapter is current.
     */
    private AnnouncementAdapter announcementAdapter;

    /**
     * Process-wide singleton. This fragment's listener is added in onCreateView and removed in
     * onDestroy.
     */
    private InternetAvailabilityChecker internetAvailabilityChecker;

    /**
     * Kept so that a regained connection can dismiss the offline snackbar shown earlier.
     */
    private Snackbar snackbar;

    /**
     * True while an announcement page is being requested. The scroll listener reads it through
     * isLoading(), and every answer to the page request clears it.
     */
    private boolean isLoading = false;
    /**
     * Set by loadDataAnnouncement when the current page equals the last page, and reset in
     * initAnnouncement.
     */
    private boolean isLastPage = false;
    /**
     * Next announcement page to request. It starts at 1 and becomes currentPage + 1 after each
     * page that is not the last; for example, page 2 of 5 leaves it at 3.
     */
    private int page = 1;
    /**
     * Cleared after the first successful announcement response. Once false, a recreated view first
     * shows the counts and announcements from the cached preference copies, then fetches the
     * profile as the first pass does. The field lives on the fragment instance, so it survives view
     * recreation but not fragment recreation.
     */
    private boolean firstTime = true;

    /**
     * Inflates and binds the layout, styles the host, registers the connectivity listener, starts
     * the profile chain and wires pull-to-refresh. The host activity must be MainActivity, because
     * its title view is reached through a cast.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // The status bar colour is set again on every view creation, so it is restored after other
        // screens change it.
        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        ButterKnife.bind(this, view);

        // The preference and function helpers are created before the profile is read, because
        // every later step uses them.
        ixnotorPreference = new IxnotorPreference(getActivity());
        ixnotorFunction = new IxnotorFunction(getActivity());

        // The tenant fallback below calls this object with no null check, so this path relies on a
        // profile already being saved in the preference.
        dataProfileResponse = ixnotorPreference.getDataProfile();
        // Stretches the scroll view's child to the full viewport, so short content still fills the
        // screen.
        nestedScrollHome.setFillViewport(true);
        ((MainActivity) getActivity()).tvTitle.setVisibility(View.GONE);
        // The checker reports connectivity changes to onInternetConnectivityChanged, which drives
        // the offline snackbar and refetches the profile on reconnect.
        internetAvailabilityChecker = InternetAvailabilityChecker.getInstance();
        internetAvailabilityChecker.addInternetConnectivityListener(this);


        // The first pass fetches a fresh profile, and that chain (getProfile then initMain)
        // fetches everything else. Later passes replay cached counts and announcements into the
        // new view's lists first, then fetch the profile too, as only that chain fills the unit
        // label, shortcuts and promos.
        if (firstTime) {
            // Tenant resolution used throughout this class: the stored tenant id wins unless it is
            // null or empty, and then the profile's own tenant id is used. For example, after a
            // unit pick stores a non-empty tenant id, that id is sent; an empty stored id falls
            // back to the profile's.
            String tenantId;
            if (ixnotorPreference.getTenantId() == null || ixnotorPreference.getTenantId().equals("")) {
                tenantId = dataProfileResponse.getTenantId();
            } else {
                tenantId = ixnotorPreference.getTenantId();
            }

            // On success, this call ends in initMain, which requests announcements, counts and
            // shortcuts.
            getProfile(ixnotorPreference.getToken(), tenantId);
        } else {
            // The new view's list gets its own adapter for the cached announcements.
            rvAnnouncement.setLayoutManager(new LinearLayoutManager(getActivity()));
            announcementAdapter = new AnnouncementAdapter(getActivity());
            rvAnnouncement.setAdapter(announcementAdapter);
            // Shows the cached counts right away. If nothing is cached, the exception is caught
            // and logged inside loadCountInquiry, and the labels keep their layout values.
            loadCountInquiry(ixnotorPreference.getCountInquiry());
            // Appends the cached page to the fresh adapter and sets page and isLastPage from that
            // cached page's numbers. initMain later resets both when the profile returns.
            loadDataAnnouncement(ixnotorPreference.getAnnouncementList());
            // getProfile does not send its tenant id argument.
            getProfile(ixnotorPreference.getToken(), ixnotorPreference.getTenantId());
        }

        // Pull-to-refresh re-runs the same profile chain with the freshly resolved tenant id.
        swipeLayoutHome.setOnRefreshListener(() -> {
            String tenantId;
            if (ixnotorPreference.getTenantId() == null || ixnotorPreference.getTenantId().equals("")) {
                tenantId = dataProfileResponse.getTenantId();
            } else {
                tenantId = ixnotorPreference.getTenantId();
            }

            getProfile(ixnotorPreference.getToken(), tenantId);
            // The refresh spinner is stopped at once, without waiting for the answer;
            // progressBarGlobal shows progress while the request runs.
            swipeLayoutHome.setRefreshing(false);
        });

        // Also runs in onResume, so the update prompt can appear on both creation and return.
        checkVersion();


        return view;
    }

    /**
     * Runs only from getProfile's success path, after the profile has been saved. It sets the unit
     * label and the language preferences, then starts the announcement, inquiry-count and shortcut
     * requests together with the cleaning-unit lookup.
     */
    final void initMain() {
        try {
            //Change Text tvUnit
            String unit;
            // With no selected unit saved, the label uses the profile's unit; otherwise it uses
            // the saved selection. Both branches log the same analytics event.
            if (ixnotorPreference.getUnitSelected() == null) {

                ixnotorFunction.firebaseProperty(
                        "click_property",
                        getActivity(),
                        "Northgate Plaza",
                        dataProfileResponse.getEmail()
                );


                unit = "Northgate Plaza." + dataProfileResponse.getUnit();
            } else {

                ixnotorFunction.firebaseProperty(
                        "click_property",
                        getActivity(),
                        "Northgate Plaza",
                        dataProfileResponse.getEmail()
                );

                unit = "Northgate Plaza." + ixnotorPreference.getUnitSelected();
            }

            // Labels longer than 30 characters are cut to their first 30 characters plus "...".
            // For example, a 42-character label shows as 33 characters.
            if (unit.length() > 30) {
                tvUnitInfo.setText(unit.substring(0, 30) + "...");
                tvUnit.setText(unit.substring(0, 30) + "...");
            } else {
                tvUnitInfo.setText(unit);
                tvUnit.setText(unit);
            }

            // Both text views receive the label, but only tvUnitInfo is left visible. Both are
            // bound to tvUnitClick.
            tvUnit.setVisibility(View.GONE);
            tvUnitInfo.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            // A failure while building the label is only logged, and the rest of initMain still
            // runs.
            IxnotorLog.printStackTrace(e);
        }

        // Language settings come from the view-creation profile copy held in the field, not from
        // the response just saved.
        ixnotorPreference.saveSetIsoLanguage(dataProfileResponse.getLanguageIsoCode());
        ixnotorPreference.saveSetLanguage(dataProfileResponse.getLanguageId());

        String tenantId;
        if (ixnotorPreference.getTenantId() == null || ixnotorPreference.getTenantId().equals("")) {
            tenantId = dataProfileResponse.getTenantId();
        } else {
            tenantId = ixnotorPreference.getTenantId();
        }

        // initAnnouncement adds a new scroll listener and creates a new adapter on every call.
        // Each profile refresh therefore stacks another pagination listener on rvAnnouncement.
        // page and isLastPage start again from the first page for the new adapter.
        initAnnouncement();
        // The count and shortcut requests run alongside the announcement request, and their
        // callbacks can arrive in any order.
        getCountInquiry(tenantId);
        getAddInquiry();

        //For clean unit
        if (ixnotorPreference.getUnitType() == null) {
            // The first unit's type id is stored only when none is saved yet, so later unit picks
            // do not change it here.
            ixnotorPreference.saveUnitType(dataProfileResponse.getUnitProfileResponses().get(0).getTypeId());
        }
        // The stored unit type is passed together with a fixed first argument.
        ixnotorFunction.getDataCleaningUnit("4", ixnotorPreference.getUnitType());
    }

    /**
     * Compares a fixed version string with the latest Android version in the saved profile and
     * shows a blocking update dialog when compareTo reports the fixed one as lower. With no saved
     * profile, nothing happens.
     */
    void checkVersion() {
        try {
            if (ixnotorPreference.getDataProfile() != null) {
                // This version is a literal and is not read from the installed package.
                Version currentVersion = new Version("2.0.29");

                Version newVersion = new Version(ixnotorPreference.getDataProfile().getLatestAndroidVer());
                String packageName = getActivity().getPackageName();
                if (currentVersion.compareTo(newVersion) < 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    // The dialog is not cancelable, so OK is the only way to close it, and OK
                    // always leads to the store.
                    builder.setMessage(R.string.message_dialog_update).setCancelable(false)
                            .setPositiveButton("OK", (dialog, id) -> {
                                try {
                                    // Opens the app's store page with the market scheme. If no app
                                    // handles that scheme, ActivityNotFoundException is caught and
                                    // a web store page is opened instead.
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                                } catch (ActivityNotFoundException anfe) {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                }
            }
        } catch (Exception e) {
            // Any exception from the version check, including parsing the version strings, is
            // logged and no dialog is shown.
            IxnotorLog.printStackTrace(e);
        }

    }

    /**
     * Fetches the profile with the bearer token. On success it saves the profile, shows or hides
     * the pandemic, promo, survey, feed and invoice sections by their flags, and then calls
     * initMain.
     */
    public void getProfile(String token, final String tenantId) {
        progressBarGlobal.setVisibility(View.VISIBLE);
        IxnotorApp.getApiIxnotor().profileApi("Bearer " + token,
                "application/json"
        ).enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(@NonNull Call<ProfileResponse> call, @NonNull Response<ProfileResponse> response) {
                // The global progress bar is hidden on every answer, before any branching.
                progressBarGlobal.setVisibility(View.GONE);
                try {
                    // An HTTP error status (such as an expired session) has no body and goes to
                    // errorFailed with its code, as does a body that reports failure.
                    if (response.isSuccessful() && Objects.requireNonNull(response.body()).isSuccess()) {
                        // A successful body without profile data shows the body's message, and
                        // initMain is not called.
                        if (response.body().getDataProfileResponse() != null) {

                            // Saved before the sections are toggled, so checkVersion and
                            // tvUnitClick read this new profile from the preference.
                            ixnotorPreference.saveProfile(response.body().getDataProfileResponse());

                            // The pandemic card is hidden when the flag is null or "0" and shown
                            // for any other value.
                            if (response.body().getDataProfileResponse().getPandemic() == null
                                    || response.body().getDataProfileResponse().getPandemic().equals("0")) {
                                cardViewPandemic.setVisibility(View.GONE);
                            } else {
                                cardViewPandemic.setVisibility(View.VISIBLE);
                            }

                            // Promos are requested only when the ads flag is set.
                            // getPromosDashboard can hide linearAds again if the promo list turns
                            // out empty.
                            if (response.body().getDataProfileResponse().getWebViewAds() == null
                                    || response.body().getDataProfileResponse().getWebViewAds().equals("0")) {
                                linearAds.setVisibility(View.GONE);
                            } else {
                                getPromosDashboard();
                                linearAds.setVisibility(View.VISIBLE);
                            }

                            // The survey card needs a non-empty key. With a key, the card shows
                            // when the survey flag is null, empty or "0", and any other flag value
                            // hides it; for example, a flag of "1" hides the card.
                            if (response.body().getDataProfileResponse().getKeySurveyMonkey() == null
                                    || response.body().getDataProfileResponse().getKeySurveyMonkey().equals("")) {
                                cardViewSurveyMonkey.setVisibility(View.GONE);

                            } else {

                                if (response.body().getDataProfileResponse().getSurveyMonkey() == null
                                        || response.body().getDataProfileResponse().getSurveyMonkey().equals("")
                                        || response.body().getDataProfileResponse().getSurveyMonkey().equals("0")) {
                                    cardViewSurveyMonkey.setVisibility(View.VISIBLE);
                                } else {
                                    cardViewSurveyMonkey.setVisibility(View.GONE);
                                }
                            }


                            // When enabled, the feed list is fetched here, and onResume fetches it
                            // again on its own check.
                            if (response.body().getDataProfileResponse().getCommunityFeeds() == null
                                    || response.body().getDataProfileResponse().getCommunityFeeds().equals("0")) {
                                linearCommunityFeeds.setVisibility(View.GONE);
                            } else {
                                linearCommunityFeeds.setVisibility(View.VISIBLE);
                                getFeedList();
                            }

                            // The outstanding-invoice card shows only when the flag is exactly
                            // "1". Null and every other value hide it.
                            if (response.body().getDataProfileResponse().getEnableInvoice() == null) {
                                cardViewTotalOutStanding.setVisibility(View.GONE);
                            } else {
                                if (response.body().getDataProfileResponse().getEnableInvoice().equals("1")) {
                                    cardViewTotalOutStanding.setVisibility(View.VISIBLE);
                                } else {
                                    cardViewTotalOutStanding.setVisibility(View.GONE);
                                }
                            }


                            // Called last, so the pandemic and survey card visibility is already
                            // set when the announcement callback reads it to decide on the feed
                            // header.
                            initMain();
                        } else {

                            ixnotorFunction.showMessage(getString(R.string.title_error_profile), response.body().getMessage());
                        }

                    } else {
                        // A failed HTTP status is reported with its code through errorFailed.
                        ixnotorFunction.errorFailed(getString(R.string.title_error_profile), response.code());
                    }
                } catch (Exception e) {
                    IxnotorLog.printStackTrace(e);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ProfileResponse> call, @NonNull Throwable t) {
                progressBarGlobal.setVisibility(View.GONE);
                IxnotorLog.printStackTrace(t);
                // getString and getActivity need an attached fragment, so the message is skipped
                // when the call fails after the fragment has been detached.
                if (!isAdded()) {
                    return;
                }
                ixnotorFunction.showMessage(getActivity(), getString(R.string.title_error_profile), getString(R.string.null_server));
            }


        });

    }

    /**
     * Requests the first feed page with an empty string argument and the resolved tenant id. It
     * fills a horizontal carousel that snaps one card at a time and has a dot indicator, or shows
     * the empty layout when the list is empty.
     */
    final void getFeedList() {
        progressCommunityFeeds.setVisibility(View.GONE);
        String tenantId;
        if (ixnotorPreference.getTenantId() == null || ixnotorPreference.getTenantId().equals("")) {
            tenantId = dataProfileResponse.getTenantId();
        } else {
            tenantId = ixnotorPreference.getTenantId();
        }


        IxnotorApp.getApiIxnotor().feedsListApi("Bearer " + ixnotorPreference.getToken(),
                "application/json",
                "",
                tenantId,
                1).enqueue(new Callback<ListFeedsResponse>() {
            @Override
            public void onResponse(@NonNull Call<ListFeedsResponse> call, @NonNull Response<ListFeedsResponse> response) {
                progressCommunityFeeds.setVisibility(View.GONE);
                try {

                    if (response.isSuccessful()) {
                        if (response.body().isSuccess()) {

                            // An empty list shows the empty-state layout and hides the carousel.
                            if (response.body().getDataPageFeedResponse().getDataListFeedsResponseList().isEmpty()
                                    || response.body().getDataPageFeedResponse().getDataListFeedsResponseList() == null) {
                                linearCommunityFeedsEmpty.setVisibility(View.VISIBLE);
                                linearCommunityFeedsNotEmpty.setVisibility(View.GONE);
                            } else {
                                linearCommunityFeedsEmpty.setVisibility(View.GONE);
                                linearCommunityFeedsNotEmpty.setVisibility(View.VISIBLE);

                                // A new layout manager, item animator and adapter are created on
                                // every call, so a refresh replaces the carousel's content.
                                final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                                rvCommunityFeeds.setLayoutManager(layoutManager);
                                rvCommunityFeeds.setItemAnimator(new DefaultItemAnimator());
                                rvCommunityFeeds.setNestedScrollingEnabled(false);
                                final HighLightFeedsAdapter adapter = new HighLightFeedsAdapter(
                                        response.body().getDataPageFeedResponse().getDataListFeedsResponseList(),
                                        getActivity()
                                );
                                rvCommunityFeeds.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                final PagerSnapHelper snapHelper = new PagerSnapHelper();
                                // PagerSnapHelper.attachToRecyclerView throws if the RecyclerView
                                // already has a fling listener. Clearing it first lets a new
                                // helper attach on each repeated call.
                                rvCommunityFeeds.setOnFlingListener(null);
                                snapHelper.attachToRecyclerView(rvCommunityFeeds);

                                System.out.println("----- : " + response.body().getDataPageFeedResponse().getDataListFeedsResponseList().size());
                                // The indicator follows the snap helper, so its dots track the
                                // snapped card.
                                circleIndicatorCommunityFeeds.attachToRecyclerView(rvCommunityFeeds, snapHelper);
                            }
                        } else {

                            // A body status of "401" shows the relogin prompt; any other failure
                            // shows the body's message.
                            if (response.body().getStatus().equals("401")) {
                                ixnotorFunction.showMessageReLogin(
                                        getString(R.string.title_error_community_feeds_list),
                                        response.body().getMessage()
                                );
                            } else {
                                ixnotorFunction.showMessage(getActivity(), getString(R.string.title_error_community_feeds_list), response.body().getMessage());
                            }

                        }

                    } else {
                        // A failed HTTP status is reported with its code through errorFailed.
                        ixnotorFunction.errorFailed(getString(R.string.title_error_community_feeds_list), response.code());
                    }
                } catch (Exception e) {
                    IxnotorLog.printStackTrace(e);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ListFeedsResponse> call, @NonNull Throwable t) {
                progressCommunityFeeds.setVisibility(View.GONE);
                IxnotorLog.printStackTrace(t);
                if (!isAdded()) {
                    return;
                }
                ixnotorFunction.showMessage(getActivity(), getString(R.string.title_error_community_feeds_list), getString(R.string.null_server));
            }


        });
    }

    /**
     * Shows the overlay and fills rvUnit with the units from the saved profile. Picking a unit
     * updates the main activity's unit text, saves the unit and its tenant id, hides the overlay
     * and reruns the profile chain.
     */
    @OnClick({R.id.tv_unit, R.id.tv_unit_info})
    void tvUnitClick() {
        disableUi();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvUnit.setLayoutManager(layoutManager);
        rvUnit.setItemAnimator(new DefaultItemAnimator());
        ChangePropertyAdapter propertyAdapter = new ChangePropertyAdapter(
                ixnotorPreference.getDataProfile().getUnitProfileResponses(),
                response -> {
                    ((MainActivity) Objects.requireNonNull(getActivity())).tvUnit.setText(response.getUnit());
                    ixnotorFunction.firebaseProperty(
                            "click_property",
                            getActivity(),
                            "Northgate Plaza",
                            dataProfileResponse.getEmail()
                    );
                    // The unit and tenant are saved before tenant resolution, so the new tenant id
                    // is used for the following requests. An empty tenant id on the chosen unit
                    // falls back to the profile's tenant id.
                    ixnotorPreference.saveUnitSelected(response.getUnit());
                    ixnotorPreference.saveTenantId(response.getTenantId());

                    enableUi();

                    String tenantId;
                    if (ixnotorPreference.getTenantId() == null || ixnotorPreference.getTenantId().equals("")) {
                        tenantId = dataProfileResponse.getTenantId();
                    } else {
                        tenantId = ixnotorPreference.getTenantId();
                    }

                    // Through initMain, this reloads announcements, counts and shortcuts for the
                    // newly chosen tenant.
                    getProfile(ixnotorPreference.getToken(), tenantId);

                }
        );
        rvUnit.setAdapter(propertyAdapter);
        // The adapter is new, so this call only triggers the first layout of the list.
        propertyAdapter.notifyDataSetChanged();
    }


    @OnClick(R.id.tv_see_other_community_feeds)
    void tvSeeOtherCommunityFeedsClick() {
        // The analytics event is logged before navigating to the full feed list.
        ixnotorFunction.fireBaseLog("click_see_all_feeds", getActivity());
        Intent intent = new Intent(getActivity(), CommunityFeedsActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.linear_switch_unit)
    void linearSwitchUnitClick() {
        // Shows the overlay without rebuilding the unit list, which tvUnitClick does.
        disableUi();
    }

    @OnClick({R.id.relative_background, R.id.relative_dialog_change_property})
    void relativeBackgroundClick() {

        // A tap on the dim background or on the change-property dialog closes the overlay.
        enableUi();
    }

    /**
     * Hides the overlay and disables it, so it no longer takes taps.
     */
    private void enableUi() {
        relativeBackground.setEnabled(false);
        relativeBackground.setVisibility(View.GONE);
    }

    /**
     * Shows the overlay and enables it, so its click handler can close it.
     */
    private void disableUi() {
        relativeBackground.setEnabled(true);
        relativeBackground.setVisibility(View.VISIBLE);
    }


    @OnClick(R.id.btn_see_more_pandemic)
    void btnSeeMorePandemicClick() {
        Intent intent = new Intent(getActivity(), SeeMorePandemicActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.btn_take_survey)
    void btnTakeSurveyClick() {
        // Passes the survey key from the view-creation profile copy.
        SurveyMonkeyFragment.startActivity(getActivity(), dataProfileResponse.getKeySurveyMonkey());
    }

    /**
     * Builds the four-column shortcut grid. It keeps the matching active inquiry types from the
     * server, adds local shortcuts enabled by profile flags, and always ends with a "More..."
     * entry.
     */
    private void getAddInquiry() {
        // The grid is made visible before the request, and its progress bar stays hidden.
        progressBarInquiry.setVisibility(View.GONE);
        rvInquiry.setVisibility(View.VISIBLE);
        String tenantId;
        if (ixnotorPreference.getTenantId() == null || ixnotorPreference.getTenantId().equals("")) {
            tenantId = dataProfileResponse.getTenantId();
        } else {
            tenantId = ixnotorPreference.getTenantId();
        }


        IxnotorApp.getApiIxnotor().addInquiryApi("Bearer " + ixnotorPreference.getToken(),
                "application/json",
                false,
                tenantId
        ).enqueue(new Callback<AddInquiryResponse>() {
            @Override
            public void onResponse(@NonNull Call<AddInquiryResponse> call, @NonNull Response<AddInquiryResponse> response) {
                progressBarInquiry.setVisibility(View.GONE);
                rvInquiry.setVisibility(View.VISIBLE);
                try {

                    if (response.isSuccessful()) {
                        if (response.body().isSuccess()) {

                            // The full response is cached before any filtering.
                            ixnotorPreference.saveAddInquiry(response.body());
                            // Cleared so that a repeated refresh does not duplicate entries in the
                            // shared list.
                            dataAddInquiryResponseList.clear();

                            // A server entry is kept only when it is active ("1"), its id is not
                            // "24", and its id is one of the four ids listed below, in server
                            // order.
                            for (DataAddInquiryResponse dataAddInquiryResponse : response.body().getDataAddInquiryResponseList()) {
                                if (dataAddInquiryResponse.getIsActive().equals("1")) {
                                    if (!dataAddInquiryResponse.getId().equals("24")) {
                                        if (
                                                dataAddInquiryResponse.getId().equals("13") ||
                                                        dataAddInquiryResponse.getId().equals("4") ||
                                                        dataAddInquiryResponse.getId().equals("9") ||
                                                        dataAddInquiryResponse.getId().equals("12")

                                        ) {
                                            dataAddInquiryResponseList.add(dataAddInquiryResponse);
                                        }
                                    }
                                }
                            }

                            // The merchant shortcut is added only when its flag is "1" and the
                            // merchant settings have a non-null API URL, code and key.
                            if (dataProfileResponse.getKliknclean().equals("1")
                                    && dataProfileResponse.getKlikCleanMerchantResponse() != null
                                    && dataProfileResponse.getKlikCleanMerchantResponse().getApiUrl() != null
                                    && dataProfileResponse.getKlikCleanMerchantResponse().getMerchantCode() != null
                                    && dataProfileResponse.getKlikCleanMerchantResponse().getMerchantKey() != null) {

                                DataAddInquiryResponse dataAddInquiryResponse = new DataAddInquiryResponse(
                                        "kliknclean",
                                        "KliknClean",
                                        "",
                                        "",
                                        "1",
                                        null,
                                        null
                                );
                                dataAddInquiryResponseList.add(dataAddInquiryResponse);
                            }

                            // The service shortcut requires its web view flag to be exactly "1".
                            if (dataProfileResponse.getWebViewMerchant().equals("1")) {
                                DataAddInquiryResponse dataAddInquiryResponse = new DataAddInquiryResponse(
                                        "service",
                                        "Service",
                                        "",
                                        "",
                                        "1",
                                        null,
                                        null
                                );
                                dataAddInquiryResponseList.add(dataAddInquiryResponse);
                            }

                            // The visitor shortcut requires its flag to be exactly "1".
                            if (dataProfileResponse.getVisitorManagement().equals("1")) {
                                DataAddInquiryResponse dataAddInquiryResponse = new DataAddInquiryResponse(
                                        "visitor",
                                        "Visitor",
                                        "",
                                        "",
                                        "1",
                                        null,
                                        null
                                );
                                dataAddInquiryResponseList.add(dataAddInquiryResponse);
                            }

                            // The helpdesk shortcut shows when its flag is null or "1" and is left
                            // out for any other value, such as "0".
                            if (dataProfileResponse.getHelpdesk() == null) {
                                DataAddInquiryResponse dataAddInquiryResponse = new DataAddInquiryResponse(
                                        "helpdesk",
                                        "Helpdesk",
                                        "",
                                        "",
                                        "1",
                                        null,
                                        null
                                );
                                dataAddInquiryResponseList.add(dataAddInquiryResponse);
                            } else {

                                if (dataProfileResponse.getHelpdesk().equals("1")) {
                                    DataAddInquiryResponse dataAddInquiryResponse = new DataAddInquiryResponse(
                                            "helpdesk",
                                            "Helpdesk",
                                            "",
                                            "",
                                            "1",
                                            null,
                                            null
                                    );
                                    dataAddInquiryResponseList.add(dataAddInquiryResponse);
                                }
                            }

                            // Appended last on every success. For example, 4 server entries plus
                            // helpdesk plus this one give 6 items in 2 grid rows, 4 and then 2.
                            DataAddInquiryResponse dataAddInquiryResponse = new DataAddInquiryResponse(
                                    "more",
                                    "More...",
                                    "",
                                    "",
                                    "1",
                                    null,
                                    null
                            );
                            dataAddInquiryResponseList.add(dataAddInquiryResponse);

                            // The grid's layout manager and adapter are rebuilt on each successful
                            // response.
                            final GridLayoutManager addInquiryLayoutManager = new GridLayoutManager(getActivity(), 4);
                            rvInquiry.setLayoutManager(addInquiryLayoutManager);
                            rvInquiry.setItemAnimator(new DefaultItemAnimator());
                            HomeCreateInquiryStepOneAdapter addInquiryAdapter = new HomeCreateInquiryStepOneAdapter(getActivity(), getActivity(), dataAddInquiryResponseList);
                            rvInquiry.setAdapter(addInquiryAdapter);
                            addInquiryAdapter.notifyDataSetChanged();
                        } else {
                            // A body status of "401" shows the relogin prompt; any other failure
                            // shows the body's message.
                            if (response.body().getStatus().equals("401")) {
                                ixnotorFunction.showMessageReLogin(
                                        getString(R.string.title_error_add_inquiry),
                                        response.body().getMessage()
                                );
                            } else {
                                ixnotorFunction.showMessage(getActivity(), getString(R.string.title_error_add_inquiry), response.body().getMessage());
                            }
                        }
                    } else {
                        ixnotorFunction.errorFailed(getString(R.string.title_error_add_inquiry), response.code());
                    }
                } catch (Exception e) {
                    IxnotorLog.printStackTrace(e);
                }
            }

            @Override
            public void onFailure(@NonNull Call<AddInquiryResponse> call, @NonNull Throwable t) {
                progressBarInquiry.setVisibility(View.GONE);
                rvInquiry.setVisibility(View.VISIBLE);
                IxnotorLog.printStackTrace(t);
                // The fragment must be attached before getString can be used for the message.
                if (!isAdded()) {
                    return;
                }
                ixnotorFunction.showMessage(getActivity(), getString(R.string.title_error_add_inquiry), getString(R.string.null_server));
            }
        });
    }

    @OnClick(R.id.tv_see_other_promos)
    void tvSeeOtherPromosClick() {
        Intent intent = new Intent(getActivity(), ListPromosActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.iv_add_new_feed)
    void ivAddNewFeedClick() {
        ixnotorFunction.fireBaseLog("click_add_newsfeed_dashboard", getActivity());
        Intent intent = new Intent(getActivity(), AddCommunityFeedActivity.class);
        // Puts the "from" extra with the value "Create" into the intent for the new-feed screen.
        intent.putExtra("from", "Create");
        startActivity(intent);
    }

    /**
     * Requests the promo banners. A non-empty list sets up an auto-scrolling, cycling pager with a
     * dot indicator; an empty list hides the whole ads section.
     */
    final void getPromosDashboard() {
        progressBarPromo.setVisibility(View.GONE);
        rvDashboardAds.setVisibility(View.VISIBLE);
        circleIndicatorPromos.setVisibility(View.VISIBLE);


        IxnotorApp.getApiIxnotor().webViewAdsDashboardApi("Bearer " + ixnotorPreference.getToken(),
                "application/json"
        ).enqueue(new Callback<WebViewAdsDashboardResponse>() {
            @Override
            public void onResponse(@NonNull Call<WebViewAdsDashboardResponse> call, @NonNull Response<WebViewAdsDashboardResponse> response) {
                progressBarPromo.setVisibility(View.GONE);
                rvDashboardAds.setVisibility(View.VISIBLE);
                circleIndicatorPromos.setVisibility(View.VISIBLE);
                try {
                    if (response.isSuccessful()) {
                        if (response.body().isSuccess()) {
                            // An empty promo list hides the section that getProfile has just
                            // shown.
                            if (response.body().getDataWebViewAdsDashboardResponse().getDataAdsDashboardResponseList().isEmpty()) {
                                linearAds.setVisibility(View.GONE);
                            } else {
                                // Auto-scroll, interval, cycling and page margin are set on the
                                // pager before its adapter is attached.
                                rvDashboardAds.startAutoScroll();
                                rvDashboardAds.setInterval(3000);
                                rvDashboardAds.setCycle(true);
                                rvDashboardAds.setPageMargin(30);

                                rvDashboardAds.setNestedScrollingEnabled(false);


                                BannerHomeAdapter adapter = new BannerHomeAdapter(Objects.requireNonNull(getActivity()), Objects.requireNonNull(response.body()).getDataWebViewAdsDashboardResponse().getDataAdsDashboardResponseList());
                                rvDashboardAds.setAdapter(adapter);


                                // Bound after the adapter is set, because the circle indicator
                                // reads the pager's adapter to count its dots.
                                circleIndicatorPromos.setViewPager(rvDashboardAds);
                            }
                        } else {

                            // A body status of "401" shows the relogin prompt; any other failure
                            // shows the body's message.
                            if (response.body().getStatus().equals("401")) {
                                ixnotorFunction.showMessageReLogin(
                                        getString(R.string.title_error_promos),
                                        response.body().getMessage()
                                );
                            } else {
                                ixnotorFunction.showMessage(getActivity(), getString(R.string.title_error_promos), response.body().getMessage());
                            }

                        }
                    } else {
                        ixnotorFunction.errorFailed(getString(R.string.title_error_promos), response.code());
                    }
                } catch (Exception e) {
                    IxnotorLog.printStackTrace(e);
                }
            }

            @Override
            public void onFailure(@NonNull Call<WebViewAdsDashboardResponse> call, @NonNull Throwable t) {
                progressBarPromo.setVisibility(View.GONE);
                rvDashboardAds.setVisibility(View.VISIBLE);
                circleIndicatorPromos.setVisibility(View.VISIBLE);
                IxnotorLog.printStackTrace(t);
                if (!isAdded()) {
                    return;
                }
                ixnotorFunction.showMessage(getActivity(), getString(R.string.title_error_promos), getString(R.string.null_server));
            }
        });
    }

    @Override
    public void onResume() {
        // Runs the version check and, when feeds are enabled in the view-creation profile copy,
        // reloads the feed list. On first display the feeds can therefore be requested both here
        // and from getProfile.
        super.onResume();
        checkVersion();
        if (dataProfileResponse.getCommunityFeeds() == null
                || dataProfileResponse.getCommunityFeeds().equals("0")) {
            linearCommunityFeeds.setVisibility(View.GONE);
        } else {
            linearCommunityFeeds.setVisibility(View.VISIBLE);
            getFeedList();
        }
    }

    /**
     * Resets paging, gives rvAnnouncement a new layout manager and adapter, adds a pagination
     * listener, and requests page 1.
     */
    private void initAnnouncement() {
        // Paging restarts from the first page to match the new empty adapter.
        page = 1;
        isLastPage = false;
        try {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            rvAnnouncement.setLayoutManager(layoutManager);
            announcementAdapter = new AnnouncementAdapter(getActivity());
            rvAnnouncement.setAdapter(announcementAdapter);
            rvAnnouncement.addOnScrollListener(new PaginationLinearScrollListener(layoutManager) {
                @Override
                protected void loadMoreItems() {
                    // isLoading is set before the last-page check and reset by the page
                    // request's answer, a failed one too. Reaching the last page leaves it true,
                    // which stops further load requests.
                    isLoading = true;
                    if (!isLastPage) {
                        String tenantId;
                        if (ixnotorPreference.getTenantId() == null || ixnotorPreference.getTenantId().equals("")) {
                            tenantId = dataProfileResponse.getTenantId();
                        } else {
                            tenantId = ixnotorPreference.getTenantId();
                        }
                        // The page request starts 200 ms later. It reads the page field when it
                        // runs, and uses the tenant id resolved at scroll time.
                        new Handler().postDelayed(() -> getAnnouncement(page, tenantId), 200);
                    }
                }

                @Override
                public boolean isLastPage() {
                    return isLastPage;
                }

                @Override
                public boolean isLoading() {
                    return isLoading;
                }
            });

            String tenantId;
            if (ixnotorPreference.getTenantId() == null || ixnotorPreference.getTenantId().equals("")) {
                tenantId = dataProfileResponse.getTenantId();
            } else {
                tenantId = ixnotorPreference.getTenantId();
            }

            // The first page is requested directly; later pages come from the scroll listener.
            getAnnouncement(page, tenantId);

        } catch (Exception e) {
            IxnotorLog.printStackTrace(e);
        }
    }

    /**
     * Appends a response page to the current adapter, advances the paging state, and decides
     * whether the feed header tvFeeds is shown.
     */
    private void loadDataAnnouncement(AnnouncementResponse announcementResponse) {
        try {
            // Cleared here as well, so cached replays also leave the pager ready to load more
            // pages.
            isLoading = false;
            if (announcementResponse != null) {
                if (announcementResponse.isSuccess()) {
                    announcementAdapter.addItems(announcementResponse.getDataAnnouncementResponse().getSubDataAnnouncementList());

                    // When the current page equals the last page, loading stops; otherwise the
                    // next page is current + 1. For example, current 1 of 3 sets page to 2, and
                    // current 3 of 3 sets isLastPage while page stays as it was.
                    if (announcementResponse.getDataAnnouncementResponse().getCurrentPage().equals(announcementResponse.getDataAnnouncementResponse().getLastPage())) {
                        isLastPage = true;
                    } else {
                        page = Integer.parseInt(String.valueOf(announcementResponse.getDataAnnouncementResponse().getCurrentPage())) + 1;
                    }
                }
            }

            System.out.println("SOut Data Announcement = : " + announcementResponse.getDataAnnouncementResponse());
            // The header shows when there are announcements or when the pandemic or survey card is
            // visible, and is hidden otherwise.
            if (announcementResponse.getDataAnnouncementResponse() == null) {
                if (cardViewPandemic.getVisibility() == View.VISIBLE) {
                    tvFeeds.setVisibility(View.VISIBLE);
                } else if (cardViewSurveyMonkey.getVisibility() == View.VISIBLE) {
                    tvFeeds.setVisibility(View.VISIBLE);
                } else {
                    tvFeeds.setVisibility(View.GONE);
                }
            } else {
                if (announcementResponse.getDataAnnouncementResponse().getSubDataAnnouncementList().isEmpty()) {
                    if (cardViewPandemic.getVisibility() == View.VISIBLE) {
                        tvFeeds.setVisibility(View.VISIBLE);
                    } else if (cardViewSurveyMonkey.getVisibility() == View.VISIBLE) {
                        tvFeeds.setVisibility(View.VISIBLE);
                    } else {
                        tvFeeds.setVisibility(View.GONE);
                    }
                } else {
                    tvFeeds.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            IxnotorLog.printStackTrace(e);
            // On any exception, the same header rule is applied as for an empty announcement list.
            if (cardViewPandemic.getVisibility() == View.VISIBLE) {
                tvFeeds.setVisibility(View.VISIBLE);
            } else if (cardViewSurveyMonkey.getVisibility() == View.VISIBLE) {
                tvFeeds.setVisibility(View.VISIBLE);
            } else {
                tvFeeds.setVisibility(View.GONE);
            }
        }

    }


    /**
     * Sums the status counts into one active-inquiry figure and writes the outstanding amount
     * label. For example, new 2, reschedule 1 and in-progress 3, with all other statuses 0, show
     * 6.
     */
    private void loadCountInquiry(final CountInquiryResponse countInquiryResponse) {
        try {

            // New inquiries are the new and rescheduled counts.
            int newInquiries = countInquiryResponse.getDataCountInquiryResponse().getByStatusResponse().getNewStatus() + countInquiryResponse.getDataCountInquiryResponse().getByStatusResponse().getReschedule();
            // Processing inquiries are the in-progress, confirmed, assigned, process, received,
            // inspection and work-done counts.
            int processingInquiries = countInquiryResponse.getDataCountInquiryResponse().getByStatusResponse().getInProgress() + countInquiryResponse.getDataCountInquiryResponse().getByStatusResponse().getConfirmed() + countInquiryResponse.getDataCountInquiryResponse().getByStatusResponse().getAssigned() + countInquiryResponse.getDataCountInquiryResponse().getByStatusResponse().getProcess() + countInquiryResponse.getDataCountInquiryResponse().getByStatusResponse().getReceived() + countInquiryResponse.getDataCountInquiryResponse().getByStatusResponse().getInspection() + countInquiryResponse.getDataCountInquiryResponse().getByStatusResponse().getWorkDone();

            // A null outstanding amount shows a fixed zero amount; any other value is shown as the
            // server sends it, between a leading space and the outstanding string.
            if (countInquiryResponse.getDataCountInquiryResponse().getOutStanding() == null) {
                tvTotalInvoice.setText(" " + "Rp 0 " + getString(R.string.tv_outstanding));
            } else {
                if (countInquiryResponse.getDataCountInquiryResponse().getOutStanding().equals("Rp 0")) {
                    tvTotalInvoice.setText(" " + countInquiryResponse.getDataCountInquiryResponse().getOutStanding() + " " + getString(R.string.tv_outstanding));
                } else {
                    tvTotalInvoice.setText(" " + countInquiryResponse.getDataCountInquiryResponse().getOutStanding() + " " + getString(R.string.tv_outstanding));
                }
            }
            // The label is a leading space, the sum of both groups, and the active-inquiries
            // string.
            tvInquiryCountInquiry.setText(" " + (newInquiries + processingInquiries) + " " + getString(R.string.tv_active_inquiries));
        } catch (Exception e) {
            IxnotorLog.printStackTrace(e);
        }

    }

    /**
     * Requests the inquiry counts for the tenant. Success shows and caches them, and a failed body
     * resets both labels to zero before reporting the error.
     */
    private void getCountInquiry(String tenantId) {

        // The count row is shown before the request, and its progress bar stays hidden.
        progressBarInquiryCount.setVisibility(View.GONE);
        linearInquiryCount.setVisibility(View.VISIBLE);


        IxnotorApp.getApiIxnotor().countInquiryApi(
                "Bearer " + ixnotorPreference.getToken(),
                "application/json",
                tenantId
        ).enqueue(new Callback<CountInquiryResponse>() {
            @Override
            public void onResponse(@NonNull Call<CountInquiryResponse> call, @NonNull Response<CountInquiryResponse> response) {
                progressBarInquiryCount.setVisibility(View.GONE);
                linearInquiryCount.setVisibility(View.VISIBLE);
                try {

                    if (response.isSuccessful()) {
                        if (response.body().isSuccess()) {
                            loadCountInquiry(response.body());
                            // The count is cached after it is shown. The cached path of
                            // onCreateView and the offline snackbar replay it.
                            ixnotorPreference.saveCountInquiry(response.body());
                        } else {
                            // Zero labels replace any stale figures before the error message is
                            // shown.
                            tvTotalInvoice.setText(" " + "Rp 0 " + getString(R.string.tv_outstanding));
                            tvInquiryCountInquiry.setText(" " + "0 " + getString(R.string.tv_active_inquiries));

                            if (response.body().getStatus().equals("401")) {
                                ixnotorFunction.showMessageReLogin(
                                        getString(R.string.title_error_count_inquiry),
                                        response.body().getMessage()
                                );
                            } else {
                                ixnotorFunction.showMessage(getActivity(), getString(R.string.title_error_count_inquiry), response.body().getMessage());
                            }

                        }
                    } else {
                        ixnotorFunction.errorFailed(getString(R.string.title_error_count_inquiry), response.code());
                    }
                } catch (Exception e) {
                    IxnotorLog.printStackTrace(e);
                }
            }

            @Override
            public void onFailure(@NonNull Call<CountInquiryResponse> call, @NonNull Throwable t) {
                progressBarInquiryCount.setVisibility(View.GONE);
                linearInquiryCount.setVisibility(View.VISIBLE);
                IxnotorLog.printStackTrace(t);
                if (!isAdded()) {
                    return;
                }
                // A failure message containing "SSL" gets a connection-reset text; any other
                // failure gets the generic server message.
                if (t.getMessage() != null && t.getMessage().contains("SSL")) {
                    ixnotorFunction.showMessage(getActivity(), getString(R.string.title_error_count_inquiry), "Ops, SSL aborted : ERR_CONNECTION_RESET\nConnection reset by peer");
                } else {
                    ixnotorFunction.showMessage(getActivity(), getString(R.string.title_error_count_inquiry), getString(R.string.null_server));
                }
            }
        });
    }

    /**
     * The page parameter shadows the field, so the request uses the value passed in. Success
     * caches the body, appends it, and marks the first load as done.
     */
    private void getAnnouncement(final int page, final String tenantId) {
        loadingLoadAnnouncement.setVisibility(View.GONE);
        IxnotorApp.getApiIxnotor().announcementApi("Bearer " + ixnotorPreference.getToken(),
                "application/json",
                String.valueOf(page),
                tenantId
        ).enqueue(new Callback<AnnouncementResponse>() {
            @Override
            public void onResponse(@NonNull Call<AnnouncementResponse> call, @NonNull Response<AnnouncementResponse> response) {
                loadingLoadAnnouncement.setVisibility(View.GONE);
                // Any answer ends the page request, so scrolling can ask again after a failure.
                isLoading = false;
                try {
                    if (response.isSuccessful()) {
                        if (response.body().isSuccess()) {
                            // The body is cached before it is shown, so a recreated view replays
                            // what the preference holds.
                            ixnotorPreference.saveAnnouncementList(response.body());

                            loadDataAnnouncement(response.body());

                            // This is the only place firstTime is cleared, so it stays true until
                            // one announcement request has succeeded.
                            firstTime = false;

                        } else {

                            if (response.body().getStatus().equals("401")) {
                                ixnotorFunction.showMessageReLogin(
                                        getString(R.string.title_error_announcement),
                                        response.body().getMessage()
                                );
                            } else if (response.body().getStatus().equals("200")) {
                                if (cardViewPandemic.getVisibility() == View.VISIBLE) {
                                    tvFeeds.setVisibility(View.VISIBLE);
                                } else if (cardViewSurveyMonkey.getVisibility() == View.VISIBLE) {
                                    tvFeeds.setVisibility(View.VISIBLE);
                                } else {
                                    tvFeeds.setVisibility(View.GONE);
                                }
                            } else {
                                ixnotorFunction.showMessage(getActivity(), getString(R.string.title_error_announcement), response.body().getMessage());
                            }
                        }
                    } else {
                        // A failed HTTP status is reported with its code through errorFailed.
                        ixnotorFunction.errorFailed(getString(R.string.title_error_announcement), response.code());
                    }
                } catch (Exception e) {
                    IxnotorLog.printStackTrace(e);
                }
            }

            @Override
            public void onFailure(@NonNull Call<AnnouncementResponse> call, @NonNull Throwable t) {
                IxnotorLog.printStackTrace(t);
                loadingLoadAnnouncement.setVisibility(View.GONE);
                isLoading = false;
                if (!isAdded()) {
                    return;
                }
                // As in the count request, the message text depends on whether the failure
                // mentions "SSL".
                if (t.getMessage() != null && t.getMessage().contains("SSL")) {
                    ixnotorFunction.showMessage(getActivity(), getString(R.string.title_error_announcement), "Ops, SSL aborted : ERR_CONNECTION_RESET\nConnection reset by peer");
                } else {
                    ixnotorFunction.showMessage(getActivity(), getString(R.string.title_error_announcement), getString(R.string.null_server));
                }
            }
        });
    }

    @OnClick(R.id.iv_menu)
    void ivMenuClick() {
        if (getActivity() == null) {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.putExtra("startMain", "");
            startActivity(intent);
        } else {
            ((MainActivity) getActivity()).drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    @OnClick(R.id.linear_total_out_standing)
    void linearTotalOutStandingClick() {
        if (getActivity() == null) {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.putExtra("startMain", "");
            startActivity(intent);
        } else {
            ((MainActivity) getActivity()).presenter.replaceFragmentBilling();
        }
    }

    @OnClick(R.id.linear_active)
    void linearActiveClick() {
        if (getActivity() == null) {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.putExtra("startMain", "");
            startActivity(intent);
        } else {
            ((MainActivity) getActivity()).presenter.replaceFragmentInquiries();
        }
    }

    /**
     * When online, dismisses the snackbar, re-enables pull-to-refresh and refetches the profile.
     * When offline, disables refresh, replays any cached counts, and shows a snackbar that stays
     * until it is dismissed.
     */
    private void showSnackBarConnection(boolean isConnected) {
        // Only the offline branch assigns and uses this message.
        String message;
        if (isConnected) {
            if (snackbar != null) snackbar.dismiss();
            swipeLayoutHome.setEnabled(true);
            String tenantId;
            if (ixnotorPreference.getTenantId() == null || ixnotorPreference.getTenantId().equals("")) {
                tenantId = dataProfileResponse.getTenantId();
            } else {
                tenantId = ixnotorPreference.getTenantId();
            }

            getProfile(ixnotorPreference.getToken(), tenantId);
        } else {
            swipeLayoutHome.setEnabled(false);
            // The cached counts are replayed only when present, so the labels keep their last
            // values otherwise.
            if (ixnotorPreference.getCountInquiry() != null) {
                loadCountInquiry(ixnotorPreference.getCountInquiry());
            }
            message = getString(R.string.snack_bar_error_network_offline);
            // The snackbar is anchored to the activity's content view with LENGTH_INDEFINITE. Its
            // action re-enables pull-to-refresh, and Snackbar dismisses itself when its action is
            // tapped.
            snackbar = Snackbar
                    .make(getActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.snack_bar_dismiss), view -> swipeLayoutHome.setEnabled(true));

            // Changing snackbar message text color
            View sbView = snackbar.getView();
            // snackbar_text is the Material Snackbar's message view, so its text colour can be set
            // to white.
            TextView textView = sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            snackbar.show();
        }
    }

    @Override
    public void onDestroy() {
        // Removing the listener here stops connectivity callbacks once the fragment is destroyed;
        // any error during removal is logged.
        super.onDestroy();
        try {
            internetAvailabilityChecker.removeInternetConnectivityChangeListener(this);
        } catch (Exception e) {
            IxnotorLog.printStackTrace(e);
        }
    }

    @Override
    public void onInternetConnectivityChanged(boolean isConnected) {
        showSnackBarConnection(isConnected);
    }
}
