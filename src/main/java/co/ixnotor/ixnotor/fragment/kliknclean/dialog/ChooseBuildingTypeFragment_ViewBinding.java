/*
 * Connects ChooseBuildingTypeFragment's three annotated view fields to views found by id, failing
 * if a required id is missing or has the wrong type. unbind nulls them again and may run only
 * once. No click handlers are bound here.
 */
package co.ixnotor.ixnotor.fragment.kliknclean.dialog;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.ixnotor.ixnotor.R;

public class ChooseBuildingTypeFragment_ViewBinding implements Unbinder {
  private ChooseBuildingTypeFragment target;

  public ChooseBuildingTypeFragment_ViewBinding(ChooseBuildingTypeFragment target, View source) {
    this.target = target;

    target.viewLineDialog = Utils.findRequiredView(source, R.id.view_line_dialog, "field 'viewLineDialog'");
    target.rvChooseItem = Utils.findRequiredViewAsType(source, R.id.rv_choose_item, "field 'rvChooseItem'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ChooseBuildingTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw.
    this.target = null;

    target.viewLineDialog = null;
    target.rvChooseItem = null;
    target.progressBar = null;
  }
}
