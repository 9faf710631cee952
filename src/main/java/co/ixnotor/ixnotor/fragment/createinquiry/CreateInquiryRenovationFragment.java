/*
 * Builds a renovation inquiry with views found by id. The kinds of work come from the host
 * activity's stored services for the inquiry type and show in rvServiceType, which tapping the
 * service label shows or hides. The start and finish fields use a date-only picker.
 * btnSubmitInquiryClick checks the service, contractor name and phone and both dates, then sends a
 * CreateInquiryRenovationRequest that carries both the service id and its name.
 */
package co.ixnotor.ixnotor.fragment.createinquiry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.CreateInquiryActivity;
import co.ixnotor.ixnotor.adapter.AddInquiryRenovationAdapter;
import co.ixnotor.base.IxnotorApp;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.util.IxnotorFragment;
import co.ixnotor.cloud.request.createinquiry.renovation.CreateInquiryRenovationRequest;
import co.ixnotor.cloud.response.addinquirystepone.InquiryDetailAddInquiryResponse;
import co.ixnotor.cloud.response.profile.DataProfileResponse;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;


/**
 * Form of a renovation inquiry: the kind of work (a service of the inquiry type), the contractor,
 * its person in charge and sub-contractor, the start and end dates and notes.
 */
public class CreateInquiryRenovationFragment extends IxnotorFragment {

    private TextView tvCategory, tvServiceType;
    private RecyclerView rvServiceType;
    /**
     * Only contractor name and phone and the two dates are required; the person in charge,
     * sub-contractor and notes fields may be empty.
     */
    private TextInputEditText etContractorName, etContractorPhone, etContractorPicName, etContractorPicPhone, etSubContractorName, etSubContractorPhone, etDateStart, etDateFinish, etNotes;

    private IxnotorPreference ixnotorPreference;
    private IxnotorFunction ixnotorFunction;
    private DataProfileResponse dataProfileResponse;
    private String inquiryType = "";
    /**
     * Null until a kind is picked; submit checks it first.
     */
    private InquiryDetailAddInquiryResponse serviceSelected;
    /**
     * The adapter holds this same list.
     */
    private List<InquiryDetailAddInquiryResponse> inquiryDetailAddInquiryResponseList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_inquiry_renovation, container, false);
        tvCategory = view.findViewById(R.id.tv_category);
        tvServiceType = view.findViewById(R.id.tv_service_type);
        rvServiceType = view.findViewById(R.id.rv_service_type);
        etContractorName = view.findViewById(R.id.et_contractor_name);
        etContractorPhone = view.findViewById(R.id.et_contractor_phone);
        etContractorPicName = view.findViewById(R.id.et_contractor_pic_name);
        etContractorPicPhone = view.findViewById(R.id.et_contractor_pic_phone);
        etSubContractorName = view.findViewById(R.id.et_sub_contractor_name);
        etSubContractorPhone = view.findViewById(R.id.et_sub_contractor_phone);
        etDateStart = view.findViewById(R.id.et_date_start);
        etDateFinish = view.findViewById(R.id.et_date_finish);
        etNotes = view.findViewById(R.id.et_notes);

        ixnotorPreference = new IxnotorPreference(getActivity());
        ixnotorFunction = new IxnotorFunction(getActivity());
        dataProfileResponse = ixnotorPreference.getDataProfile();
        // The creator must set "inquiryType" and "inquiryTypeName" in the arguments; the type
        // selects the services and goes into the request.
        inquiryType = getArguments().getString("inquiryType");
        tvCategory.setText(getArguments().getString("inquiryTypeName"));

        // The kinds of work are the services of the inquiry type that step one stored.
        inquiryDetailAddInquiryResponseList.addAll(((CreateInquiryActivity) getActivity()).services(inquiryType));
        rvServiceType.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvServiceType.setAdapter(new AddInquiryRenovationAdapter(inquiryDetailAddInquiryResponseList, inquiryDetailAddInquiryResponse -> {
            serviceSelected = inquiryDetailAddInquiryResponse;
            tvServiceType.setText(inquiryDetailAddInquiryResponse.getServiceName());
            // Clears the error that submit sets when no kind was picked.
            tvServiceType.setError(null);
            // Hides the list after a pick; the label tap shows it again.
            rvServiceType.setVisibility(View.GONE);
        }));
        // Each tap flips the list between shown and hidden.
        tvServiceType.setOnClickListener(v -> rvServiceType.setVisibility(rvServiceType.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        // Each field has its own picker, which writes only to that field.
        etDateStart.setOnClickListener(v -> ixnotorFunction.showDatePicker(etDateStart));
        etDateFinish.setOnClickListener(v -> ixnotorFunction.showDatePicker(etDateFinish));
        // The button is looked up once and never kept as a field.
        view.findViewById(R.id.btn_submit_inquiry).setOnClickListener(v -> btnSubmitInquiryClick());

        return view;
    }

    private void btnSubmitInquiryClick() {
        // Checks stop at the first failure; only a missing kind also shows a message dialog.
        if (serviceSelected == null) {
            tvServiceType.setError(getString(R.string.toast_error_please_select_service_type));
            ixnotorFunction.showMessage(getString(R.string.title_error_create_inquiry), getString(R.string.toast_error_please_select_service_type));
        } else if (etContractorName.getText().toString().equals("")) {
            etContractorName.setError(getString(R.string.tv_error_please_fill_content));
        } else if (etContractorPhone.getText().toString().equals("")) {
            etContractorPhone.setError(getString(R.string.tv_error_please_fill_content));
        } else if (etDateStart.getText().toString().equals("")) {
            etDateStart.setError(getString(R.string.toast_error_please_select_date));
        } else if (etDateFinish.getText().toString().equals("")) {
            etDateFinish.setError(getString(R.string.toast_error_please_select_date));
        } else {
            // Read at submit time from the host activity.
            String tenantId = ((CreateInquiryActivity) getActivity()).tenantId();
            // Arguments are positional. Both dates go through changeDefaultFormatDate with no time
            // part, and the service name is sent after them.
            CreateInquiryRenovationRequest request = new CreateInquiryRenovationRequest(
                    inquiryType,
                    serviceSelected.getServiceId(),
                    tenantId,
                    etNotes.getText().toString(),
                    "mobile",
                    dataProfileResponse.getFullName(),
                    dataProfileResponse.getPhone(),
                    etContractorName.getText().toString(),
                    etContractorPhone.getText().toString(),
                    etContractorPicName.getText().toString(),
                    etContractorPicPhone.getText().toString(),
                    etSubContractorName.getText().toString(),
                    etSubContractorPhone.getText().toString(),
                    IxnotorFunction.changeDefaultFormatDate(etDateStart.getText().toString()),
                    IxnotorFunction.changeDefaultFormatDate(etDateFinish.getText().toString()),
                    serviceSelected.getServiceName()
            );
            // The result is handled by the host activity's shared create callback.
            IxnotorApp.getApiIxnotor().createInquiryRenovationApi("Bearer " + ixnotorPreference.getToken(), "application/json", request)
                    .enqueue(((CreateInquiryActivity) getActivity()).createInquiryCallback());
        }
    }
}
