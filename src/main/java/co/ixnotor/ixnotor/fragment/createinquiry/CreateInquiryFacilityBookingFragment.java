/*
 * Builds and sends a facility booking. The facility list is fetched from the server when the view
 * is built. Picking a facility resets any chosen slot. The day and hours come back from
 * SelectDateFacilityBookingActivity as a result, and the number of hours times the facility's
 * price becomes the single billing row in the static addBillingModelList. Submit checks facility,
 * slot and event name, turns the billing rows into request items and sends the booking through the
 * host activity's callback.
 */
package co.ixnotor.ixnotor.fragment.createinquiry;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.CreateInquiryActivity;
import co.ixnotor.ixnotor.activity.SelectDateFacilityBookingActivity;
import co.ixnotor.ixnotor.adapter.AddInquiryFacilityBookingAdapter;
import co.ixnotor.ixnotor.adapter.AddInquiryItemFacilityAdapter;
import co.ixnotor.base.IxnotorApp;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.util.IxnotorFragment;
import co.ixnotor.cloud.request.createinquiry.facilitybooking.CreateInquiryFacilityBookingRequest;
import co.ixnotor.cloud.request.createinquiry.facilitybooking.FacilityBookingItemRequest;
import co.ixnotor.cloud.response.facilitylist.DataFacilityListResponse;
import co.ixnotor.cloud.response.profile.DataProfileResponse;
import co.ixnotor.local.AddBillingModel;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;


/**
 * Form of a facility booking: the facility, a day and free hours picked in
 * SelectDateFacilityBookingActivity, the event's name and description. The hours become the
 * billing item (hours times the facility's price), kept in the static addBillingModelList that
 * AddInquiryItemFacilityAdapter shows and can remove from.
 */
public class CreateInquiryFacilityBookingFragment extends IxnotorFragment {

    /**
     * Request code that lets onActivityResult recognise the date picker's result.
     */
    private static final int REQUEST_SELECT_DATE = 102;

    /**
     * Static so that AddInquiryItemFacilityAdapter can read it and remove from it; it is cleared
     * each time the view is built and each time the facility changes.
     */
    public static List<AddBillingModel> addBillingModelList = new ArrayList<>();

    private TextView tvCategory, tvFacility, tvDateTime, tvTermAndCondition, tvTotal;
    private RecyclerView rvFacility, rvBilling;
    private TextInputEditText etEventName, etEventDescribe;
    private AddInquiryItemFacilityAdapter addInquiryItemFacilityAdapter;
    private AddInquiryFacilityBookingAdapter addInquiryFacilityBookingAdapter;

    private IxnotorPreference ixnotorPreference;
    private IxnotorFunction ixnotorFunction;
    private DataProfileResponse dataProfileResponse;
    /**
     * An empty eventDate means no slot has been chosen; submit checks it together with the billing
     * list.
     */
    private String inquiryType = "", tenantId = "", eventDate = "", startTime = "", endTime = "";
    private DataFacilityListResponse facilitySelected;
    private List<DataFacilityListResponse> dataFacilityListResponseList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_inquiry_facility_booking, container, false);
        tvCategory = view.findViewById(R.id.tv_category);
        tvFacility = view.findViewById(R.id.tv_facility);
        rvFacility = view.findViewById(R.id.rv_facility);
        tvTermAndCondition = view.findViewById(R.id.tv_term_and_condition);
        tvDateTime = view.findViewById(R.id.tv_date_time);
        etEventName = view.findViewById(R.id.et_event_name);
        etEventDescribe = view.findViewById(R.id.et_event_describe);
        rvBilling = view.findViewById(R.id.rv_billing);
        tvTotal = view.findViewById(R.id.tv_total);

        ixnotorPreference = new IxnotorPreference(getActivity());
        ixnotorFunction = new IxnotorFunction(getActivity());
        dataProfileResponse = ixnotorPreference.getDataProfile();
        // The tenant id is read once, when the view is built, and used both for the facility list
        // and for the booking.
        tenantId = ((CreateInquiryActivity) getActivity()).tenantId();
        inquiryType = getArguments().getString("inquiryType");
        tvCategory.setText(getArguments().getString("inquiryTypeName"));

        addBillingModelList.clear();
        rvBilling.setLayoutManager(new LinearLayoutManager(getActivity()));
        addInquiryItemFacilityAdapter = new AddInquiryItemFacilityAdapter();
        rvBilling.setAdapter(addInquiryItemFacilityAdapter);

        rvFacility.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter holds the same list object that getFacilityList later refills, so notifying
        // it is enough to show the rows.
        addInquiryFacilityBookingAdapter = new AddInquiryFacilityBookingAdapter(dataFacilityListResponseList, dataFacilityListResponse -> {
            // Another facility needs its own day and hours.
            facilitySelected = dataFacilityListResponse;
            tvFacility.setText(dataFacilityListResponse.getFacilityName());
            tvFacility.setError(null);
            tvTermAndCondition.setText(dataFacilityListResponse.getTermAndCondition());
            rvFacility.setVisibility(View.GONE);
            eventDate = "";
            tvDateTime.setText("");
            addBillingModelList.clear();
            addInquiryItemFacilityAdapter.notifyDataSetChanged();
            tvTotal.setText("");
        });
        rvFacility.setAdapter(addInquiryFacilityBookingAdapter);
        tvFacility.setOnClickListener(v -> rvFacility.setVisibility(rvFacility.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));

        // The date picker needs a facility first, since it is given that facility's id, name,
        // opening hours and minimum and maximum slot lengths.
        tvDateTime.setOnClickListener(v -> {
            if (facilitySelected == null) {
                tvFacility.setError(getString(R.string.toast_error_please_select_facility));
                ixnotorFunction.showMessage(getString(R.string.title_error_create_inquiry), getString(R.string.toast_error_please_select_facility));
            } else {
                Intent intent = new Intent(getActivity(), SelectDateFacilityBookingActivity.class);
                intent.putExtra("facilityId", facilitySelected.getFacilityId());
                intent.putExtra("facilityName", facilitySelected.getFacilityName());
                intent.putExtra("operationalHoursMin", facilitySelected.getOperationalHoursMin());
                intent.putExtra("operationalHoursMax", facilitySelected.getOperationalHoursMax());
                intent.putExtra("minTimeSlot", facilitySelected.getMinTimeSlot());
                intent.putExtra("maxTimeSlot", facilitySelected.getMaxTimeSlot());
                startActivityForResult(intent, REQUEST_SELECT_DATE);
            }
        });
        view.findViewById(R.id.btn_submit_inquiry).setOnClickListener(v -> btnSubmitInquiryClick());

        // The facility list arrives asynchronously; until then the picker list is empty.
        getFacilityList();
        return view;
    }

    private void getFacilityList() {
        // The host activity's callback helper shows errors under the facility-list title and calls
        // the lambda only with a successful body.
        IxnotorApp.getApiIxnotor().facilityListApi("Bearer " + ixnotorPreference.getToken(), "application/json", "1", tenantId)
                .enqueue(((CreateInquiryActivity) getActivity()).callback(null, R.string.title_error_facility_list, body -> {
                    // The list is cleared before the new rows are added, so a repeated load
                    // replaces the rows instead of adding duplicates.
                    dataFacilityListResponseList.clear();
                    dataFacilityListResponseList.addAll(body.getDataFacilityListResponseList());
                    addInquiryFacilityBookingAdapter.notifyDataSetChanged();
                }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without data leaves the earlier slot as it was.
        if (requestCode == REQUEST_SELECT_DATE && resultCode == Activity.RESULT_OK && data != null) {
            eventDate = data.getStringExtra("eventDate");
            startTime = data.getStringExtra("startTime");
            endTime = data.getStringExtra("endTime");
            String qty = data.getStringExtra("qty");
            tvDateTime.setText(eventDate + " " + startTime + " - " + endTime);
            tvDateTime.setError(null);

            // Example: a qty of "3" hours at a price of "50000" gives a subPrice of "150000"; both
            // values must be whole numbers, or parseInt throws.
            String subPrice = String.valueOf(Integer.parseInt(qty) * Integer.parseInt(facilitySelected.getPrice()));
            // A booking has one billing row, so any earlier row is replaced rather than kept.
            addBillingModelList.clear();
            addBillingModelList.add(new AddBillingModel(facilitySelected.getName(), subPrice, facilitySelected.getPrice(), qty,
                    facilitySelected.getRequestPriceId(), facilitySelected.getPriceUnit()));
            addInquiryItemFacilityAdapter.notifyDataSetChanged();
            // The total is the single row's sub-price, formatted with an "Rp " prefix.
            tvTotal.setText("Rp " + IxnotorFunction.setCurrencyFormat(subPrice));
        }
    }

    private void btnSubmitInquiryClick() {
        if (facilitySelected == null) {
            tvFacility.setError(getString(R.string.toast_error_please_select_facility));
            ixnotorFunction.showMessage(getString(R.string.title_error_create_inquiry), getString(R.string.toast_error_please_select_facility));
        } else if (eventDate.equals("") || addBillingModelList.isEmpty()) {
            tvDateTime.setError(getString(R.string.toast_error_please_select_date));
            ixnotorFunction.showMessage(getString(R.string.title_error_create_inquiry), getString(R.string.toast_error_please_select_date));
        } else if (etEventName.getText().toString().equals("")) {
            etEventName.setError(getString(R.string.tv_error_please_fill_content));
        } else {
            // Each billing row becomes one request item with its name, quantity, unit, price and
            // price id.
            List<FacilityBookingItemRequest> facilityBookingItemRequestList = new ArrayList<>();
            for (AddBillingModel addBillingModel : addBillingModelList) {
                facilityBookingItemRequestList.add(new FacilityBookingItemRequest(addBillingModel.getNameBilling(), addBillingModel.getQty(),
                        addBillingModel.getUnit(), addBillingModel.getPrice(), addBillingModel.getRequestPriceId()));
            }
            // The event description is sent twice, both as the inquiry's notes and as the event
            // description, and the channel is always "mobile".
            CreateInquiryFacilityBookingRequest request = new CreateInquiryFacilityBookingRequest(
                    inquiryType,
                    "5",
                    tenantId,
                    etEventDescribe.getText().toString(),
                    "mobile",
                    dataProfileResponse.getFullName(),
                    dataProfileResponse.getPhone(),
                    etEventName.getText().toString(),
                    etEventDescribe.getText().toString(),
                    eventDate,
                    facilitySelected.getFacilityId(),
                    startTime,
                    endTime,
                    facilityBookingItemRequestList
            );
            // The billing list is passed to the host activity's callback together with the
            // response.
            IxnotorApp.getApiIxnotor().createInquiryFacilityBookingApi("Bearer " + ixnotorPreference.getToken(), "application/json", request)
                    .enqueue(((CreateInquiryActivity) getActivity()).createInquiryCallback(addBillingModelList));
        }
    }
}
