/*
 * Fills and clears the four @BindView fields of ChoosePromoFragment, which ButterKnife.bind sets
 * up with the inflated sheet. The constructor looks up each id in source, and unbind sets the
 * fields back to null. A second unbind throws.
 */
package co.ixnotor.ixnotor.fragment.kliknclean.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.ixnotor.ixnotor.R;

public class ChoosePromoFragment_ViewBinding implements Unbinder {
  private ChoosePromoFragment target;

  @UiThread
  public ChoosePromoFragment_ViewBinding(ChoosePromoFragment target, View source) {
    this.target = target;

    // findRequiredView fails with an exception naming the field when the id is not in the layout.
    // The AsType variants below also check the view's class.
    target.viewLineDialog = Utils.findRequiredView(source, R.id.view_line_dialog, "field 'viewLineDialog'");
    target.rvChooseItem = Utils.findRequiredViewAsType(source, R.id.rv_choose_item, "field 'rvChooseItem'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvCodePromo = Utils.findRequiredViewAsType(source, R.id.tv_code_promo, "field 'tvCodePromo'", TextView.class);
  }

  @Override
  public void unbind() {
    ChoosePromoFragment target = this.target;
    // target doubles as the bound flag. It is nulled before the fields, so a second unbind throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLineDialog = null;
    target.rvChooseItem = null;
    target.progressBar = null;
    target.tvCodePromo = null;
  }
}
