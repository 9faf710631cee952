/*
 * Links the fragment's bound fields to views in its inflated layout and sends btn_confirm clicks
 * to btnConfirmClick. unbind reverses both so the fragment no longer refers to those views.
 */
package co.ixnotor.ixnotor.fragment.kliknclean.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.ixnotor.ixnotor.R;

public class ChoosePriceAndPaymentFragment_ViewBinding implements Unbinder {
  private ChoosePriceAndPaymentFragment target;

  private View btnConfirmView;

  @UiThread
  public ChoosePriceAndPaymentFragment_ViewBinding(ChoosePriceAndPaymentFragment target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the layout, and the description string
    // names the field involved.
    target.viewLineDialog = Utils.findRequiredView(source, R.id.view_line_dialog, "field 'viewLineDialog'");
    target.rvChooseItem = Utils.findRequiredViewAsType(source, R.id.rv_choose_item, "field 'rvChooseItem'", RecyclerView.class);
    target.rvChooseItemFogging = Utils.findRequiredViewAsType(source, R.id.rv_choose_item_fogging, "field 'rvChooseItemFogging'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.cardButton = Utils.findRequiredViewAsType(source, R.id.card_button, "field 'cardButton'", CardView.class);
    View view;
    // One lookup serves both the btnConfirm field and the click hookup, and the view is kept so
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'btnConfirmClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    // The debouncing listener ignores a second click that arrives before the first is handled, so
    // a quick double tap runs btnConfirmClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnConfirmClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosePriceAndPaymentFragment target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLineDialog = null;
    target.rvChooseItem = null;
    target.rvChooseItemFogging = null;
    target.progressBar = null;
    target.cardButton = null;
    target.btnConfirm = null;

    // Removing the listener keeps the button from holding on to this binding and the fragment
    // after unbinding.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
