/*
 * Builds an hourly grid for one facility and one day. Picking a day in the calendar stores the
 * date, fetches that day's bookings and rebuilds the slots, marking each booked hour. The slot
 * adapter reports picks back through setData, which keeps them sorted and enables the confirm
 * button. Confirming checks the count against the minimum and maximum from the extras and returns
 * the span as the activity result.
 */
package co.ixnotor.ixnotor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.adapter.TimeBookingListAdapter;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.util.IxnotorActivity;
import co.ixnotor.cloud.response.facilitylistbooked.DataFacilityListBookedResponse;
import co.ixnotor.local.SelectedTimeBookingModel;

import com.shrikanthravi.collapsiblecalendarview.widget.CollapsibleCalendar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Picks a day and a run of free hourly slots of one facility. The slots run from the facility's
 * opening to its closing hour; those inside a booking of that day (from the booked list) cannot be
 * picked. The result carries "eventDate" (yyyy-MM-dd), "startTime", "endTime" (HH:mm) and "qty",
 * the number of hours.
 */
public class SelectDateFacilityBookingActivity extends IxnotorActivity {
    @BindView(R.id.collapse_calendar)
    CollapsibleCalendar collapsibleCalendar;
    @BindView(R.id.rv_select_date_facility)
    RecyclerView rvSelectDateFacility;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_month_selected)
    TextView tvMonthSelected;
    @BindView(R.id.tv_min_booking)
    TextView tvMinBooking;
    @BindView(R.id.tv_max_booking)
    TextView tvMaxBooking;
    @BindView(R.id.tv_facility_name)
    TextView tvFacilityName;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.btn_confirm_time_slot)
    Button btnConfirmTimeSlot;

    private IxnotorPreference ixnotorPreference;
    private IxnotorFunction ixnotorFunction;
    /**
     * dateSelected starts empty and is set only by the calendar listener, so bookings are never
     * fetched before a day is picked.
     */
    private String facilityId, operationalHoursMin, operationalHoursMax, dateSelected = "";
    /**
     * Bounds on how many slots one booking may hold, parsed from string extras; the confirm click
     * enforces them.
     */
    private int minTimeSlot, maxTimeSlot;
    /**
     * Every slot of the current day; it is rebuilt on each day pick.
     */
    private List<SelectedTimeBookingModel> selectedTimeBookingModelList = new ArrayList<>();
    /**
     * The picked slots in index order, replaced as a whole by setData; its first and last entries
     * give the returned start and end.
     */
    private List<SelectedTimeBookingModel> selectedTimeBookingModelListSelected = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_date_facility_booking);
        ButterKnife.bind(this);

        ixnotorPreference = new IxnotorPreference(this);
        ixnotorFunction = new IxnotorFunction(this);

        facilityId = getIntent().getStringExtra("facilityId");
        operationalHoursMin = getIntent().getStringExtra("operationalHoursMin");
        operationalHoursMax = getIntent().getStringExtra("operationalHoursMax");
        // Integer.parseInt throws on a missing or non-numeric extra, so both counts must arrive as
        // digit strings.
        minTimeSlot = Integer.parseInt(getIntent().getStringExtra("minTimeSlot"));
        maxTimeSlot = Integer.parseInt(getIntent().getStringExtra("maxTimeSlot"));

        tvFacilityName.setText(getIntent().getStringExtra("facilityName"));
        tvMinBooking.setText(getString(R.string.tv_min_booking, minTimeSlot));
        tvMaxBooking.setText(getString(R.string.tv_max_booking, maxTimeSlot));
        // The month and year labels show today's date once; nothing here changes them when a day
        // is picked.
        Calendar today = Calendar.getInstance();
        tvMonth.setText(new SimpleDateFormat("MMMM", Locale.getDefault()).format(today.getTime()));
        tvYear.setText(new SimpleDateFormat("yyyy", Locale.getDefault()).format(today.getTime()));

        rvSelectDateFacility.setLayoutManager(new GridLayoutManager(this, 4));
        // Stays disabled until setData reports at least one pick.
        btnConfirmTimeSlot.setEnabled(false);

        collapsibleCalendar.setOnDayPickedListener(day -> {
            // Locale.US keeps the request date in ASCII digits whatever the device language; the
            // label below uses the device locale because it is only for display.
            dateSelected = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime());
            tvMonthSelected.setText(new SimpleDateFormat("EEEE, dd MMMM yyyy", Locale.getDefault()).format(day.getTime()));
            getBookedList();
        });
    }

    private void getBookedList() {
        load(getApiIxnotor().facilityListBookedApi("Bearer " + ixnotorPreference.getToken(), "application/json", dateSelected, facilityId), null, R.string.title_error_facility_booked, body -> setTimeSlot(body.getDataFacilityListBookedResponseList()));
    }

    /**
     * One slot per hour from opening to closing; a slot is booked when its hour starts inside a
     * booking ("10:00" to "12:00" books the 10:00 and 11:00 slots).
     */
    private void setTimeSlot(List<DataFacilityListBookedResponse> bookedList) {
        // Clearing both lists and disabling confirm drops the previous day's picks, which would
        // not fit the new grid.
        selectedTimeBookingModelList.clear();
        selectedTimeBookingModelListSelected.clear();
        btnConfirmTimeSlot.setEnabled(false);
        // Only the hour counts: an opening of "08:30" starts at 8, and a closing of "17:00" makes
        // 16:00 the last slot, since the loop stops before close.
        int open = hour(operationalHoursMin);
        int close = hour(operationalHoursMax);
        for (int slot = open; slot < close; slot++) {
            boolean booked = false;
            if (bookedList != null) {
                for (DataFacilityListBookedResponse booking : bookedList) {
                    // The start hour is inclusive and the end hour exclusive; when bookings
                    // overlap, the same flag is simply set again.
                    if (slot >= hour(booking.getStartTime()) && slot < hour(booking.getEndTime())) {
                        booked = true;
                    }
                }
            }
            // The index counts from zero at opening, so with an opening of 08:00 the 10:00 slot
            // has index 2; setData sorts picks by it.
            int index = slot - open;
            selectedTimeBookingModelList.add(new SelectedTimeBookingModel(index, index, String.format(Locale.US, "%02d:00", slot), booked));
        }
        // A new adapter for each day, so picks never carry over to another date.
        rvSelectDateFacility.setAdapter(new TimeBookingListAdapter(this, selectedTimeBookingModelList));
    }

    private static int hour(String time) {
        // Takes the text before the first colon after trimming, e.g. " 09:45" gives 9; a value
        // without a colon makes substring throw.
        return Integer.parseInt(time.trim().substring(0, time.trim().indexOf(':')));
    }

    /**
     * Called by TimeBookingListAdapter with the slots picked so far.
     */
    public void setData(List<SelectedTimeBookingModel> selectedTimeBookingModelListTemp) {
        // Copied so that later changes to the adapter's list do not reach this one; sorting by
        // index makes the first and last entries the earliest and latest hours.
        selectedTimeBookingModelListSelected = new ArrayList<>(selectedTimeBookingModelListTemp);
        Collections.sort(selectedTimeBookingModelListSelected, (o1, o2) -> o1.getIndex() - o2.getIndex());
        btnConfirmTimeSlot.setEnabled(!selectedTimeBookingModelListSelected.isEmpty());
    }

    @OnClick(R.id.btn_confirm_time_slot)
    void btnConfirmTimeSlotClick() {
        // The count of picked hours, e.g. 10:00, 11:00 and 12:00 give 3; a count outside the
        // min/max range only shows a message, and the screen stays open.
        int qty = selectedTimeBookingModelListSelected.size();
        if (qty < minTimeSlot || qty > maxTimeSlot) {
            ixnotorFunction.showMessage(getString(R.string.title_error_facility_booked), getString(R.string.toast_error_time_slot, minTimeSlot, maxTimeSlot));
        } else {
            SelectedTimeBookingModel first = selectedTimeBookingModelListSelected.get(0);
            SelectedTimeBookingModel last = selectedTimeBookingModelListSelected.get(qty - 1);
            Intent intent = new Intent();
            intent.putExtra("eventDate", dateSelected);
            intent.putExtra("startTime", first.getStartTime());
            // The end is one hour after the last picked start: with a last slot of 12:00 the end
            // is 13:00, so a span starting at 10:00 covers 3 hours, matching qty.
            intent.putExtra("endTime", String.format(Locale.US, "%02d:00", hour(last.getStartTime()) + 1));
            intent.putExtra("qty", String.valueOf(qty));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @OnClick(R.id.iv_back)
    void ivBackClick() {
        finish();
    }

    @OnClick(R.id.iv_calendar)
    void ivCalendarClick() {
        // Each tap flips the calendar between visible and gone.
        collapsibleCalendar.setVisibility(collapsibleCalendar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
