/*
 * Lists the user's open inquiries. onCreateView binds the views, reads the stored profile and
 * builds the helpers. It then calls getListInquiry at once and again on each swipe to refresh.
 * getListInquiry shows a non-cancelable progress dialog and a progress bar, then requests the
 * tenant's inquiries. On success it keeps only entries whose status is new, received, in-progress
 * or missing, refills the shared list and attaches a new ActiveInquiryAdapter. Both request
 * callbacks hide the progress views before doing anything else.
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
import co.ixnotor.ixnotor.adapter.ActiveInquiryAdapter;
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

public class InquiryActiveFragment extends Fragment {

    @BindView(R.id.swipe_layout_inquiry_active)
    SwipeRefreshLayout swipeLayoutInquiryActive;

    @BindView(R.id.rv_inquiry_active)
    RecyclerView rvInquiryActive;

    @BindView(R.id.loading_load_list_inquiry)
    ProgressBar loadingLoadListInquiry;
    private IxnotorPreference ixnotorPreference;
    /**
     * Read once in onCreateView. Only its tenant id is used, as the fallback when the preference
     * holds none.
     */
    private DataProfileResponse dataProfileResponse;
    private IxnotorFunction ixnotorFunction;
    private ProgressDialog progressDialog;
    /**
     * A single list serves the fragment's whole life. Each successful load clears and refills it,
     * and every adapter built on it gets this same object.
     */
    private List<DataListInquiryResponse> dataListInquiryResponseList = new ArrayList<>();
    private ActiveInquiryAdapter activeInquiryAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_inquiry_active, container, false);

        /*Inject View*/
        ButterKnife.bind(this, rootView);

        ixnotorPreference = new IxnotorPreference(getActivity());
        dataProfileResponse = ixnotorPreference.getDataProfile();

        ixnotorFunction = new IxnotorFunction(getActivity());
        // Built once and reused by every load; showProgressDialog sets its text and cancelable
        // flag again each time.
        progressDialog = new ProgressDialog(getActivity());

        getListInquiry();

        // The swipe spinner is turned off at once because getListInquiry shows its own dialog and
        // bar while loading.
        swipeLayoutInquiryActive.setOnRefreshListener(() -> {
            swipeLayoutInquiryActive.setRefreshing(false);
            getListInquiry();
        });

        return rootView;
    }

    private void getListInquiry() {
        showProgressDialog();
        loadingLoadListInquiry.setVisibility(View.VISIBLE);

        // The token is sent with a "Bearer " prefix in the request below, and JSON is asked for
        // through the accept value.
        String token = ixnotorPreference.getToken();
        String acceptable = "application/json";

        String tenantId;
        // The stored tenant id wins, and a null or empty one falls back to the profile's. For
        // example, a stored "" with a profile tenant of "7" sends "7".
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
                        // isSuccessful covers HTTP 2xx, and isSuccess is the body's own flag. An
                        // HTTP success with the flag false shows the body's message, while an HTTP
                        // error such as 401 goes to errorFailed with that code.
                        if (response.body().isSuccess()) {

                            // The list is cleared before the loop, so a reply with no matching
                            // entries leaves an empty list rather than the previous results.
                            dataListInquiryResponseList.clear();

                            for (int i = 0; i < response.body().getDataListInquiryResponseList().size(); i++) {
                                // The null test comes first, so equals never runs on a null
                                // status. Tracing four entries with statuses new, completed, null
                                // and in-progress, where the in-progress one has request type
                                // "23": only the new and the null entries are kept.
                                if (response.body().getDataListInquiryResponseList().get(i).getStatus() == null || response.body().getDataListInquiryResponseList().get(i).getStatus().equals("new") ||
                                        response.body().getDataListInquiryResponseList().get(i).getStatus().equals("received") ||
                                        response.body().getDataListInquiryResponseList().get(i).getStatus().equals("in-progress")) {
                                    // Request type "23" is always left out; an inquiry with no
                                    // request type is listed.
                                    if (!"23".equals(response.body().getDataListInquiryResponseList().get(i)
                                            .getRequestTypeId())) {
                                        dataListInquiryResponseList.add(response.body().getDataListInquiryResponseList().get(i));
                                    }
                                }
                            }


                            // A new layout manager and adapter are set on every successful load,
                            // replacing whatever the previous load attached.
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                            rvInquiryActive.setLayoutManager(linearLayoutManager);
                            activeInquiryAdapter = new ActiveInquiryAdapter(getActivity(), dataListInquiryResponseList);

                            rvInquiryActive.setAdapter(activeInquiryAdapter);
                            activeInquiryAdapter.notifyDataSetChanged();
                        } else {
                            ixnotorFunction.showMessage(getActivity(), getString(R.string.title_error_announcement), response.body().getMessage());
                        }
                    } else {
                        ixnotorFunction.errorFailed(getString(R.string.title_error_announcement), response.code());
                    }
                } catch (Exception e) {
                    // A null body or list lands here and is shown as a failed load, unless the
                    // fragment is detached. The progress views were already hidden above.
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
                // The progress views are hidden even when the fragment is detached. Only the
                // message is skipped, because getString needs an attached fragment.
                if (!isAdded()) {
                    return;
                }
                ixnotorFunction.showMessage(getActivity(), getString(R.string.title_error_list_inquiry), getString(R.string.null_server));
            }
        });

    }

    /**
     * Non-cancelable, so the user cannot close it. It stays until hideProgressDialog runs from one
     * of the request callbacks.
     */
    private void showProgressDialog() {
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.tv_please_wait));
        progressDialog.show();
    }

    /**
     * Called from both callbacks, so the dialog closes whether the request answers or fails.
     */
    private void hideProgressDialog() {
        progressDialog.dismiss();
    }

}
