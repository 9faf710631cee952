/*
 * Connects HospitalPandemicActivity's list field and back-click method to the views in a given
 * root. unbind clears that field and removes the click listener.
 */
package co.ixnotor.ixnotor.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.ixnotor.ixnotor.R;

public class HospitalPandemicActivity_ViewBinding implements Unbinder {
  private HospitalPandemicActivity target;

  private View ivBackView;

  @UiThread
  public HospitalPandemicActivity_ViewBinding(HospitalPandemicActivity target) {
    // Searches the window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalPandemicActivity_ViewBinding(final HospitalPandemicActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a RecyclerView.
    target.rvHospital = Utils.findRequiredViewAsType(source, R.id.rv_hospital, "field 'rvHospital'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBackClick'");
    ivBackView = view;
    // Debouncing drops repeat taps made before the main thread re-enables clicks, so finish is
    // requested once.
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
    HospitalPandemicActivity target = this.target;
    // Nulling target right after this check makes any second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHospital = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
