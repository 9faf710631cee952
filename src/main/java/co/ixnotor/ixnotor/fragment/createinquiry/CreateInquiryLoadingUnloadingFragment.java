/*
 * Builds a loading or unloading inquiry from views bound by ButterKnife. The kinds come straight
 * from the host activity's stored services for this inquiry type, without a request. Items are
 * collected through a dialog into the public static addItemListLoadingUnloadingModelList;
 * onCreateView clears it so each new form starts empty, and the item adapter reads it directly
 * rather than through its constructor. btnSubmitInquiryClick validates in a fixed order, copies
 * the item list into a CreateInquiryLoadingUnloadingRequest and hands the static list itself to
 * the activity's create callback.
 */
package co.ixnotor.ixnotor.fragment.createinquiry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.CreateInquiryActivity;
import co.ixnotor.ixnotor.adapter.AddInquiryItemLoadingUnloadingAdapter;
import co.ixnotor.ixnotor.adapter.AddInquiryLoadingUnloadingAdapter;
import co.ixnotor.base.IxnotorApp;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.util.IxnotorFragment;
import co.ixnotor.cloud.request.createinquiry.loadingunloading.CreateInquiryLoadingUnloadingRequest;
import co.ixnotor.cloud.response.addinquirystepone.InquiryDetailAddInquiryResponse;
import co.ixnotor.cloud.response.profile.DataProfileResponse;
import co.ixnotor.local.AddItemListLoadingUnloadingModel;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;


/**
 * Form of a loading or unloading inquiry: the kind (a service of the inquiry type, picked from the
 * list over the dimmed background), the person in charge, the preferred date and time, the items
 * carried (added through a dialog into the static list that AddInquiryItemLoadingUnloadingAdapter
 * shows and removes from) and notes.
 */
public class CreateInquiryLoadingUnloadingFragment extends IxnotorFragment {
    /**
     * All bound fields are set by ButterKnife.bind in onCreateView and are null before it runs.
     */
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_service_type)
    TextView tvServiceType;
    @BindView(R.id.et_person_in_charge)
    TextInputEditText etPersonInCharge;
    @BindView(R.id.et_person_in_charge_id_number)
    TextInputEditText etPersonInChargeIdNumber;
    @BindView(R.id.et_person_in_charge_phone_number)
    TextInputEditText etPersonInChargePhoneNumber;
    @BindView(R.id.et_date)
    TextInputEditText etDate;
    @BindView(R.id.et_time)
    TextInputEditText etTime;
    @BindView(R.id.rv_item_list)
    RecyclerView rvItemList;
    @BindView(R.id.linear_add_item_list)
    LinearLayout linearAddItemList;
    @BindView(R.id.et_notes)
    TextInputEditText etNotes;
    @BindView(R.id.btn_submit_inquiry)
    Button btnSubmitInquiry;
    @BindView(R.id.rv_service_type)
    RecyclerView rvServiceType;
    @BindView(R.id.relative_background)
    RelativeLayout relativeBackground;
    @BindView(R.id.nested_scroll)
    NestedScrollView nestedScrollView;

    /**
     * Static, so one list is shared by every instance of this fragment and by
     * AddInquiryItemLoadingUnloadingAdapter, and it lives on after the fragment.
     */
    public static List<AddItemListLoadingUnloadingModel> addItemListLoadingUnloadingModelList = new ArrayList<>();

    private IxnotorPreference ixnotorPreference;
    private IxnotorFunction ixnotorFunction;
    private DataProfileResponse dataProfileResponse;
    private String inquiryType = "";
    /**
     * Null until a kind is picked; submit checks it first.
     */
    private InquiryDetailAddInquiryResponse serviceSelected;
    /**
     * The service adapter holds this same list.
     */
    private List<InquiryDetailAddInquiryResponse> inquiryDetailAddInquiryResponseList = new ArrayList<>();
    private AddInquiryItemLoadingUnloadingAdapter addInquiryItemLoadingUnloadingAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_inquiry_loading_unloading, container, false);
        // Binding must come before any bound view is touched below.
        ButterKnife.bind(this, view);

        ixnotorPreference = new IxnotorPreference(getActivity());
        ixnotorFunction = new IxnotorFunction(getActivity());
        dataProfileResponse = ixnotorPreference.getDataProfile();
        inquiryType = getArguments().getString("inquiryType");
        tvCategory.setText(getArguments().getString("inquiryTypeName"));

        // Filled synchronously from the activity, so the picker has its rows as soon as the view
        // exists.
        inquiryDetailAddInquiryResponseList.addAll(((CreateInquiryActivity) getActivity()).services(inquiryType));
        rvServiceType.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvServiceType.setAdapter(new AddInquiryLoadingUnloadingAdapter(inquiryDetailAddInquiryResponseList, inquiryDetailAddInquiryResponse -> {
            serviceSelected = inquiryDetailAddInquiryResponse;
            tvServiceType.setText(inquiryDetailAddInquiryResponse.getServiceName());
            tvServiceType.setError(null);
            // The list sits over the dimmed background, so hiding the background closes the
            // picker.
            relativeBackground.setVisibility(View.GONE);
        }));

        // Clearing here drops items left from an earlier form, because the list is static.
        addItemListLoadingUnloadingModelList.clear();
        rvItemList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets no list argument; it reads the static list.
        addInquiryItemLoadingUnloadingAdapter = new AddInquiryItemLoadingUnloadingAdapter();
        rvItemList.setAdapter(addInquiryItemLoadingUnloadingAdapter);

        return view;
    }

    @OnClick(R.id.tv_service_type)
    void tvServiceTypeClick() {
        // Opens the picker by showing the background that holds rvServiceType.
        relativeBackground.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.relative_background)
    void relativeBackgroundClick() {
        // A tap outside the list closes it and leaves the current selection unchanged.
        relativeBackground.setVisibility(View.GONE);
    }

    @OnClick(R.id.et_date)
    void etPreferredDateClick() {
        // The date picker is also handed the time field and the submit button.
        ixnotorFunction.showDatePickerAndTime(etDate, etTime, btnSubmitInquiry);
    }

    @OnClick(R.id.et_time)
    void etPreferredTimeClick() {
        // The time picker opens only after a date is chosen; with an empty date the tap does
        // nothing.
        if (!etDate.getText().toString().equals("")) {
            ixnotorFunction.showTimePicker(etTime, btnSubmitInquiry);
        }
    }

    /**
     * An item needs a name and a quantity; description and condition are optional.
     */
    @OnClick(R.id.linear_add_item_list)
    void linearAddItemListClick() {
        // Inflated without a parent, because the view becomes the dialog's content.
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_add_item_loading_unloading, null);
        TextInputEditText etItemName = dialogView.findViewById(R.id.et_item_name);
        TextInputEditText etItemQty = dialogView.findViewById(R.id.et_item_qty);
        TextInputEditText etItemDescription = dialogView.findViewById(R.id.et_item_description);
        TextInputEditText etItemCondition = dialogView.findViewById(R.id.et_item_condition);
        // The dialog is created before the add listener so that the listener can dismiss it.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(dialogView).create();
        dialogView.findViewById(R.id.btn_add_item).setOnClickListener(v -> {
            // Only emptiness is checked, name first, then quantity; the text is stored as typed.
            if (etItemName.getText().toString().equals("")) {
                etItemName.setError(getString(R.string.tv_error_please_fill_content));
            } else if (etItemQty.getText().toString().equals("")) {
                etItemQty.setError(getString(R.string.tv_error_please_fill_content));
            } else {
                // Quantity is kept as the typed string, not a number.
                addItemListLoadingUnloadingModelList.add(new AddItemListLoadingUnloadingModel(etItemName.getText().toString(),
                        etItemQty.getText().toString(), etItemDescription.getText().toString(), etItemCondition.getText().toString()));
                // A full refresh, because the adapter reads the static list, which it does not
                // own.
                addInquiryItemLoadingUnloadingAdapter.notifyDataSetChanged();
                // Reached only on success; after a failed check the dialog stays open with the
                // error shown.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @OnClick(R.id.btn_submit_inquiry)
    void btnSubmitInquiryClick() {
        // Order: kind, person in charge, their phone, date, time, then at least one item. The ID
        // number and notes are optional.
        if (serviceSelected == null) {
            tvServiceType.setError(getString(R.string.toast_error_please_select_service_type));
            ixnotorFunction.showMessage(getString(R.string.title_error_create_inquiry), getString(R.string.toast_error_please_select_service_type));
        } else if (etPersonInCharge.getText().toString().equals("")) {
            etPersonInCharge.setError(getString(R.string.tv_error_please_fill_content));
        } else if (etPersonInChargePhoneNumber.getText().toString().equals("")) {
            etPersonInChargePhoneNumber.setError(getString(R.string.tv_error_please_fill_content));
        } else if (etDate.getText().toString().equals("")) {
            etDate.setError(getString(R.string.toast_error_please_select_date));
        } else if (etTime.getText().toString().equals("")) {
            etTime.setError(getString(R.string.toast_error_please_select_time));
        } else if (addItemListLoadingUnloadingModelList.isEmpty()) {
            // An empty item list has no field to mark, so it is reported only through the message
            // dialog.
            ixnotorFunction.showMessage(getString(R.string.title_error_create_inquiry), getString(R.string.toast_error_please_add_item));
        } else {
            // Read at submit time from the host activity.
            String tenantId = ((CreateInquiryActivity) getActivity()).tenantId();
            // Arguments are positional; the preferred time is built as in the other forms, the
            // converted date, a space, the time and ":00".
            CreateInquiryLoadingUnloadingRequest request = new CreateInquiryLoadingUnloadingRequest(
                    inquiryType,
                    serviceSelected.getServiceId(),
                    tenantId,
                    etNotes.getText().toString(),
                    "mobile",
                    dataProfileResponse.getFullName(),
                    dataProfileResponse.getPhone(),
                    etPersonInCharge.getText().toString(),
                    IxnotorFunction.changeDefaultFormatDate(etDate.getText().toString()) + " " + etTime.getText().toString() + ":00",
                    etPersonInChargeIdNumber.getText().toString(),
                    etPersonInChargePhoneNumber.getText().toString(),
                    new ArrayList<>(addItemListLoadingUnloadingModelList)
            );
            // The callback receives the static list itself, not the copy.
            IxnotorApp.getApiIxnotor().createInquiryLoadingUnloadingApi("Bearer " + ixnotorPreference.getToken(), "application/json", request)
                    .enqueue(((CreateInquiryActivity) getActivity()).createInquiryCallback(addItemListLoadingUnloadingModelList));
        }
    }
}
