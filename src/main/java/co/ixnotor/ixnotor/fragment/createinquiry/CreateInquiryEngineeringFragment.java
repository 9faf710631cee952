/*
 * Builds and sends an engineering inquiry as a multipart request. The sub-types of the chosen
 * service are looked up in the saved add-inquiry data, and the rooms are picked in
 * SelectRoomActivity into a static list. Date and time come from picker dialogs. Submit checks the
 * fields in a fixed order, joins the room ids, builds the preferred time and sends each value as a
 * plain-text part. The room list is cleared whenever the view is built and redrawn after the
 * picker returns.
 */
package co.ixnotor.ixnotor.fragment.createinquiry;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.CreateInquiryActivity;
import co.ixnotor.ixnotor.activity.SelectRoomActivity;
import co.ixnotor.ixnotor.adapter.AddInquiryAreaSelectedAdapter;
import co.ixnotor.ixnotor.adapter.AddInquiryServiceTypeEngineeringAdapter;
import co.ixnotor.base.IxnotorApp;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.base.util.IxnotorFragment;
import co.ixnotor.cloud.response.addinquirystepone.AreaAddInquiryResponse;
import co.ixnotor.cloud.response.addinquirystepone.ChildsAddInquiryResponse;
import co.ixnotor.cloud.response.addinquirystepone.DataAddInquiryResponse;
import co.ixnotor.cloud.response.addinquirystepone.InquiryDetailAddInquiryResponse;
import co.ixnotor.cloud.response.profile.DataProfileResponse;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Form of an engineering inquiry for the service picked in step two ("serviceId", "serviceName"):
 * the kind of work among the service's sub-types, the rooms (SelectRoomActivity), the preferred
 * date and time and a description. The picked rooms live in the static areaAddInquirySelectedList
 * that SelectRoomActivity and the area adapters share.
 */
public class CreateInquiryEngineeringFragment extends IxnotorFragment {

    /**
     * Request code that lets onActivityResult recognise the room picker's result.
     */
    private static final int REQUEST_SELECT_ROOM = 101;

    /**
     * Shared with SelectRoomActivity and the area adapters; it is static, so it outlives the
     * fragment and holds the picks of one form at a time.
     */
    public static List<AreaAddInquiryResponse> areaAddInquirySelectedList = new ArrayList<>();

    private TextView tvCategory, tvService, tvServiceType;
    private RecyclerView rvServiceType, rvSelectedArea;
    private TextInputEditText etDate, etTime, etNotes;
    private Button btnSubmitInquiry;
    private AddInquiryAreaSelectedAdapter addInquiryAreaSelectedAdapter;

    private IxnotorPreference ixnotorPreference;
    private IxnotorFunction ixnotorFunction;
    private DataProfileResponse dataProfileResponse;
    /**
     * An empty inquiryDetailId means no kind of work is chosen yet; it is set either from a
     * sub-type or from the service itself.
     */
    private String inquiryType = "", serviceId = "", inquiryDetailId = "";
    private List<ChildsAddInquiryResponse> childsAddInquiryResponseList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_inquiry_engineering, container, false);
        tvCategory = view.findViewById(R.id.tv_category);
        tvService = view.findViewById(R.id.tv_service);
        tvServiceType = view.findViewById(R.id.tv_service_type);
        rvServiceType = view.findViewById(R.id.rv_service_type);
        rvSelectedArea = view.findViewById(R.id.rv_selected_area);
        LinearLayout linearSelectRoom = view.findViewById(R.id.linear_select_room);
        etDate = view.findViewById(R.id.et_date);
        etTime = view.findViewById(R.id.et_time);
        etNotes = view.findViewById(R.id.et_notes);
        btnSubmitInquiry = view.findViewById(R.id.btn_submit_inquiry);

        ixnotorPreference = new IxnotorPreference(getActivity());
        ixnotorFunction = new IxnotorFunction(getActivity());
        dataProfileResponse = ixnotorPreference.getDataProfile();

        inquiryType = getArguments().getString("inquiryType");
        serviceId = getArguments().getString("serviceId");
        tvCategory.setText(getArguments().getString("inquiryTypeName"));
        tvService.setText(getArguments().getString("serviceName"));

        // A new form starts with no rooms picked.
        areaAddInquirySelectedList.clear();

        // Walks the saved add-inquiry data for the entry whose id is the inquiry type, then for
        // the service whose id is serviceId, and collects that service's sub-types. If the saved
        // data is missing, the resulting exception is logged and the list stays empty.
        try {
            for (DataAddInquiryResponse dataAddInquiryResponse : ixnotorPreference.getAddInquiry().getDataAddInquiryResponseList()) {
                // Entries with a null detail list are skipped rather than causing an exception.
                if (dataAddInquiryResponse.getId().equals(inquiryType) && dataAddInquiryResponse.getInquiryDetailAddInquiryResponseList() != null) {
                    for (InquiryDetailAddInquiryResponse inquiryDetail : dataAddInquiryResponse.getInquiryDetailAddInquiryResponseList()) {
                        if (inquiryDetail.getServiceId().equals(serviceId) && inquiryDetail.getChildsAddInquiryResponseList() != null) {
                            childsAddInquiryResponseList.addAll(inquiryDetail.getChildsAddInquiryResponseList());
                        }
                    }
                }
            }
        } catch (Exception e) {
            IxnotorLog.printStackTrace(e);
        }
        // A service without sub-types is itself the detail type.
        if (childsAddInquiryResponseList.isEmpty()) {
            inquiryDetailId = serviceId;
            tvServiceType.setText(getArguments().getString("serviceName"));
        }

        rvServiceType.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Picking a sub-type sends its request-detail type id, not the service id, as the detail
        // type.
        rvServiceType.setAdapter(new AddInquiryServiceTypeEngineeringAdapter(childsAddInquiryResponseList, childsAddInquiryResponse -> {
            inquiryDetailId = childsAddInquiryResponse.getRequestDetailTypeId();
            tvServiceType.setText(childsAddInquiryResponse.getTypeName());
            tvServiceType.setError(null);
            rvServiceType.setVisibility(View.GONE);
        }));
        tvServiceType.setOnClickListener(v -> rvServiceType.setVisibility(rvServiceType.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));

        rvSelectedArea.setLayoutManager(new LinearLayoutManager(getActivity()));
        addInquiryAreaSelectedAdapter = new AddInquiryAreaSelectedAdapter();
        rvSelectedArea.setAdapter(addInquiryAreaSelectedAdapter);
        // The room picker receives the inquiry type and writes its picks into
        // areaAddInquirySelectedList, not into the result intent.
        linearSelectRoom.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), SelectRoomActivity.class);
            intent.putExtra("inquiryType", inquiryType);
            startActivityForResult(intent, REQUEST_SELECT_ROOM);
        });

        // The date picker is given the time field and the submit button as well, so it can go on
        // to the time.
        etDate.setOnClickListener(v -> ixnotorFunction.showDatePickerAndTime(etDate, etTime, btnSubmitInquiry));
        // The time picker opens only once a date has been chosen.
        etTime.setOnClickListener(v -> {
            if (!etDate.getText().toString().equals("")) {
                ixnotorFunction.showTimePicker(etTime, btnSubmitInquiry);
            }
        });
        btnSubmitInquiry.setOnClickListener(v -> btnSubmitInquiryClick());

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Backing out of the room list clears the shared selection too, so both results redraw it.
        if (requestCode == REQUEST_SELECT_ROOM) {
            addInquiryAreaSelectedAdapter.notifyDataSetChanged();
        }
    }

    private void btnSubmitInquiryClick() {
        // Validation stops at the first failure: kind of work, then rooms, then date, time and
        // description.
        if (inquiryDetailId.equals("")) {
            tvServiceType.setError(getString(R.string.toast_error_please_select_service_type));
            ixnotorFunction.showMessage(getString(R.string.title_error_create_inquiry), getString(R.string.toast_error_please_select_service_type));
        } else if (areaAddInquirySelectedList.isEmpty()) {
            ixnotorFunction.showMessage(getString(R.string.title_error_create_inquiry), getString(R.string.toast_error_please_select_room));
        } else if (etDate.getText().toString().equals("")) {
            etDate.setError(getString(R.string.toast_error_please_select_date));
        } else if (etTime.getText().toString().equals("")) {
            etTime.setError(getString(R.string.toast_error_please_select_time));
        } else if (etNotes.getText().toString().equals("")) {
            etNotes.setError(getString(R.string.tv_error_please_fill_content));
        } else {
            String tenantId = ((CreateInquiryActivity) getActivity()).tenantId();
            // Room ids are joined with commas and no trailing comma; for example, rooms 3, 7 and
            // 12 give "3,7,12".
            StringBuilder areaId = new StringBuilder();
            for (AreaAddInquiryResponse areaAddInquiryResponse : areaAddInquirySelectedList) {
                if (areaId.length() > 0) {
                    areaId.append(",");
                }
                areaId.append(areaAddInquiryResponse.getId());
            }
            // The date text is converted by changeDefaultFormatDate, and seconds are added to the
            // time, so "14:30" becomes "14:30:00".
            String prefTime = IxnotorFunction.changeDefaultFormatDate(etDate.getText().toString()) + " " + etTime.getText().toString() + ":00";

            // No photos are attached from this form; Retrofit leaves out the null file parts.
            IxnotorApp.getApiIxnotor().createInquiryEngineeringApi("Bearer " + ixnotorPreference.getToken(), "application/json",
                    text(inquiryType), text(inquiryDetailId), text(tenantId), text(etNotes.getText().toString()),
                    text(areaId.toString()), text("mobile"), text(prefTime),
                    text(dataProfileResponse.getFullName()), text(dataProfileResponse.getPhone()),
                    null, null, null,
                    text(""), text(""), text(""), text(""))
                    .enqueue(((CreateInquiryActivity) getActivity()).createInquiryCallback(areaAddInquirySelectedList));
        }
    }

    /**
     * Wraps a value as a text/plain part, turning null into an empty string so that profile fields
     * without a value still produce a part.
     */
    static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value);
    }
}
