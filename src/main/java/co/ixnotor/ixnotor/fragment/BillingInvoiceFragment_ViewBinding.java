/*
 * Fills BillingInvoiceFragment's tab layout and pager fields from its view, and nulls them in
 * unbind so the fragment holds no released views.
 */
package co.ixnotor.ixnotor.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.ixnotor.ixnotor.R;

import com.google.android.material.tabs.TabLayout;

public class BillingInvoiceFragment_ViewBinding implements Unbinder {
  private BillingInvoiceFragment target;

  public BillingInvoiceFragment_ViewBinding(BillingInvoiceFragment target, View source) {
    this.target = target;

    // Throws if either id is missing from source or maps to a view of another class.
    target.tabLayoutInvoice = Utils.findRequiredViewAsType(source, R.id.tab_layout_invoice, "field 'tabLayoutInvoice'", TabLayout.class);
    target.viewPagerInvoice = Utils.findRequiredViewAsType(source, R.id.view_pager_invoice, "field 'viewPagerInvoice'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BillingInvoiceFragment target = this.target;
    // Once unbind has run, target is null, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayoutInvoice = null;
    target.viewPagerInvoice = null;
  }
}
