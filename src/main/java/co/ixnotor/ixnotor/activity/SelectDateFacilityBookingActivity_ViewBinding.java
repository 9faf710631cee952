/*
 * Binds a SelectDateFacilityBookingActivity to its layout. The constructor writes eight typed
 * views and the confirm button into the activity's fields. It also routes clicks on that button
 * and on the back and calendar icons to the activity's handler methods. The three clicked views
 * are kept here as well, so unbind can detach their listeners. Binding must follow setContentView,
 * since every lookup is required, and unbind may run only once.
 */
package co.ixnotor.ixnotor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.ixnotor.ixnotor.R;

import com.shrikanthravi.collapsiblecalendarview.widget.CollapsibleCalendar;

public class SelectDateFacilityBookingActivity_ViewBinding implements Unbinder {
  private SelectDateFacilityBookingActivity target;

  private View btnConfirmTimeSlotView;

  private View ivBackView;

  private View ivCalendarView;

  public SelectDateFacilityBookingActivity_ViewBinding(SelectDateFacilityBookingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectDateFacilityBookingActivity_ViewBinding(final SelectDateFacilityBookingActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the hierarchy or the view has another class;
    // the quoted text names the field in that error.
    target.collapsibleCalendar = Utils.findRequiredViewAsType(source, R.id.collapse_calendar, "field 'collapsibleCalendar'", CollapsibleCalendar.class);
    target.rvSelectDateFacility = Utils.findRequiredViewAsType(source, R.id.rv_select_date_facility, "field 'rvSelectDateFacility'", RecyclerView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvMonthSelected = Utils.findRequiredViewAsType(source, R.id.tv_month_selected, "field 'tvMonthSelected'", TextView.class);
    target.tvMinBooking = Utils.findRequiredViewAsType(source, R.id.tv_min_booking, "field 'tvMinBooking'", TextView.class);
    target.tvMaxBooking = Utils.findRequiredViewAsType(source, R.id.tv_max_booking, "field 'tvMaxBooking'", TextView.class);
    target.tvFacilityName = Utils.findRequiredViewAsType(source, R.id.tv_facility_name, "field 'tvFacilityName'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    // The confirm button is looked up once as a plain View for its listener and then cast for the
    // field; the back and calendar icons get listeners only and are never stored on the activity.
    view = Utils.findRequiredView(source, R.id.btn_confirm_time_slot, "field 'btnConfirmTimeSlot' and method 'btnConfirmTimeSlotClick'");
    target.btnConfirmTimeSlot = Utils.castView(view, R.id.btn_confirm_time_slot, "field 'btnConfirmTimeSlot'", Button.class);
    btnConfirmTimeSlotView = view;
    // The debouncing listener ignores further clicks until the main thread runs its re-enable
    // post, so a fast double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnConfirmTimeSlotClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBackClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_calendar, "method 'ivCalendarClick'");
    ivCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivCalendarClick();
      }
    });
  }

  @Override
  public void unbind() {
    SelectDateFacilityBookingActivity target = this.target;
    // target doubles as the bound flag, so a second unbind fails here instead of touching stale
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collapsibleCalendar = null;
    target.rvSelectDateFacility = null;
    target.tvMonth = null;
    target.tvMonthSelected = null;
    target.tvMinBooking = null;
    target.tvMaxBooking = null;
    target.tvFacilityName = null;
    target.tvYear = null;
    target.btnConfirmTimeSlot = null;

    // Removing each listener drops the anonymous class's reference to the activity that the view
    // would otherwise keep.
    btnConfirmTimeSlotView.setOnClickListener(null);
    btnConfirmTimeSlotView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivCalendarView.setOnClickListener(null);
    ivCalendarView = null;
  }
}
