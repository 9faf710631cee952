/*
 * Connects OrderCloseFragment's three view fields to views in its inflated layout by ID, and later
 * clears them again. The constructor looks up each view in source and casts it.
 * findRequiredViewAsType throws if an ID is missing or the view has another type, and its message
 * names the field. unbind nulls the fields and may run only once.
 */
package co.ixnotor.ixnotor.fragment.kliknclean;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.ixnotor.ixnotor.R;

public class OrderCloseFragment_ViewBinding implements Unbinder {
  private OrderCloseFragment target;

  public OrderCloseFragment_ViewBinding(OrderCloseFragment target, View source) {
    this.target = target;

    target.swipeLayoutOrderClose = Utils.findRequiredViewAsType(source, R.id.swipe_layout_order_close, "field 'swipeLayoutOrderClose'", SwipeRefreshLayout.class);
    target.rvOrderClose = Utils.findRequiredViewAsType(source, R.id.rv_order_close, "field 'rvOrderClose'", RecyclerView.class);
    target.loadingLoadListOrder = Utils.findRequiredViewAsType(source, R.id.loading_load_list_order, "field 'loadingLoadListOrder'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    OrderCloseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind hits the check above and throws.
    this.target = null;

    target.swipeLayoutOrderClose = null;
    target.rvOrderClose = null;
    target.loadingLoadListOrder = null;
  }
}
