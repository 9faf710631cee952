/*
 * Connects the three view fields of HelpdeskCloseFragment to the views with matching ids in the
 * given root, and clears them again later. The constructor looks up each view and fails if an id
 * is missing or the view has a different type. unbind sets the fields to null and can succeed only
 * once.
 */
package co.ixnotor.ixnotor.fragment.listhelpdesk;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.ixnotor.ixnotor.R;

public class HelpdeskCloseFragment_ViewBinding implements Unbinder {
  private HelpdeskCloseFragment target;

  public HelpdeskCloseFragment_ViewBinding(HelpdeskCloseFragment target, View source) {
    this.target = target;

    target.swipeLayoutHelpdeskClose = Utils.findRequiredViewAsType(source, R.id.swipe_layout_helpdesk_close, "field 'swipeLayoutHelpdeskClose'", SwipeRefreshLayout.class);
    target.rvHelpdeskClose = Utils.findRequiredViewAsType(source, R.id.rv_helpdesk_close, "field 'rvHelpdeskClose'", RecyclerView.class);
    target.loadingLoadListHelpdesk = Utils.findRequiredViewAsType(source, R.id.loading_load_list_helpdesk, "field 'loadingLoadListHelpdesk'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    HelpdeskCloseFragment target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayoutHelpdeskClose = null;
    target.rvHelpdeskClose = null;
    target.loadingLoadListHelpdesk = null;
  }
}
