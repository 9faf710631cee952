/*
 * Builds and sends an access-card inquiry. The kinds of request come from the host
 * CreateInquiryActivity for the inquiry type passed in the arguments. Picking one from the
 * collapsible list sets serviceSelected. Submitting checks that a service is picked and that a
 * number of cards is given, then builds the request from the form, the saved profile and the
 * activity's tenant id. The host activity's shared callback handles the result.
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
import co.ixnotor.ixnotor.adapter.AddInquiryAccessCardAdapter;
import co.ixnotor.base.IxnotorApp;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.util.IxnotorFragment;
import co.ixnotor.cloud.request.createinquiry.accescard.CreateInquiryAccessCardRequest;
import co.ixnotor.cloud.response.addinquirystepone.InquiryDetailAddInquiryResponse;
import co.ixnotor.cloud.response.profile.DataProfileResponse;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;


/**
 * Form of an access-card inquiry: the kind of request (a service of the inquiry type), the number
 * of cards, the number of a card concerned and notes.
 */
public class CreateInquiryAccessCardFragment extends IxnotorFragment {

    private TextView tvCategory, tvServiceType;
    private RecyclerView rvServiceType;
    private TextInputEditText etNumberOfCards, etCardNumber, etNotes;

    private IxnotorPreference ixnotorPreference;
    private IxnotorFunction ixnotorFunction;
    private DataProfileResponse dataProfileResponse;
    /**
     * Set from the "inquiryType" argument; it picks the services and is sent as the inquiry type.
     */
    private String inquiryType = "";
    /**
     * Stays null until a row is picked; submit refuses to send while it is null.
     */
    private InquiryDetailAddInquiryResponse serviceSelected;
    private List<InquiryDetailAddInquiryResponse> inquiryDetailAddInquiryResponseList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_inquiry_access_card, container, false);
        tvCategory = view.findViewById(R.id.tv_category);
        tvServiceType = view.findViewById(R.id.tv_service_type);
        rvServiceType = view.findViewById(R.id.rv_service_type);
        etNumberOfCards = view.findViewById(R.id.et_number_of_cards);
        etCardNumber = view.findViewById(R.id.et_card_number);
        etNotes = view.findViewById(R.id.et_notes);

        ixnotorPreference = new IxnotorPreference(getActivity());
        ixnotorFunction = new IxnotorFunction(getActivity());
        dataProfileResponse = ixnotorPreference.getDataProfile();
        // The arguments must hold "inquiryType" and "inquiryTypeName", or getArguments() being
        // null makes this throw.
        inquiryType = getArguments().getString("inquiryType");
        tvCategory.setText(getArguments().getString("inquiryTypeName"));

        // The kinds of request are the services of the inquiry type that step one stored.
        inquiryDetailAddInquiryResponseList.addAll(((CreateInquiryActivity) getActivity()).services(inquiryType));
        rvServiceType.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A pick stores the service, shows its name, clears any earlier error and collapses the
        // list.
        rvServiceType.setAdapter(new AddInquiryAccessCardAdapter(inquiryDetailAddInquiryResponseList, inquiryDetailAddInquiryResponse -> {
            serviceSelected = inquiryDetailAddInquiryResponse;
            tvServiceType.setText(inquiryDetailAddInquiryResponse.getServiceName());
            tvServiceType.setError(null);
            rvServiceType.setVisibility(View.GONE);
        }));
        // Tapping the field opens or closes the list of kinds.
        tvServiceType.setOnClickListener(v -> rvServiceType.setVisibility(rvServiceType.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        view.findViewById(R.id.btn_submit_inquiry).setOnClickListener(v -> btnSubmitInquiryClick());

        return view;
    }

    private void btnSubmitInquiryClick() {
        // Checks run in order and stop at the first failure; the card number and notes may be left
        // empty.
        if (serviceSelected == null) {
            tvServiceType.setError(getString(R.string.toast_error_please_select_service_type));
            ixnotorFunction.showMessage(getString(R.string.title_error_create_inquiry), getString(R.string.toast_error_please_select_service_type));
        } else if (etNumberOfCards.getText().toString().equals("")) {
            etNumberOfCards.setError(getString(R.string.tv_error_please_fill_content));
        } else {
            // The tenant id comes from the host activity at submit time rather than from
            // preferences.
            String tenantId = ((CreateInquiryActivity) getActivity()).tenantId();
            // The channel is always sent as "mobile", and the requester's name and phone come from
            // the saved profile.
            CreateInquiryAccessCardRequest request = new CreateInquiryAccessCardRequest(
                    inquiryType,
                    serviceSelected.getServiceId(),
                    tenantId,
                    etNotes.getText().toString(),
                    "mobile",
                    dataProfileResponse.getFullName(),
                    dataProfileResponse.getPhone(),
                    serviceSelected.getServiceName(),
                    etNumberOfCards.getText().toString(),
                    etCardNumber.getText().toString()
            );
            // The host activity's createInquiryCallback handles the response for every inquiry
            // form.
            IxnotorApp.getApiIxnotor().createInquiryAccessCardApi("Bearer " + ixnotorPreference.getToken(), "application/json", request)
                    .enqueue(((CreateInquiryActivity) getActivity()).createInquiryCallback());
        }
    }
}
