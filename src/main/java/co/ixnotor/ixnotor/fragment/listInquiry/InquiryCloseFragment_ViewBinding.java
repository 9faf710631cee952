/*
 * Sets and clears the three @BindView fields of InquiryCloseFragment from its inflated root view.
 * The constructor looks up each id and checks its class, and throws when one is missing. unbind
 * nulls target before the fields, so calling it twice throws.
 */
package co.ixnotor.ixnotor.fragment.listInquiry;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.ixnotor.ixnotor.R;

public class InquiryCloseFragment_ViewBinding implements Unbinder {
  private InquiryCloseFragment target;

  @UiThread
  public InquiryCloseFragment_ViewBinding(InquiryCloseFragment target, View source) {
    this.target = target;

    // Each id must be in the layout passed as source, with the view class given here.
    target.swipeLayoutInquiryClose = Utils.findRequiredViewAsType(source, R.id.swipe_layout_inquiry_close, "field 'swipeLayoutInquiryClose'", SwipeRefreshLayout.class);
    target.rvInquiryClose = Utils.findRequiredViewAsType(source, R.id.rv_inquiry_close, "field 'rvInquiryClose'", RecyclerView.class);
    target.loadingLoadListInquiry = Utils.findRequiredViewAsType(source, R.id.loading_load_list_inquiry, "field 'loadingLoadListInquiry'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    InquiryCloseFragment target = this.target;
    // A null target marks bindings that are already cleared, so a repeated unbind stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayoutInquiryClose = null;
    target.rvInquiryClose = null;
    target.loadingLoadListInquiry = null;
  }
}
