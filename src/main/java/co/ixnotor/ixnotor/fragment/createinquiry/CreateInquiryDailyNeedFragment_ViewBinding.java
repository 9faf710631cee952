/*
 * Attaches CreateInquiryDailyNeedFragment's list, total label and submit button to the views in
 * its layout, and routes submit clicks to btnSubmitInquiryClick. The lookup throws if a required
 * view is missing or of the wrong type. unbind nulls the fields and detaches the listener, and it
 * may run only once.
 */
package co.ixnotor.ixnotor.fragment.createinquiry;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.ixnotor.ixnotor.R;

public class CreateInquiryDailyNeedFragment_ViewBinding implements Unbinder {
  private CreateInquiryDailyNeedFragment target;

  /**
   * Kept only so unbind can detach the submit listener.
   */
  private View view7f0a0092;

  public CreateInquiryDailyNeedFragment_ViewBinding(final CreateInquiryDailyNeedFragment target,
      View source) {
    this.target = target;

    View view;
    target.rvDailyNeed = Utils.findRequiredViewAsType(source, R.id.rv_daily_need, "field 'rvDailyNeed'", RecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit_inquiry, "field 'btnSubmitInquiry' and method 'btnSubmitInquiryClick'");
    target.btnSubmitInquiry = Utils.castView(view, R.id.btn_submit_inquiry, "field 'btnSubmitInquiry'", Button.class);
    view7f0a0092 = view;
    // Debounced, so a fast double tap calls btnSubmitInquiryClick once rather than pushing the
    // billing fragment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSubmitInquiryClick();
      }
    });
  }

  @Override
  public void unbind() {
    CreateInquiryDailyNeedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call to unbind throws above.
    this.target = null;

    target.rvDailyNeed = null;
    target.tvTotal = null;
    target.btnSubmitInquiry = null;

    // Detaching the listener drops its reference to target, so the button no longer keeps the
    // fragment alive.
    view7f0a0092.setOnClickListener(null);
    view7f0a0092 = null;
  }
}
