/*
 * Lists the user's finished inquiries. onCreateView binds the views, reads the stored profile and
 * builds the helpers. It then loads the list at once and again on each swipe to refresh.
 * getListInquiry shows a non-cancelable dialog and a progress bar, then requests the tenant's
 * inquiries. On success it keeps entries whose status is completed, cancelled or missing, and
 * shows them through a new ClosedInquiryAdapter. Both request callbacks hide the progress views
 * before doing anything else.
 */
package co.ixnotor.ixnotor.fragment.listInquiry;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.adapter.ClosedInquiryAdapter;
import co.ixnotor.base.IxnotorApp;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.listinquiry.DataListInquiryResponse;
import co.ixnotor.cloud.response.listinquiry.ListInquiryResponse;
import co.ixnotor.cloud.response.profile.DataProfileResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InquiryCloseFragment extends Fragment {

    @BindView(R.id.swipe_layout_inquiry_close)
    SwipeRefreshLayout swipeLayoutInquiryClose;

    @BindView(R.id.rv_inquiry_close)
    RecyclerView rvInquiryClose;

    @BindView(R.id.loading_load_list_inquiry)
    ProgressBar loadingLoadListInquiry;

    private IxnotorFunction ixnotorFunction;

    private IxnotorPreference ixnotorPreference;

    /**
     * Read once in onCreateView. Only its tenant id is used, when the preference has no usable
     * one.
     */
    private DataProfileResponse dataProfileResponse;

    private ProgressDialog progressDialog;

    /**
     * A single list serves the fragment's whole life. Each successful load clears and refills it
     * in place before handing it to a new adapter.
     */
    private List<DataListInquiryResponse> dataListInquiryResponseList = new ArrayList<>();

    private ClosedInquiryAdapter closedInquiryAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_inquiry_close, container, false);

        /*Inject View*/
        ButterKnife.bind(this, rootView);

        ixnotorPreference = new IxnotorPreference(getActivity());
        dataProfileResponse = ixnotorPreference.getDataProfile();

        ixnotorFunction = new IxnotorFunction(getActivity());
        // Created once and reused by every load; showProgressDialog sets its message and
        // cancelable flag again before each show.
        progressDialog = new ProgressDialog(getActivity());

        getListInquiry();

        // The swipe indicator is stopped right away because getListInquiry shows its own dialog
        // and bar while the request runs.
        swipeLayoutInquiryClose.setOnRefreshListener(() -> {
            swipeLayoutInquiryClose.setRefreshing(false);
            getListInquiry();
        });

        return rootView;
    }

    private void getListInquiry() {
        showProgressDialog();
        loadingLoadListInquiry.setVisibility(View.VISIBLE);

        String token = ixnotorPreference.getToken();
        String acceptable = "application/json";

        String tenantId;
        // A null or empty stored tenant id falls back to the profile's. For example, a stored null
        // with a profile tenant of "12" sends "12".
        if (ixnotorPreference.getTenantId() != null && !ixnotorPreference.getTenantId().equals("")) {
            tenantId = ixnotorPreference.getTenantId();
        } else {
            tenantId = dataProfileResponse.getTenantId();
        }

        String clientAppVersion = "";
        String buildingId = "";

        Call<ListInquiryResponse> listInquiryResponseCall
                = IxnotorApp.getApiIxnotor().inquiryListApi("Bearer " + token, acceptable,
                tenantId, clientAppVersion, buildingId);
        listInquiryResponseCall.enqueue(new Callback<ListInquiryResponse>() {
            @Override
            public void onResponse(Call<ListInquiryResponse> call, Response<ListInquiryResponse> response) {
                hideProgressDialog();
                loadingLoadListInquiry.setVisibility(View.GONE);
                try {
                    if (response.isSuccessful()) {
                        // The HTTP status and the body's success flag are checked separately. A
                        // false flag shows the body's message, while a non-2xx status such as 404
                        // goes to errorFailed with that code.
                        if (response.body().isSuccess()) {

                            // The list is cleared first, so a reply with nothing matching empties
                            // the list instead of keeping the old entries.
                            dataListInquiryResponseList.clear();

                            for (int i = 0; i < response.body().getDataListInquiryResponseList().size(); i++) {
                                // Because the null check comes first, equals never runs on a null
                                // status. Statuses completed, in-progress, null and cancelled,
                                // none of them of type "23", keep the first, third and fourth
                                // entries.
                                if (response.body().getDataListInquiryResponseList().get(i).getStatus() == null || response.body().getDataListInquiryResponseList().get(i).getStatus().equals("completed") ||
                                        response.body().getDataListInquiryResponseList().get(i).getStatus().equals("cancelled")) {
                                    // Type "23" is never listed; an inquiry with no request type
                                    // is.
                                    if (!"23".equals(response.body().getDataListInquiryResponseList().get(i)
                                            .getRequestTypeId())) {
                                        dataListInquiryResponseList.add(response.body().getDataListInquiryResponseList().get(i));
                                    }
                                }
                            }

                            // Each successful load sets a new layout manager and adapter,
                            // replacing those from the previous load.
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                            rvInquiryClose.setLayoutManager(linearLayoutManager);
                            closedInquiryAdapter = new ClosedInquiryAdapter(getActivity(), dataListInquiryResponseList);

                            rvInquiryClose.setAdapter(closedInquiryAdapter);
                            closedInquiryAdapter.notifyDataSetChanged();
                        } else {
                            ixnotorFunction.showMessage(getActivity(), getString(R.string.title_error_announcement), response.body().getMessage());
                        }
                    } else {
                        ixnotorFunction.errorFailed(getString(R.string.title_error_announcement), response.code());
                    }
                } catch (Exception e) {
                    // Shown as a failed load unless the fragment is detached. The progress views
                    // were hidden before the try block.
                    IxnotorLog.printStackTrace(e);
                    if (isAdded()) {
                        ixnotorFunction.showMessage(getActivity(), getString(R.string.title_error_list_inquiry), getString(R.string.null_server));
                    }
                }
            }

            @Override
            public void onFailure(Call<ListInquiryResponse> call, Throwable t) {
                hideProgressDialog();
                IxnotorLog.printStackTrace(t);
                loadingLoadListInquiry.setVisibility(View.GONE);
                // The dialog and bar are hidden even when the fragment is detached. Only the
                // message is skipped, since getString needs an attached fragment.
                if (!isAdded()) {
                    return;
                }
                ixnotorFunction.showMessage(getActivity(), getString(R.string.title_error_list_inquiry), getString(R.string.null_server));
            }
        });
    }

    /**
     * The dialog blocks the screen and cannot be cancelled. It stays until one of the request
     * callbacks calls hideProgressDialog.
     */
    private void showProgressDialog() {
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.tv_please_wait));
        progressDialog.show();
    }

    /**
     * Both onResponse and onFailure call this first, so the dialog closes on every outcome of the
     * request.
     */
    private void hideProgressDialog() {
        progressDialog.dismiss();
    }
}
