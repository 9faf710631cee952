/*
 * Builds a housekeeping inquiry in three stages. onCreateView wires the views and reads the
 * inquiry type, category name and tenant id, then starts getPriceHouseKeeping, which fills the
 * price list in the background. Tapping a price row stores it in priceSelected and shows its name
 * and price. btnSubmitInquiryClick checks price, date and time in that order and sends the form as
 * separate parts through the housekeeping create call, passing each value through
 * CreateInquiryEngineeringFragment.text. The price list and its adapter share one list instance,
 * so the response handler refills that list in place.
 */
package co.ixnotor.ixnotor.fragment.createinquiry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.CreateInquiryActivity;
import co.ixnotor.ixnotor.adapter.AddInquiryServiceTypeHouseKeepingAdapter;
import co.ixnotor.base.IxnotorApp;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.util.IxnotorFragment;
import co.ixnotor.cloud.response.pricehousekeeping.DataPriceHouseKeepingResponse;
import co.ixnotor.cloud.response.profile.DataProfileResponse;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Form of a housekeeping inquiry: a service from the housekeeping price list, the preferred date
 * and time and notes. The picked price goes out as hk_request_price_id and its detail type as the
 * inquiry's detail.
 */
public class CreateInquiryHouseKeepingFragment extends IxnotorFragment {

    private TextView tvCategory, tvServiceType, tvPrice;
    private RecyclerView rvServiceType;
    private TextInputEditText etDate, etTime, etNotes;
    private Button btnSubmitInquiry;

    private IxnotorPreference ixnotorPreference;
    private IxnotorFunction ixnotorFunction;
    private DataProfileResponse dataProfileResponse;
    /**
     * Both start empty and are set in onCreateView, before any request reads them.
     */
    private String inquiryType = "", tenantId = "";
    /**
     * Stays null until a row is tapped; submit refuses to send while it is null.
     */
    private DataPriceHouseKeepingResponse priceSelected;
    /**
     * The adapter is built over this exact instance, so it must only be cleared and refilled,
     * never reassigned, or the adapter keeps showing the old list.
     */
    private List<DataPriceHouseKeepingResponse> dataPriceHouseKeepingResponseList = new ArrayList<>();
    private AddInquiryServiceTypeHouseKeepingAdapter addInquiryServiceTypeHouseKeepingAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_inquiry_house_keeping, container, false);
        tvCategory = view.findViewById(R.id.tv_category);
        tvServiceType = view.findViewById(R.id.tv_service_type);
        tvPrice = view.findViewById(R.id.tv_price);
        rvServiceType = view.findViewById(R.id.rv_service_type);
        etDate = view.findViewById(R.id.et_date);
        etTime = view.findViewById(R.id.et_time);
        etNotes = view.findViewById(R.id.et_notes);
        btnSubmitInquiry = view.findViewById(R.id.btn_submit_inquiry);

        ixnotorPreference = new IxnotorPreference(getActivity());
        ixnotorFunction = new IxnotorFunction(getActivity());
        // Read once per view; the full name and phone go out with the inquiry as the requester's
        // contact.
        dataProfileResponse = ixnotorPreference.getDataProfile();
        // The cast requires the host to be CreateInquiryActivity; the same host also supplies the
        // request callbacks used below.
        tenantId = ((CreateInquiryActivity) getActivity()).tenantId();

        // Whoever creates this fragment must put "inquiryType" and "inquiryTypeName" in its
        // arguments; the type goes to both the price request and the inquiry.
        inquiryType = getArguments().getString("inquiryType");
        tvCategory.setText(getArguments().getString("inquiryTypeName"));

        rvServiceType.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The callback runs on a row tap and is the only place priceSelected is set.
        addInquiryServiceTypeHouseKeepingAdapter = new AddInquiryServiceTypeHouseKeepingAdapter(dataPriceHouseKeepingResponseList, dataPriceHouseKeepingResponse -> {
            priceSelected = dataPriceHouseKeepingResponse;
            tvServiceType.setText(dataPriceHouseKeepingResponse.getName());
            // Clears the error that submit sets when no service was picked.
            tvServiceType.setError(null);
            // The label is built as "Rp ", the formatted price, " / " and the unit, so a price of
            // 150000 with unit "hour" reads as Rp, the formatted amount, then "/ hour".
            tvPrice.setText("Rp " + IxnotorFunction.setCurrencyFormat(dataPriceHouseKeepingResponse.getPrice()) + " / " + dataPriceHouseKeepingResponse.getPriceUnit());
            // Hides the list once a choice is made; tapping the service label shows it again.
            rvServiceType.setVisibility(View.GONE);
        });
        rvServiceType.setAdapter(addInquiryServiceTypeHouseKeepingAdapter);
        // Each tap on the label flips the list between shown and hidden.
        tvServiceType.setOnClickListener(v -> rvServiceType.setVisibility(rvServiceType.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));

        // The date picker is also handed the time field and the submit button.
        etDate.setOnClickListener(v -> ixnotorFunction.showDatePickerAndTime(etDate, etTime, btnSubmitInquiry));
        etTime.setOnClickListener(v -> {
            // The time picker opens only once a date is present; with an empty date the tap does
            // nothing.
            if (!etDate.getText().toString().equals("")) {
                ixnotorFunction.showTimePicker(etTime, btnSubmitInquiry);
            }
        });
        btnSubmitInquiry.setOnClickListener(v -> btnSubmitInquiryClick());

        // The price request is sent each time the view is created.
        getPriceHouseKeeping();
        return view;
    }

    private void getPriceHouseKeeping() {
        IxnotorApp.getApiIxnotor().priceHouseKeepingApi("Bearer " + ixnotorPreference.getToken(), "application/json", inquiryType, tenantId)
                .enqueue(((CreateInquiryActivity) getActivity()).callback(null, R.string.title_error_price_list, body -> {
                    // Clearing before adding keeps a repeated response from duplicating rows.
                    dataPriceHouseKeepingResponseList.clear();
                    dataPriceHouseKeepingResponseList.addAll(body.getDataPriceHouseKeepingResponseList());
                    addInquiryServiceTypeHouseKeepingAdapter.notifyDataSetChanged();
                }));
    }

    /**
     * Checks run in order and stop at the first failure; only a missing service also shows a
     * message dialog, the others only mark their field.
     */
    private void btnSubmitInquiryClick() {
        if (priceSelected == null) {
            tvServiceType.setError(getString(R.string.toast_error_please_select_service_type));
            ixnotorFunction.showMessage(getString(R.string.title_error_create_inquiry), getString(R.string.toast_error_please_select_service_type));
        } else if (etDate.getText().toString().equals("")) {
            etDate.setError(getString(R.string.toast_error_please_select_date));
        } else if (etTime.getText().toString().equals("")) {
            etTime.setError(getString(R.string.toast_error_please_select_time));
        } else {
            // The date text is converted by changeDefaultFormatDate and joined with the time plus
            // ":00", so a time field of 09:30 becomes 09:30:00 after the converted date.
            String prefTime = IxnotorFunction.changeDefaultFormatDate(etDate.getText().toString()) + " " + etTime.getText().toString() + ":00";
            // Arguments are positional and must follow the API's parameter order; the request
            // detail type id goes in the detail slot and the price id last, while the nulls and
            // empty texts fill slots this form leaves blank.
            IxnotorApp.getApiIxnotor().createInquiryHouseKeepingApi("Bearer " + ixnotorPreference.getToken(), "application/json",
                    CreateInquiryEngineeringFragment.text(inquiryType),
                    CreateInquiryEngineeringFragment.text(priceSelected.getRequestDetailTypeId()),
                    CreateInquiryEngineeringFragment.text(tenantId),
                    CreateInquiryEngineeringFragment.text(etNotes.getText().toString()),
                    CreateInquiryEngineeringFragment.text(""),
                    CreateInquiryEngineeringFragment.text("mobile"),
                    CreateInquiryEngineeringFragment.text(prefTime),
                    CreateInquiryEngineeringFragment.text(dataProfileResponse.getFullName()),
                    CreateInquiryEngineeringFragment.text(dataProfileResponse.getPhone()),
                    null, null, null,
                    CreateInquiryEngineeringFragment.text(""),
                    CreateInquiryEngineeringFragment.text(""),
                    CreateInquiryEngineeringFragment.text(""),
                    CreateInquiryEngineeringFragment.text(priceSelected.getRequestPriceId()))
                    .enqueue(((CreateInquiryActivity) getActivity()).createInquiryCallback());
        }
    }
}
