/*
 * Connects a HomeFragment to its inflated layout. The constructor looks up each view by id in the
 * source view, casts it to the field's type and stores it on the fragment. For each clickable
 * view, it installs a DebouncingOnClickListener that calls the matching fragment method. Views
 * that only carry a click and have no fragment field are kept in this class's own fields, so
 * unbind can still reach them. unbind runs after the constructor: it nulls each fragment view
 * field, detaches each listener and drops the kept views, and a second call throws
 * IllegalStateException.
 */
package co.ixnotor.ixnotor.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.ixnotor.ixnotor.R;
import co.ixnotor.base.util.AutoScrollViewPager;

import me.relex.circleindicator.CircleIndicator;
import me.relex.circleindicator.CircleIndicator2;

/**
 * Binds the home dashboard's views to their fields and routes their clicks to the fragment's
 * click methods; unbind clears those references again.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the binding as already cleared.
   */
  private HomeFragment target;

  /**
   * The fields ending in View hold every view that got a click listener, so unbind can detach it.
   * Views with no listener are not kept here.
   */
  private View relativeBackgroundView;
  private View tvUnitInfoView;
  private View tvUnitView;
  private View ivAddNewFeedView;
  private View btnSeeMorePandemicView;
  private View tvSeeOtherPromosView;
  private View tvSeeOtherCommunityFeedsView;
  private View linearSwitchUnitView;
  private View relativeDialogChangePropertyView;
  private View btnTakeSurveyView;
  private View ivMenuView;
  private View linearTotalOutStandingView;
  private View linearActiveView;

  /**
   * Butter Knife's Utils throws, with the quoted description, when an id is absent from source or
   * the view is of another type. Every id referenced here must therefore exist in the layout with
   * a matching view class.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a fragment field and a click listener.
    View view;
    // rvDashboardAds holds an AutoScrollViewPager, not a RecyclerView.
    target.rvDashboardAds = Utils.findRequiredViewAsType(source, R.id.rv_dashboard_ads, "field 'rvDashboardAds'", AutoScrollViewPager.class);
    // When a view also needs a listener, the lookup uses findRequiredView and then castView
    // instead of findRequiredViewAsType, because the uncast View is what gets kept and wired.
    view = Utils.findRequiredView(source, R.id.relative_background, "field 'relativeBackground' and method 'relativeBackgroundClick'");
    target.relativeBackground = Utils.castView(view, R.id.relative_background, "field 'relativeBackground'", RelativeLayout.class);
    relativeBackgroundView = view;
    // DebouncingOnClickListener suppresses a click that follows too closely on an earlier one, so
    // a quick double tap runs relativeBackgroundClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeBackgroundClick();
      }
    });
    // Views with a field but no click use findRequiredViewAsType, which finds and casts in one
    // step.
    target.progressBarInquiryCount = Utils.findRequiredViewAsType(source, R.id.progress_bar_inquiry_count, "field 'progressBarInquiryCount'", ProgressBar.class);
    target.progressBarPromo = Utils.findRequiredViewAsType(source, R.id.progress_bar_promo, "field 'progressBarPromo'", ProgressBar.class);
    // tvUnitInfo and tvUnit both call tvUnitClick, so tapping either label does the same thing.
    view = Utils.findRequiredView(source, R.id.tv_unit_info, "field 'tvUnitInfo' and method 'tvUnitClick'");
    target.tvUnitInfo = Utils.castView(view, R.id.tv_unit_info, "field 'tvUnitInfo'", TextView.class);
    tvUnitInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvUnitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unit, "field 'tvUnit' and method 'tvUnitClick'");
    target.tvUnit = Utils.castView(view, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    tvUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvUnitClick();
      }
    });
    target.rvUnit = Utils.findRequiredViewAsType(source, R.id.rv_unit, "field 'rvUnit'", RecyclerView.class);
    target.swipeLayoutHome = Utils.findRequiredViewAsType(source, R.id.swipe_layout_home, "field 'swipeLayoutHome'", SwipeRefreshLayout.class);
    // The field name and id differ here: nestedScrollHome is bound to R.id.nested_scroll.
    target.nestedScrollHome = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nestedScrollHome'", NestedScrollView.class);
    target.rvCommunityFeeds = Utils.findRequiredViewAsType(source, R.id.rv_community_feeds, "field 'rvCommunityFeeds'", RecyclerView.class);
    target.rvInquiry = Utils.findRequiredViewAsType(source, R.id.rv_inquiry, "field 'rvInquiry'", RecyclerView.class);
    target.progressBarInquiry = Utils.findRequiredViewAsType(source, R.id.progress_bar_inquiry, "field 'progressBarInquiry'", ProgressBar.class);
    target.rvAnnouncement = Utils.findRequiredViewAsType(source, R.id.rv_announcement, "field 'rvAnnouncement'", RecyclerView.class);
    target.progressCommunityFeeds = Utils.findRequiredViewAsType(source, R.id.progress_community_feeds, "field 'progressCommunityFeeds'", ProgressBar.class);
    target.loadingLoadAnnouncement = Utils.findRequiredViewAsType(source, R.id.loading_load_announcement, "field 'loadingLoadAnnouncement'", ProgressBar.class);
    target.tvTotalInvoice = Utils.findRequiredViewAsType(source, R.id.tv_total_invoice, "field 'tvTotalInvoice'", TextView.class);
    target.tvInquiryCountInquiry = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_count_inquiry, "field 'tvInquiryCountInquiry'", TextView.class);
    // tvFeeds is bound to R.id.tv_feed, singular.
    target.tvFeeds = Utils.findRequiredViewAsType(source, R.id.tv_feed, "field 'tvFeeds'", TextView.class);
    target.linearCommunityFeeds = Utils.findRequiredViewAsType(source, R.id.linear_community_feeds, "field 'linearCommunityFeeds'", LinearLayout.class);
    target.linearInquiryCount = Utils.findRequiredViewAsType(source, R.id.linear_inquiry_count, "field 'linearInquiryCount'", LinearLayout.class);
    target.linearAds = Utils.findRequiredViewAsType(source, R.id.linear_ads, "field 'linearAds'", LinearLayout.class);
    target.linearCommunityFeedsEmpty = Utils.findRequiredViewAsType(source, R.id.linear_community_feeds_empty, "field 'linearCommunityFeedsEmpty'", LinearLayout.class);
    target.linearCommunityFeedsNotEmpty = Utils.findRequiredViewAsType(source, R.id.linear_community_feeds_not_empty, "field 'linearCommunityFeedsNotEmpty'", LinearLayout.class);
    // ivAddNewFeed is both stored on the fragment and routed to ivAddNewFeedClick.
    view = Utils.findRequiredView(source, R.id.iv_add_new_feed, "field 'ivAddNewFeed' and method 'ivAddNewFeedClick'");
    target.ivAddNewFeed = Utils.castView(view, R.id.iv_add_new_feed, "field 'ivAddNewFeed'", ImageView.class);
    ivAddNewFeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivAddNewFeedClick();
      }
    });
    // The promo indicator is a CircleIndicator, while the community-feed indicator below is a
    // CircleIndicator2. The layout must use those exact view classes or the cast fails.
    target.circleIndicatorPromos = Utils.findRequiredViewAsType(source, R.id.circle_indicator_promos, "field 'circleIndicatorPromos'", CircleIndicator.class);
    target.circleIndicatorCommunityFeeds = Utils.findRequiredViewAsType(source, R.id.circle_indicator_community_feeds, "field 'circleIndicatorCommunityFeeds'", CircleIndicator2.class);
    target.cardViewPandemic = Utils.findRequiredViewAsType(source, R.id.card_view_pandemic, "field 'cardViewPandemic'", CardView.class);
    target.cardViewTotalOutStanding = Utils.findRequiredViewAsType(source, R.id.card_view_total_out_standing, "field 'cardViewTotalOutStanding'", CardView.class);
    view = Utils.findRequiredView(source, R.id.btn_see_more_pandemic, "field 'btnSeeMorePandemic' and method 'btnSeeMorePandemicClick'");
    target.btnSeeMorePandemic = Utils.castView(view, R.id.btn_see_more_pandemic, "field 'btnSeeMorePandemic'", Button.class);
    btnSeeMorePandemicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSeeMorePandemicClick();
      }
    });
    target.cardViewSurveyMonkey = Utils.findRequiredViewAsType(source, R.id.card_view_survey_monkey, "field 'cardViewSurveyMonkey'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_see_other_promos, "field 'tvSeeOtherPromos' and method 'tvSeeOtherPromosClick'");
    target.tvSeeOtherPromos = Utils.castView(view, R.id.tv_see_other_promos, "field 'tvSeeOtherPromos'", TextView.class);
    tvSeeOtherPromosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSeeOtherPromosClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_see_other_community_feeds, "field 'tvSeeOtherCommunityFeeds' and method 'tvSeeOtherCommunityFeedsClick'");
    target.tvSeeOtherCommunityFeeds = Utils.castView(view, R.id.tv_see_other_community_feeds, "field 'tvSeeOtherCommunityFeeds'", TextView.class);
    tvSeeOtherCommunityFeedsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSeeOtherCommunityFeedsClick();
      }
    });
    target.progressBarGlobal = Utils.findRequiredViewAsType(source, R.id.progress_bar_global, "field 'progressBarGlobal'", ProgressBar.class);
    // From here on, the views carry only a click handler and have no fragment field, so they are
    // kept only in this class.
    view = Utils.findRequiredView(source, R.id.linear_switch_unit, "method 'linearSwitchUnitClick'");
    linearSwitchUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linearSwitchUnitClick();
      }
    });
    // relative_dialog_change_property reuses relativeBackgroundClick, so a tap on it acts like a
    // tap on relative_background.
    view = Utils.findRequiredView(source, R.id.relative_dialog_change_property, "method 'relativeBackgroundClick'");
    relativeDialogChangePropertyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeBackgroundClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_take_survey, "method 'btnTakeSurveyClick'");
    btnTakeSurveyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnTakeSurveyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu, "method 'ivMenuClick'");
    ivMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivMenuClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_total_out_standing, "method 'linearTotalOutStandingClick'");
    linearTotalOutStandingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linearTotalOutStandingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_active, "method 'linearActiveClick'");
    linearActiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linearActiveClick();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Guards against a second unbind, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the fragment reachable for the clearing below, while the field is
    // cleared at once.
    this.target = null;

    // Each view field set in the constructor is nulled. The fragment must not touch these fields
    // after unbind unless a new binding is made.
    target.rvDashboardAds = null;
    target.relativeBackground = null;
    target.progressBarInquiryCount = null;
    target.progressBarPromo = null;
    target.tvUnitInfo = null;
    target.tvUnit = null;
    target.rvUnit = null;
    target.swipeLayoutHome = null;
    target.nestedScrollHome = null;
    target.rvCommunityFeeds = null;
    target.rvInquiry = null;
    target.progressBarInquiry = null;
    target.rvAnnouncement = null;
    target.progressCommunityFeeds = null;
    target.loadingLoadAnnouncement = null;
    target.tvTotalInvoice = null;
    target.tvInquiryCountInquiry = null;
    target.tvFeeds = null;
    target.linearCommunityFeeds = null;
    target.linearInquiryCount = null;
    target.linearAds = null;
    target.linearCommunityFeedsEmpty = null;
    target.linearCommunityFeedsNotEmpty = null;
    target.ivAddNewFeed = null;
    target.circleIndicatorPromos = null;
    target.circleIndicatorCommunityFeeds = null;
    target.cardViewPandemic = null;
    target.cardViewTotalOutStanding = null;
    target.btnSeeMorePandemic = null;
    target.cardViewSurveyMonkey = null;
    target.tvSeeOtherPromos = null;
    target.tvSeeOtherCommunityFeeds = null;
    target.progressBarGlobal = null;

    // Each kept view loses its listener, which holds the fragment. Without this, a click after
    // unbind would call into a fragment whose view fields are null.
    relativeBackgroundView.setOnClickListener(null);
    relativeBackgroundView = null;
    tvUnitInfoView.setOnClickListener(null);
    tvUnitInfoView = null;
    tvUnitView.setOnClickListener(null);
    tvUnitView = null;
    ivAddNewFeedView.setOnClickListener(null);
    ivAddNewFeedView = null;
    btnSeeMorePandemicView.setOnClickListener(null);
    btnSeeMorePandemicView = null;
    tvSeeOtherPromosView.setOnClickListener(null);
    tvSeeOtherPromosView = null;
    tvSeeOtherCommunityFeedsView.setOnClickListener(null);
    tvSeeOtherCommunityFeedsView = null;
    linearSwitchUnitView.setOnClickListener(null);
    linearSwitchUnitView = null;
    relativeDialogChangePropertyView.setOnClickListener(null);
    relativeDialogChangePropertyView = null;
    btnTakeSurveyView.setOnClickListener(null);
    btnTakeSurveyView = null;
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    linearTotalOutStandingView.setOnClickListener(null);
    linearTotalOutStandingView = null;
    linearActiveView.setOnClickListener(null);
    linearActiveView = null;
  }
}
