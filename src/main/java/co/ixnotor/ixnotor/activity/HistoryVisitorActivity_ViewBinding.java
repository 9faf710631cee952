/*
 * Connects HistoryVisitorActivity's annotated view fields and click methods to the views in a
 * given root. Required lookups fail fast when the layout lacks an id. unbind undoes all of it,
 * clearing the fields and removing both click listeners.
 */
package co.ixnotor.ixnotor.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.ixnotor.ixnotor.R;

public class HistoryVisitorActivity_ViewBinding implements Unbinder {
  private HistoryVisitorActivity target;

  private View btnAddVisitorView;

  private View ivBackView;

  @UiThread
  public HistoryVisitorActivity_ViewBinding(HistoryVisitorActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryVisitorActivity_ViewBinding(final HistoryVisitorActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // text names the member in that error.
    target.rvHistoryVisitor = Utils.findRequiredViewAsType(source, R.id.rv_history_visitor, "field 'rvHistoryVisitor'", RecyclerView.class);
    target.loadingLoadHistoryVisitor = Utils.findRequiredViewAsType(source, R.id.loading_load_history_visitor, "field 'loadingLoadHistoryVisitor'", ProgressBar.class);
    target.linearEmpty = Utils.findRequiredViewAsType(source, R.id.linear_empty, "field 'linearEmpty'", LinearLayout.class);
    target.swipeLayoutVisitor = Utils.findRequiredViewAsType(source, R.id.swipe_layout_visitor, "field 'swipeLayoutVisitor'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add_visitor, "method 'btnAddVisitor'");
    // The clicked views are kept in fields only so unbind can later remove their listeners.
    btnAddVisitorView = view;
    // The debouncing listener ignores clicks arriving before its re-enable runs on the main
    // thread, so a fast double tap calls btnAddVisitor once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAddVisitor();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBackClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryVisitorActivity target = this.target;
    // target is nulled just after this check, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHistoryVisitor = null;
    target.loadingLoadHistoryVisitor = null;
    target.linearEmpty = null;
    target.swipeLayoutVisitor = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listeners.
    btnAddVisitorView.setOnClickListener(null);
    btnAddVisitorView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
