/*
 * Finds the swipe-refresh layout and list of the paid-invoices screen under source and stores them
 * on the fragment, throwing if either id is missing or has the wrong type. unbind() nulls both
 * fields and throws on a second call, because the first call cleared target.
 */
package co.ixnotor.ixnotor.fragment.invoice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.ixnotor.ixnotor.R;

public class InvoicePaidFragment_ViewBinding implements Unbinder {
  private InvoicePaidFragment target;

  public InvoicePaidFragment_ViewBinding(InvoicePaidFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayoutPaid = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_paid, "field 'swipeRefreshLayoutPaid'", SwipeRefreshLayout.class);
    target.rvPaid = Utils.findRequiredViewAsType(source, R.id.rv_paid, "field 'rvPaid'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InvoicePaidFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayoutPaid = null;
    target.rvPaid = null;
  }
}
