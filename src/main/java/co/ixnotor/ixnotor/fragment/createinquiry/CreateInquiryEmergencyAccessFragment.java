/*
 * Shows an emergency access inquiry form whose category label comes from the fragment arguments,
 * then sends the typed notes to the server. onCreateView must run before any click, because it
 * sets up the preference store, helper and cached profile that the submit handler reads. On
 * submit, the handler picks a tenant id, builds a request from the category type, notes and the
 * profile's name and phone, and sends it asynchronously with the stored token. On success it
 * passes the returned request id, tenant id and payment flag to the next step fragment through the
 * hosting activity.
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
import co.ixnotor.cloud.request.createinquiry.emergencyaccess.CreateInquiryEmergencyAccessRequest;
import co.ixnotor.cloud.response.createinquiry.CreateInquiryResponse;
import co.ixnotor.cloud.response.profile.DataProfileResponse;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateInquiryEmergencyAccessFragment extends IxnotorFragment {
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.layout_notes)
    TextInputLayout layoutNotes;
    @BindView(R.id.et_notes)
    TextInputEditText etNotes;

    /**
     * These three fields stay null until onCreateView runs, and the click handler dereferences all
     * of them.
     */
    private IxnotorFunction ixnotorFunction;

    private IxnotorPreference ixnotorPreference;
    private DataProfileResponse dataProfileResponse;

    /**
     * onCreateView overwrites this from the arguments, so it becomes null when the "inquiryType"
     * key is missing, and that value is sent unchanged in the request.
     */
    private String inquiryType = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_create_inquiry_emergency_access, container, false);
        ButterKnife.bind(this, layout);

        ixnotorPreference = new IxnotorPreference(getActivity());
        ixnotorFunction = new IxnotorFunction(getActivity());
        dataProfileResponse = ixnotorPreference.getDataProfile();

        // getArguments() must not be null, so the fragment has to be created with an arguments
        // bundle.
        inquiryType = getArguments().getString("inquiryType");
        String inquiryTypeName = getArguments().getString("inquiryTypeName");

        // The label is set only when both values are non-empty. If the type is present but the
        // name is missing, "-" is shown, yet inquiryType still holds the type and is submitted.
        if (inquiryType != null && !inquiryType.equals("") && inquiryTypeName != null && !inquiryTypeName.equals("")) {
            tvCategory.setTag(inquiryType);
            tvCategory.setText(inquiryTypeName);
        } else {
            tvCategory.setTag("-");
            tvCategory.setText("-");
        }

        return layout;
    }

    @OnClick(R.id.btn_submit_inquiry)
    void btnSubmitInquiryClick() {
        String tenantId;

        // A non-empty tenant id in preferences wins. Null or "" falls back to the tenant id of the
        // cached profile.
        if (ixnotorPreference.getTenantId() == null || ixnotorPreference.getTenantId().equals("")) {
            tenantId = dataProfileResponse.getTenantId();
        } else {
            tenantId = ixnotorPreference.getTenantId();
        }

        // Only an exactly empty string is rejected, so notes made only of spaces pass and are
        // sent.
        if (etNotes.getText().toString().equals("")) {
            etNotes.setError(getString(R.string.tv_error_please_fill_content));
        } else {
            final ProgressDialog progressDialog = new ProgressDialog(getActivity());
            // The dialog cannot be dismissed by the user and stays up until one of the two
            // callbacks dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getString(R.string.tv_please_wait));
            progressDialog.show();

            // The arguments are positional and must follow the request constructor's order. "5"
            // and "mobile" are fixed for every submission.
            CreateInquiryEmergencyAccessRequest inquiryRequest = new CreateInquiryEmergencyAccessRequest(
                    inquiryType,
                    "5",
                    tenantId,
                    etNotes.getText().toString(),
                    "mobile",
                    dataProfileResponse.getFullName(),
                    dataProfileResponse.getPhone()
            );

            Call<CreateInquiryResponse> apiRequest = IxnotorApp.getApiIxnotor()
                    .createInquiryEmergencyAccessApi(
                            "Bearer " + ixnotorPreference.getToken(),
                            "application/json",
                            inquiryRequest
                    );

            // enqueue returns at once and the result arrives later in one of the callbacks,
            // possibly after the fragment has been detached.
            apiRequest.enqueue(new Callback<CreateInquiryResponse>() {
                @Override
                public void onResponse(Call<CreateInquiryResponse> call, Response<CreateInquiryResponse> response) {
                    progressDialog.dismiss();
                    // A null body, null data or a detached activity throws here. The exception is
                    // logged and, while the fragment is attached, shown as a failed request.
                    try {
                        // A non-2xx status goes to errorFailed with its code. A 2xx reply whose
                        // success flag is false shows the server's own message.
                        if (response.isSuccessful()) {
                            if (response.body().isSuccess()) {
                                CreateInquiryThreeStepFragment createInquiryThreeStepFragment = new CreateInquiryThreeStepFragment();
                                Bundle bundle = new Bundle();
                                // The next step fragment receives the created request's id, tenant
                                // and payment flag under these argument keys.
                                bundle.putString("inquiryId", response.body().getDataCreateInquiryResponse().getRequestId());
                                bundle.putString("tenantId", response.body().getDataCreateInquiryResponse().getTenantId());
                                bundle.putString("needPaid", response.body().getDataCreateInquiryResponse().getNeedPaid());

                                createInquiryThreeStepFragment.setArguments(bundle);
                                ((CreateInquiryActivity) getActivity()).replaceFragment(createInquiryThreeStepFragment);
                            } else {
                                ixnotorFunction.showMessage(getActivity(), getString(R.string.title_error_create_inquiry), response.body().getMessage());
                            }
                        } else ixnotorFunction.errorFailed(getString(R.string.title_error_create_inquiry), response.code());
                    } catch (Exception e) {
                        IxnotorLog.printStackTrace(e);
                        // getString needs an attached fragment, so no message is shown once the
                        // fragment has been removed.
                        if (isAdded()) {
                            ixnotorFunction.showMessage(getActivity(), getString(R.string.title_error_create_inquiry), getString(R.string.null_server));
                        }
                    }
                }

                @Override
                public void onFailure(Call<CreateInquiryResponse> call, Throwable t) {
                    progressDialog.dismiss();
                    IxnotorLog.printStackTrace(t);
                    // Returning here avoids calling getString and getActivity on a detached
                    // fragment. The dialog is still dismissed and the error still logged first.
                    if (!isAdded()) {
                        return;
                    }
                    ixnotorFunction.showMessage(getActivity(), getString(R.string.title_error_create_inquiry), getString(R.string.null_server));
                }
            });
        }
    }
}
