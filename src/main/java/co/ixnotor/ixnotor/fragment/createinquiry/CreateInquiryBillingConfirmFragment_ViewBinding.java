/*
 * Attaches CreateInquiryBillingConfirmFragment's view fields to the views in an inflated layout
 * and routes two clicks to the fragment's handlers. The constructor looks up each required view by
 * id and checks its type. It keeps the two clickable views so their listeners can be detached
 * later. unbind reverses all of this and works only once: a second call throws, because target is
 * already null.
 */
package co.ixnotor.ixnotor.fragment.createinquiry;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.ixnotor.ixnotor.R;

import com.google.android.material.textfield.TextInputEditText;

public class CreateInquiryBillingConfirmFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards is how unbind knows the bindings are already
   * cleared.
   */
  private CreateInquiryBillingConfirmFragment target;

  /**
   * Kept only so unbind can remove the edit-item click listener.
   */
  private View view7f0a044b;

  /**
   * Kept only so unbind can remove the submit click listener.
   */
  private View view7f0a0092;

  public CreateInquiryBillingConfirmFragment_ViewBinding(
      final CreateInquiryBillingConfirmFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view is not a
    // RecyclerView; the quoted text names the field in that error.
    target.rvBillingDetail = Utils.findRequiredViewAsType(source, R.id.rv_billing_detail, "field 'rvBillingDetail'", RecyclerView.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.tv_edit_item, "field 'tvEditItem' and method 'tvEditItemClick'");
    target.tvEditItem = Utils.castView(view, R.id.tv_edit_item, "field 'tvEditItem'", TextView.class);
    view7f0a044b = view;
    // The debouncing listener lets a fast double tap reach tvEditItemClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvEditItemClick();
      }
    });
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.linearNotes = Utils.findRequiredViewAsType(source, R.id.linear_notes, "field 'linearNotes'", LinearLayout.class);
    target.etNotes = Utils.findRequiredViewAsType(source, R.id.et_notes, "field 'etNotes'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit_inquiry, "field 'btnSubmitInquiry' and method 'btnSubmitInquiryClick'");
    target.btnSubmitInquiry = Utils.castView(view, R.id.btn_submit_inquiry, "field 'btnSubmitInquiry'", Button.class);
    view7f0a0092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSubmitInquiryClick();
      }
    });
  }

  @Override
  public void unbind() {
    CreateInquiryBillingConfirmFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call to unbind hits the throw above.
    this.target = null;

    target.rvBillingDetail = null;
    target.tvEditItem = null;
    target.tvTotal = null;
    target.linearNotes = null;
    target.etNotes = null;
    target.btnSubmitInquiry = null;

    // Removing the listener drops the anonymous class's reference to target, so the view no longer
    // keeps the fragment alive.
    view7f0a044b.setOnClickListener(null);
    view7f0a044b = null;
    view7f0a0092.setOnClickListener(null);
    view7f0a0092 = null;
  }
}
