/*
 * Finds the swipe-refresh layout and list of the awaiting-invoices screen under source and stores
 * them on the fragment, throwing if either id is missing or has the wrong type. unbind() nulls
 * both fields; it throws if called a second time, because the first call already cleared target.
 */
package co.ixnotor.ixnotor.fragment.invoice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.ixnotor.ixnotor.R;

public class InvoiceAwaitingFragment_ViewBinding implements Unbinder {
  private InvoiceAwaitingFragment target;

  public InvoiceAwaitingFragment_ViewBinding(InvoiceAwaitingFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayoutAwaiting = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_awaiting, "field 'swipeRefreshLayoutAwaiting'", SwipeRefreshLayout.class);
    target.rvAwaiting = Utils.findRequiredViewAsType(source, R.id.rv_awaiting, "field 'rvAwaiting'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InvoiceAwaitingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayoutAwaiting = null;
    target.rvAwaiting = null;
  }
}
