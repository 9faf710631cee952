/*
 * Sets and clears the three @BindView fields of InquiryActiveFragment from its inflated root view.
 * The constructor looks up each id and checks its class, and throws if one is missing. unbind
 * nulls target first and then the fields, so a second call throws.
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

public class InquiryActiveFragment_ViewBinding implements Unbinder {
  private InquiryActiveFragment target;

  @UiThread
  public InquiryActiveFragment_ViewBinding(InquiryActiveFragment target, View source) {
    this.target = target;

    // All three ids must be present in the layout passed as source, each with the matching view
    // class.
    target.swipeLayoutInquiryActive = Utils.findRequiredViewAsType(source, R.id.swipe_layout_inquiry_active, "field 'swipeLayoutInquiryActive'", SwipeRefreshLayout.class);
    target.rvInquiryActive = Utils.findRequiredViewAsType(source, R.id.rv_inquiry_active, "field 'rvInquiryActive'", RecyclerView.class);
    target.loadingLoadListInquiry = Utils.findRequiredViewAsType(source, R.id.loading_load_list_inquiry, "field 'loadingLoadListInquiry'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    InquiryActiveFragment target = this.target;
    // A null target means unbind has already run; the bindings are not cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayoutInquiryActive = null;
    target.rvInquiryActive = null;
    target.loadingLoadListInquiry = null;
  }
}
