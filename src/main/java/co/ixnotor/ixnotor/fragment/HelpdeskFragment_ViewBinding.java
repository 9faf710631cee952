/*
 * Assigns HelpdeskFragment's tab layout and pager fields from its view and clears them in unbind.
 * unbind may run only once per binding.
 */
package co.ixnotor.ixnotor.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.ixnotor.ixnotor.R;

import com.google.android.material.tabs.TabLayout;

public class HelpdeskFragment_ViewBinding implements Unbinder {
  private HelpdeskFragment target;

  public HelpdeskFragment_ViewBinding(HelpdeskFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is not of the requested class.
    target.tabLayoutHelpdesk = Utils.findRequiredViewAsType(source, R.id.tab_layout_helpdesk, "field 'tabLayoutHelpdesk'", TabLayout.class);
    target.viewPagerHelpdesk = Utils.findRequiredViewAsType(source, R.id.view_pager_helpdesk, "field 'viewPagerHelpdesk'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HelpdeskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayoutHelpdesk = null;
    target.viewPagerHelpdesk = null;
  }
}
