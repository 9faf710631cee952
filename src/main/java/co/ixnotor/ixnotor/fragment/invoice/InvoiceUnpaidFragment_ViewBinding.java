/*
 * Binds the fragment's view fields by id from the inflated root view and attaches the pay-all
 * click handler, then undoes both in unbind. Each lookup goes through ButterKnife's Utils, which
 * throws if the id is absent from the layout or the view is not of the expected type, so a layout
 * change that drops one of these ids fails at bind time. The binding holds the fragment and the
 * pay button until unbind.
 */
package co.ixnotor.ixnotor.fragment.invoice;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.ixnotor.ixnotor.R;

public class InvoiceUnpaidFragment_ViewBinding implements Unbinder {
  private InvoiceUnpaidFragment target;

  private View btnPayAllView;

  public InvoiceUnpaidFragment_ViewBinding(final InvoiceUnpaidFragment target, View source) {
    this.target = target;

    View view;
    target.relativeTotalOutstanding = Utils.findRequiredViewAsType(source, R.id.relative_total_outstanding, "field 'relativeTotalOutstanding'", RelativeLayout.class);
    target.swipeRefreshLayoutUnpaid = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_unpaid, "field 'swipeRefreshLayoutUnpaid'", SwipeRefreshLayout.class);
    target.rvUnpaid = Utils.findRequiredViewAsType(source, R.id.rv_unpaid, "field 'rvUnpaid'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay_all, "field 'btnPayAll' and method 'btnPayAllClick'");
    target.btnPayAll = Utils.castView(view, R.id.btn_pay_all, "field 'btnPayAll'", Button.class);
    // The button is kept so unbind can remove its listener after the fragment's fields are nulled.
    btnPayAllView = view;
    // ButterKnife's debouncing listener drops a repeat tap that comes before the first has been
    // handled, so one double tap opens the payment screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPayAllClick();
      }
    });
    target.relativeCheckAll = Utils.findRequiredViewAsType(source, R.id.relative_check_all, "field 'relativeCheckAll'", RelativeLayout.class);
    target.cbAllInvoice = Utils.findRequiredViewAsType(source, R.id.cb_all_invoice, "field 'cbAllInvoice'", CheckBox.class);
    target.tvTotalOutstanding = Utils.findRequiredViewAsType(source, R.id.tv_total_outstanding, "field 'tvTotalOutstanding'", TextView.class);
    target.tvTotalSelected = Utils.findRequiredViewAsType(source, R.id.tv_total_selected, "field 'tvTotalSelected'", TextView.class);
    target.relativeTotalSelected = Utils.findRequiredViewAsType(source, R.id.relative_total_selected, "field 'relativeTotalSelected'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InvoiceUnpaidFragment target = this.target;
    // A second unbind throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeTotalOutstanding = null;
    target.swipeRefreshLayoutUnpaid = null;
    target.rvUnpaid = null;
    target.btnPayAll = null;
    target.relativeCheckAll = null;
    target.cbAllInvoice = null;
    target.tvTotalOutstanding = null;
    target.tvTotalSelected = null;
    target.relativeTotalSelected = null;

    // Removing the listener drops the click handler's reference to the fragment.
    btnPayAllView.setOnClickListener(null);
    btnPayAllView = null;
  }
}
