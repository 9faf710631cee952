/*
 * Generated ButterKnife binder that sets MyPropertyFragment's rvAddProperty to the RecyclerView
 * with id rv_add_property in the given view, and nulls that field again on unbind.
 */
package co.ixnotor.ixnotor.group.fragment.menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.ixnotor.ixnotor.R;

public class MyPropertyFragment_ViewBinding implements Unbinder {
  private MyPropertyFragment target;

  public MyPropertyFragment_ViewBinding(MyPropertyFragment target, View source) {
    this.target = target;

    // Throws at bind time if the view is missing or is not a RecyclerView.
    target.rvAddProperty = Utils.findRequiredViewAsType(source, R.id.rv_add_property, "field 'rvAddProperty'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyPropertyFragment target = this.target;
    // Unbind works once; the target is nulled, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAddProperty = null;
  }
}
