/*
 * Connects ChooseAcFragment's annotated view fields and its confirm handler to views found by id
 * in the inflated layout, and clears them again on unbind. The constructor fills every field and
 * fails if a required id is missing or has the wrong type. unbind nulls the same fields, detaches
 * the click listener, and may run only once.
 */
package co.ixnotor.ixnotor.fragment.kliknclean.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.ixnotor.ixnotor.R;

public class ChooseAcFragment_ViewBinding implements Unbinder {
  private ChooseAcFragment target;

  private View btnConfirmView;

  public ChooseAcFragment_ViewBinding(final ChooseAcFragment target, View source) {
    this.target = target;

    View view;
    target.viewLineDialog = Utils.findRequiredView(source, R.id.view_line_dialog, "field 'viewLineDialog'");
    target.rvChooseItem = Utils.findRequiredViewAsType(source, R.id.rv_choose_item, "field 'rvChooseItem'", RecyclerView.class);
    target.tvChooseType = Utils.findRequiredViewAsType(source, R.id.tv_choose_type, "field 'tvChooseType'", TextView.class);
    target.tvChoosePrice = Utils.findRequiredViewAsType(source, R.id.tv_choose_price, "field 'tvChoosePrice'", TextView.class);
    target.ivMinItem = Utils.findRequiredViewAsType(source, R.id.iv_min_item, "field 'ivMinItem'", ImageView.class);
    target.ivPlusItem = Utils.findRequiredViewAsType(source, R.id.iv_plus_item, "field 'ivPlusItem'", ImageView.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.tv_qty, "field 'tvQty'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // The confirm button has no field on the target; its view is kept here only so unbind can
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'btnConfirmClick'");
    btnConfirmView = view;
    // ButterKnife's DebouncingOnClickListener drops a tap that arrives before the previous one has
    // been posted through, so a fast double tap runs btnConfirmClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnConfirmClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseAcFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLineDialog = null;
    target.rvChooseItem = null;
    target.tvChooseType = null;
    target.tvChoosePrice = null;
    target.ivMinItem = null;
    target.ivPlusItem = null;
    target.tvQty = null;
    target.progressBar = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
