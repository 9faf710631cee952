/*
 * Connects the four view fields of a BillingFragment to views in its layout, then clears them
 * again. The constructor fills the fields, and unbind may follow only once.
 */
package co.ixnotor.ixnotor.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.ixnotor.ixnotor.R;

public class BillingFragment_ViewBinding implements Unbinder {
  private BillingFragment target;

  public BillingFragment_ViewBinding(BillingFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, and the
    // message names the field.
    target.rvBilling = Utils.findRequiredViewAsType(source, R.id.rv_billing, "field 'rvBilling'", RecyclerView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.linearDate = Utils.findRequiredViewAsType(source, R.id.linear_date, "field 'linearDate'", LinearLayout.class);
    target.swipeLayoutBilling = Utils.findRequiredViewAsType(source, R.id.swipe_layout_billing, "field 'swipeLayoutBilling'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BillingFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBilling = null;
    target.tvDate = null;
    target.linearDate = null;
    target.swipeLayoutBilling = null;
  }
}
