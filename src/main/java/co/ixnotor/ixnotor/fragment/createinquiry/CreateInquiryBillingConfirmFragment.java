/*
 * Reads the picked daily-need items and the request fields from the daily-need fragment, shows the
 * items with a note field, and sends the daily-need inquiry. The items live in
 * CreateInquiryDailyNeedFragment's static lists, so they must already be filled when this screen
 * opens. The view fields are bound by ButterKnife in onCreateView, and the click handlers are
 * wired by its annotations.
 */
package co.ixnotor.ixnotor.fragment.createinquiry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.CreateInquiryActivity;
import co.ixnotor.ixnotor.adapter.AddInquiryBillingDailyNeedConfirmAdapter;
import co.ixnotor.base.IxnotorApp;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.util.IxnotorFragment;
import co.ixnotor.cloud.request.createinquiry.dailyneed.CreateInquiryDailyNeedRequest;

import com.google.android.material.textfield.TextInputEditText;


/**
 * Confirms the daily-need items picked in CreateInquiryDailyNeedFragment (its static lists) with
 * their total, takes a note and sends the inquiry; "edit" goes back to the items with the picks
 * kept. The request fields come in the arguments the daily-need fragment puts.
 */
public class CreateInquiryBillingConfirmFragment extends IxnotorFragment {
    /**
     * ButterKnife fills these fields during bind, so they cannot be private.
     */
    @BindView(R.id.rv_billing_detail)
    RecyclerView rvBillingDetail;
    @BindView(R.id.tv_edit_item)
    TextView tvEditItem;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.linear_notes)
    LinearLayout linearNotes;
    @BindView(R.id.et_notes)
    TextInputEditText etNotes;
    @BindView(R.id.btn_submit_inquiry)
    Button btnSubmitInquiry;

    private IxnotorPreference ixnotorPreference;
    private IxnotorFunction ixnotorFunction;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_inquiry_billing_confirm, container, false);
        // Binding must come before any use of the fields below, or they are still null.
        ButterKnife.bind(this, view);

        ixnotorPreference = new IxnotorPreference(getActivity());
        ixnotorFunction = new IxnotorFunction(getActivity());

        rvBillingDetail.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is given tvTotal so that it can write the total itself from the parsed item
        // list.
        rvBillingDetail.setAdapter(new AddInquiryBillingDailyNeedConfirmAdapter(
                CreateInquiryDailyNeedFragment.dailyNeedItemTempListParsing, tvTotal));

        return view;
    }

    @OnClick(R.id.tv_edit_item)
    void tvEditItemClick() {
        // Only the inquiry type goes back; "editItem" set to "1" tells the daily-need fragment it
        // is reopening an existing pick, and the static lists keep the items.
        CreateInquiryDailyNeedFragment createInquiryDailyNeedFragment = new CreateInquiryDailyNeedFragment();
        Bundle bundle = new Bundle();
        bundle.putString("inquiryType", getArguments().getString("inquiryType"));
        bundle.putString("editItem", "1");
        createInquiryDailyNeedFragment.setArguments(bundle);
        ((CreateInquiryActivity) getActivity()).replaceFragment(createInquiryDailyNeedFragment);
    }

    @OnClick(R.id.btn_submit_inquiry)
    void btnSubmitInquiryClick() {
        // Every field except the notes comes from these arguments; a key that is absent becomes
        // null in the request.
        Bundle arguments = getArguments();
        CreateInquiryDailyNeedRequest request = new CreateInquiryDailyNeedRequest(
                arguments.getString("inquiryType"),
                arguments.getString("inquiryDetailId"),
                arguments.getString("tenantId"),
                etNotes.getText().toString(),
                arguments.getString("via"),
                arguments.getString("requesterName"),
                arguments.getString("requesterPhone"),
                CreateInquiryDailyNeedFragment.dailyNeedItemRequestList
        );

        // The result is handled by the host activity's shared create-inquiry callback.
        IxnotorApp.getApiIxnotor().createInquiryDailyNeedApi("Bearer " + ixnotorPreference.getToken(), "application/json", request)
                .enqueue(((CreateInquiryActivity) getActivity()).createInquiryCallback());
    }
}
