/*
 * Connects the three view fields of HelpdeskActiveFragment to the views with matching ids in the
 * given root, and clears them again later. The constructor looks up each view and fails if an id
 * is missing or the view has another type. unbind sets the fields to null and can succeed only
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

public class HelpdeskActiveFragment_ViewBinding implements Unbinder {
  private HelpdeskActiveFragment target;

  public HelpdeskActiveFragment_ViewBinding(HelpdeskActiveFragment target, View source) {
    this.target = target;

    target.swipeLayoutHelpdeskActive = Utils.findRequiredViewAsType(source, R.id.swipe_layout_helpdesk_active, "field 'swipeLayoutHelpdeskActive'", SwipeRefreshLayout.class);
    target.rvHelpdeskActive = Utils.findRequiredViewAsType(source, R.id.rv_helpdesk_active, "field 'rvHelpdeskActive'", RecyclerView.class);
    target.loadingLoadListHelpdesk = Utils.findRequiredViewAsType(source, R.id.loading_load_list_helpdesk, "field 'loadingLoadListHelpdesk'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    HelpdeskActiveFragment target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayoutHelpdeskActive = null;
    target.rvHelpdeskActive = null;
    target.loadingLoadListHelpdesk = null;
  }
}
