/*
 * Collects a preferred date, time and notes for a move-out inquiry, checks them, and posts the
 * request through the API. A successful reply replaces this screen with
 * CreateInquiryThreeStepFragment. onCreateView must run first: it binds the views, creates the
 * preference and helper objects, loads the stored profile and reads the inquiry type from the
 * arguments, and the click handlers rely on all of these. The time handler works only once a date
 * is set, and submit validates both fields before sending the request behind a blocking progress
 * dialog.
 */
package co.ixnotor.ixnotor.fragment.createinquiry;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.CreateInquiryActivity;
import co.ixnotor.base.IxnotorApp;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.base.util.IxnotorFragment;
import co.ixnotor.cloud.request.createinquiry.moveout.CreateInquiryMoveOutRequest;
import co.ixnotor.cloud.response.createinquiry.CreateInquiryResponse;
import co.ixnotor.cloud.response.profile.DataProfileResponse;

import com.google.android.material.textfield.TextInputEditText;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateInquiryMoveOutFragment extends IxnotorFragment {

    private IxnotorFunction ixnotorFunction;
    private IxnotorPreference ixnotorPreference;
    private DataProfileResponse dataProfileResponse;
    /**
     * Category id sent with the request. It starts empty but is overwritten by the argument, so it
     * is null when the bundle lacks the key.
     */
    private String inquiryType = "";
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.et_notes)
    TextInputEditText etNotes;
    @BindView(R.id.et_date)
    TextInputEditText etDate;
    @BindView(R.id.et_time)
    TextInputEditText etTime;
    @BindView(R.id.btn_submit_inquiry)
    Button btnSubmitInquiry;
    @BindView(R.id.relative_background)
    RelativeLayout relativeBackground;
    @BindView(R.id.nested_scroll)
    NestedScrollView nestedScrollView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_create_inquiry_move_out, container, false);
        ButterKnife.bind(this, view);
        ixnotorPreference = new IxnotorPreference(getActivity());
        ixnotorFunction = new IxnotorFunction(getActivity());
        dataProfileResponse = ixnotorPreference.getDataProfile();
        // getArguments() must return a bundle; a fragment created without one throws here.
        inquiryType = getArguments().getString("inquiryType");
        String inquiryTypeName = getArguments().getString("inquiryTypeName");
        // Both values must be non-empty for the category to show. Otherwise the label and tag show
        // "-", but inquiryType keeps its null or empty value, and that value is what submit sends.
        if (inquiryType != null && !inquiryType.equals("") && inquiryTypeName != null && !inquiryTypeName.equals("")) {
            tvCategory.setTag(inquiryType);
            tvCategory.setText(inquiryTypeName);
        } else {
            tvCategory.setTag("-");
            tvCategory.setText("-");
        }
        return view;
    }

    @OnClick(R.id.et_date)
    void etPreferredDateClick() {
        ixnotorFunction.showDatePickerAndTime(etDate, etTime, btnSubmitInquiry);
    }

    /**
     * Ignores taps until a date is entered, so the time is always picked after a date.
     */
    @OnClick(R.id.et_time)
    void etPreferredTimeClick() {
        if (!etDate.getText().toString().equals("")) {
            ixnotorFunction.showTimePicker(etTime, btnSubmitInquiry);
        }
    }

    @OnClick(R.id.btn_submit_inquiry)
    void btnSubmitInquiryClick() {
        // Checks run in order and stop at the first empty field, so at most one error shows and no
        // request is sent until both fields are filled.
        if (etDate.getText().toString().equals("")) {
            etDate.setError(getString(R.string.toast_error_please_select_date));
        } else if (etTime.getText().toString().equals("")) {
            etTime.setError(getString(R.string.toast_error_please_select_time));
        } else {
            // The dialog is not cancelable, so submit cannot be tapped again while the call is
            // pending; both callbacks dismiss it.
            final ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getString(R.string.tv_please_wait));
            progressDialog.show();
            String tenantId;
            // Prefers a non-empty tenant id from preferences and falls back to the stored profile.
            // The profile is also read below for the name and phone, so a null profile throws
            // before any request is made.
            if (ixnotorPreference.getTenantId() != null && !ixnotorPreference.getTenantId().equals("")) {
                tenantId = ixnotorPreference.getTenantId();
            } else {
                tenantId = dataProfileResponse.getTenantId();
            }
            // The scheduled value is the reformatted date, a space, the time text and ":00". A
            // time field holding 14:05 gives a value ending in 14:05:00.
            String dateSubmit = IxnotorFunction.changeDefaultFormatDate(etDate.getText().toString());
            CreateInquiryMoveOutRequest request = new CreateInquiryMoveOutRequest(
                    inquiryType,
                    "5",
                    tenantId,
                    etNotes.getText().toString(),
                    "mobile",
                    dataProfileResponse.getFullName(),
                    dataProfileResponse.getPhone(),
                    dateSubmit + " " + etTime.getText().toString() + ":00"
            );
            // The token goes in a Bearer header. enqueue returns at once, and Retrofit runs the
            // callbacks on the main thread on Android.
            IxnotorApp.getApiIxnotor().createInquiryMoveOutApi("Bearer " + ixnotorPreference.getToken(), "application/json", request)
                    .enqueue(new Callback<CreateInquiryResponse>() {
                        @Override
                        public void onResponse(Call<CreateInquiryResponse> call, Response<CreateInquiryResponse> response) {
                            progressDialog.dismiss();
                            // A null body or null data, or a missing activity after the fragment
                            // is detached, throws here. The exception is logged and, while the
                            // fragment is attached, shown as a failed request.
                            try {
                                // There are three outcomes. An HTTP success whose body reports
                                // success opens the next step, and one whose body reports failure
                                // shows the server's message. Any non-2xx status is passed to
                                // errorFailed with its code.
                                if (response.isSuccessful()) {
                                    if (response.body().isSuccess()) {
                                        // The next step gets the ids and the payment flag from the
                                        // response data, not from the request. The host is cast to
                                        // CreateInquiryActivity, so any other host type fails and
                                        // lands in the catch below.
                                        CreateInquiryThreeStepFragment fragment = new CreateInquiryThreeStepFragment();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("inquiryId", response.body().getDataCreateInquiryResponse().getRequestId());
                                        bundle.putString("tenantId", response.body().getDataCreateInquiryResponse().getTenantId());
                                        bundle.putString("needPaid", response.body().getDataCreateInquiryResponse().getNeedPaid());
                                        fragment.setArguments(bundle);
                                        ((CreateInquiryActivity) getActivity()).replaceFragment(fragment);
                                    } else {
                                        ixnotorFunction.showMessage(getActivity(), getString(R.string.title_error_create_inquiry), response.body().getMessage());
                                    }
                                } else {
                                    ixnotorFunction.errorFailed(getString(R.string.title_error_create_inquiry), response.code());
                                }
                            } catch (Exception e) {
                                IxnotorLog.printStackTrace(e);
                                if (isAdded()) {
                                    ixnotorFunction.showMessage(getActivity(), getString(R.string.title_error_create_inquiry), getString(R.string.null_server));
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<CreateInquiryResponse> call, Throwable t) {
                            progressDialog.dismiss();
                            IxnotorLog.printStackTrace(t);
                            // A failure that arrives after the fragment is detached is only
                            // logged, since getString and getActivity need an attached fragment.
                            if (!isAdded()) {
                                return;
                            }
                            ixnotorFunction.showMessage(getActivity(), getString(R.string.title_error_create_inquiry), getString(R.string.null_server));
                        }
                    });
        }
    }
}
