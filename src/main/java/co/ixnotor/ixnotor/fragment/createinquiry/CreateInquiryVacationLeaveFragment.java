/*
 * Collects a vacation-leave inquiry from the user and submits it to the server. onCreateView binds
 * the views, creates the preference and helper objects, reads the cached profile and shows the
 * chosen category from the fragment arguments, and all of this must be done before any click
 * handler runs. Submitting checks the required fields, then builds the request from the form, the
 * profile and the tenant id. It sends the request asynchronously behind a blocking progress
 * dialog. On success it swaps in the three-step fragment with the new inquiry's id and payment
 * flag.
 */
package co.ixnotor.ixnotor.fragment.createinquiry;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import co.ixnotor.cloud.request.createinquiry.vacationleave.CreateInquiryVacationLeaveRequest;
import co.ixnotor.cloud.response.createinquiry.CreateInquiryResponse;
import co.ixnotor.cloud.response.profile.DataProfileResponse;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateInquiryVacationLeaveFragment extends IxnotorFragment {
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.et_date_start)
    TextInputEditText etDateStart;
    @BindView(R.id.et_date_finish)
    TextInputEditText etDateFinish;
    @BindView(R.id.layout_person_name)
    TextInputLayout layoutPersonName;
    @BindView(R.id.et_person_name)
    TextInputEditText etPersonName;
    @BindView(R.id.layout_person_number)
    TextInputLayout layoutPersonNumber;
    @BindView(R.id.et_person_number)
    TextInputEditText etPersonNumber;
    @BindView(R.id.layout_notes)
    TextInputLayout layoutNotes;
    @BindView(R.id.et_notes)
    TextInputEditText etNotes;

    private IxnotorPreference ixnotorPreference;
    private IxnotorFunction ixnotorFunction;
    /**
     * The profile is read once when the view is created. It supplies the requester's name and
     * phone and, when no tenant id is stored, the tenant id.
     */
    private DataProfileResponse dataProfileResponse;
    /**
     * Category id taken from the arguments and sent as the request's inquiry type.
     */
    private String inquiryType = "";

    public CreateInquiryVacationLeaveFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_inquiry_vacation_leave, container, false);
        ButterKnife.bind(this, view);
        ixnotorPreference = new IxnotorPreference(getActivity());
        ixnotorFunction = new IxnotorFunction(getActivity());
        dataProfileResponse = ixnotorPreference.getDataProfile();
        inquiryType = getArguments().getString("inquiryType");
        String inquiryTypeName = getArguments().getString("inquiryTypeName");
        // The tag keeps the category id and the text keeps its name. If either argument is null or
        // empty, both show "-", so a type "3" with an empty name still shows "-".
        if (inquiryType == null || inquiryType.equals("") || inquiryTypeName == null || inquiryTypeName.equals("")) {
            tvCategory.setTag("-");
            tvCategory.setText("-");
        } else {
            tvCategory.setTag(inquiryType);
            tvCategory.setText(inquiryTypeName);
        }
        return view;
    }

    @OnClick(R.id.et_date_start)
    void etDateStartClick() {
        // Passes the start field to the helper's date picker; the finish field has its own handler
        // below.
        ixnotorFunction.showDatePicker(etDateStart);
    }

    @OnClick(R.id.et_date_finish)
    void etDateFinishClick() {
        ixnotorFunction.showDatePicker(etDateFinish);
    }

    @OnClick(R.id.btn_submit_inquiry)
    void btnSubmitInquiryClick() {
        // Every vacation-leave request carries the channel "mobile" and the fixed detail id "5".
        String via = "mobile",
                inquiryDetailId = "5";
        String tenantId = "";

        // A stored tenant id wins; when it is null or empty, the profile's tenant id is used
        // instead.
        if (ixnotorPreference.getTenantId() == null || ixnotorPreference.getTenantId().equals("")) {
            tenantId = dataProfileResponse.getTenantId();
        } else {
            tenantId = ixnotorPreference.getTenantId();
        }

        // Checks run in form order and stop at the first empty field, so with both dates blank
        // only the start field shows the error. The notes field is optional and may be sent empty.
        if (etDateStart.getText().toString().equals("")) {
            etDateStart.setError(getString(R.string.tv_error_please_fill_content));
        } else if (etDateFinish.getText().toString().equals("")) {
            etDateFinish.setError(getString(R.string.tv_error_please_fill_content));
        } else if (etPersonName.getText().toString().equals("")) {
            etPersonName.setError(getString(R.string.tv_error_please_fill_content));
        } else if (etPersonNumber.getText().toString().equals("")) {
            etPersonNumber.setError(getString(R.string.tv_error_please_fill_content));
        } else {
            // The user cannot cancel the dialog; only the response or failure callback closes it,
            // which keeps the form out of use while the request is pending.
            final ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getString(R.string.tv_please_wait));
            progressDialog.show();
            // Both dates are converted with changeDefaultFormatDate before sending, and the
            // requester's name and phone come from the profile, not from the form.
            CreateInquiryVacationLeaveRequest createInquiryVacationLeaveRequest = new CreateInquiryVacationLeaveRequest(
                    inquiryType, inquiryDetailId, tenantId, etNotes.getText().toString(), via,
                    dataProfileResponse.getFullName(), dataProfileResponse.getPhone(),
                    IxnotorFunction.changeDefaultFormatDate(etDateStart.getText().toString()),
                    IxnotorFunction.changeDefaultFormatDate(etDateFinish.getText().toString()),
                    etPersonName.getText().toString(), etPersonNumber.getText().toString());

            // The token is sent as a Bearer header. The callback runs after the fragment may have
            // been detached with its activity, whose dialog is then gone: it returns at once.
            IxnotorApp.getApiIxnotor().createInquiryVacationLeaveApi("Bearer " + ixnotorPreference.getToken(), "application/json", createInquiryVacationLeaveRequest).enqueue(new Callback<CreateInquiryResponse>() {
                @Override
                public void onResponse(Call<CreateInquiryResponse> call, Response<CreateInquiryResponse> response) {
                    if (!isAdded()) {
                        return;
                    }
                    progressDialog.dismiss();
                    // Any exception here, such as a null body or data object, is logged and shown
                    // as a failed request.
                    try {
                        // There are three outcomes. An HTTP success whose body reports success
                        // moves to the next step. One whose body reports failure shows the
                        // server's message. A non-success status is passed with its code to
                        // errorFailed.
                        if (response.isSuccessful()) {
                            if (response.body().isSuccess()) {
                                CreateInquiryThreeStepFragment createInquiryThreeStepFragment = new CreateInquiryThreeStepFragment();
                                Bundle bundle = new Bundle();
                                // The server's request id becomes the inquiryId that the next step
                                // passes to the detail screen, and its needPaid value picks that
                                // step's message.
                                bundle.putString("inquiryId", response.body().getDataCreateInquiryResponse().getRequestId());
                                bundle.putString("tenantId", response.body().getDataCreateInquiryResponse().getTenantId());
                                bundle.putString("needPaid", response.body().getDataCreateInquiryResponse().getNeedPaid());
                                createInquiryThreeStepFragment.setArguments(bundle);
                                ((CreateInquiryActivity) getActivity()).replaceFragment(createInquiryThreeStepFragment);
                            } else {
                                ixnotorFunction.showMessage(getActivity(), getString(R.string.title_error_create_inquiry), response.body().getMessage());
                            }
                        } else {
                            ixnotorFunction.errorFailed(getString(R.string.title_error_create_inquiry), response.code());
                        }
                    } catch (Exception e) {
                        IxnotorLog.printStackTrace(e);
                        ixnotorFunction.showMessage(getActivity(), getString(R.string.title_error_create_inquiry), getString(R.string.null_server));
                    }
                }

                @Override
                public void onFailure(Call<CreateInquiryResponse> call, Throwable t) {
                    // Called when no usable HTTP response arrives, such as on a network error; the
                    // user sees the same generic server message used for unexpected exceptions.
                    if (!isAdded()) {
                        return;
                    }
                    progressDialog.dismiss();
                    IxnotorLog.printStackTrace(t);
                    ixnotorFunction.showMessage(getActivity(), getString(R.string.title_error_create_inquiry), getString(R.string.null_server));
                }
            });
        }
    }
}
