/*
 * Shows step two of an engineering inquiry as a three-column grid. onCreateView reads the
 * arguments, sets the grid and calls getInquiryDetail. That method requests every inquiry type for
 * the tenant, saves the whole answer and keeps only the services of the type whose id equals
 * inquiryType. The adapter is created inside the response handler, so the grid stays empty until
 * the answer arrives.
 */
package co.ixnotor.ixnotor.fragment.createinquiry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.CreateInquiryActivity;
import co.ixnotor.ixnotor.adapter.CreateInquiryStepTwoAdapter;
import co.ixnotor.base.IxnotorApp;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.util.IxnotorFragment;
import co.ixnotor.cloud.response.addinquirystepone.DataAddInquiryResponse;
import co.ixnotor.cloud.response.addinquirystepone.InquiryDetailAddInquiryResponse;

import java.util.ArrayList;
import java.util.List;


/**
 * Step two of an engineering inquiry: the services of the chosen inquiry type, each opening the
 * engineering form. Reads "inquiryType" and "inquiryTypeName" from its arguments.
 */
public class CreateInquirySecondStepFragment extends IxnotorFragment {
    @BindView(R.id.rv_create_inquiry)
    RecyclerView rvCreateInquiry;

    private IxnotorPreference ixnotorPreference;
    private IxnotorFunction ixnotorFunction;
    /**
     * Both come from the arguments and are passed on to each grid cell through the adapter.
     */
    private String inquiryType = "", inquiryTypeName = "";
    /**
     * Refilled on each response and handed to the new adapter.
     */
    private List<InquiryDetailAddInquiryResponse> inquiryDetailAddInquiryResponseList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_inquiry_second_step, container, false);
        ButterKnife.bind(this, view);

        ixnotorPreference = new IxnotorPreference(getActivity());
        ixnotorFunction = new IxnotorFunction(getActivity());
        inquiryType = getArguments().getString("inquiryType");
        inquiryTypeName = getArguments().getString("inquiryTypeName");

        // Three cells per row.
        rvCreateInquiry.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        getInquiryDetail();

        return view;
    }

    /**
     * The services come with the inquiry types; the answer is stored again so that the form and
     * SelectRoomActivity find the type's areas.
     */
    private void getInquiryDetail() {
        CreateInquiryActivity activity = (CreateInquiryActivity) getActivity();
        IxnotorApp.getApiIxnotor().addInquiryApi("Bearer " + ixnotorPreference.getToken(), "application/json", false, activity.tenantId())
                .enqueue(activity.callback(activity.showProgress(), R.string.title_error_add_inquiry, body -> {
                    ixnotorPreference.saveAddInquiry(body);
                    inquiryDetailAddInquiryResponseList.clear();
                    // A matching type whose service list is null adds nothing; if several types
                    // share the id, their services are merged in answer order.
                    for (DataAddInquiryResponse dataAddInquiryResponse : body.getDataAddInquiryResponseList()) {
                        if (dataAddInquiryResponse.getId().equals(inquiryType)
                                && dataAddInquiryResponse.getInquiryDetailAddInquiryResponseList() != null) {
                            inquiryDetailAddInquiryResponseList.addAll(dataAddInquiryResponse.getInquiryDetailAddInquiryResponseList());
                        }
                    }
                    // A new adapter is made on each response, replacing any earlier one.
                    rvCreateInquiry.setAdapter(new CreateInquiryStepTwoAdapter(getActivity(),
                            inquiryDetailAddInquiryResponseList, inquiryType, inquiryTypeName));
                }));
    }
}
