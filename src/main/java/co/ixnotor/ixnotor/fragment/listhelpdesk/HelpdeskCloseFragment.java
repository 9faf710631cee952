/*
 * Shows the helpdesk requests whose status is exactly "completed" and whose request type id is
 * "23", taken from the helpdesk list API. onCreateView binds the views, creates the preference,
 * function and dialog helpers, and starts the first load. A swipe-to-refresh gesture repeats that
 * load. getListHelpdesk chooses a tenant id and sends the request asynchronously. Its callback
 * hides both progress indicators, filters the returned entries into the shared list and sets a new
 * adapter over it. The helpers created in onCreateView must be in place before getListHelpdesk
 * runs, because it reads the preference, the profile and the dialog.
 */
package co.ixnotor.ixnotor.fragment.listhelpdesk;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.adapter.CloseHelpdeskAdapter;
import co.ixnotor.base.IxnotorApp;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.listhelpdesk.DataListHelpdeskResponse;
import co.ixnotor.cloud.response.listhelpdesk.ListHelpdeskResponse;
import co.ixnotor.cloud.response.profile.DataProfileResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HelpdeskCloseFragment extends Fragment {

    private IxnotorPreference ixnotorPreference;
    private DataProfileResponse dataProfileResponse;
    private IxnotorFunction ixnotorFunction;
    private ProgressDialog progressDialog;
    /**
     * Kept across loads: each successful response clears it and refills it in place, and every new
     * adapter receives this same list object.
     */
    private List<DataListHelpdeskResponse> dataListHelpdeskResponseList = new ArrayList<>();
    private CloseHelpdeskAdapter closeHelpdeskAdapter;
    /**
     * These view fields are assigned when ButterKnife.bind runs in onCreateView; they are null
     * before that and again after unbind.
     */
    @BindView(R.id.swipe_layout_helpdesk_close)
    SwipeRefreshLayout swipeLayoutHelpdeskClose;
    @BindView(R.id.rv_helpdesk_close)
    RecyclerView rvHelpdeskClose;
    @BindView(R.id.loading_load_list_helpdesk)
    ProgressBar loadingLoadListHelpdesk;

    public HelpdeskCloseFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_helpdesk_close, container, false);
        // Binding must happen before getListHelpdesk and the refresh listener, because both use
        // the bound views.
        ButterKnife.bind(this, rootView);

        ixnotorPreference = new IxnotorPreference(getActivity());
        // The stored profile is read only here, so later changes to it are not seen until the view
        // is created again.
        dataProfileResponse = ixnotorPreference.getDataProfile();
        ixnotorFunction = new IxnotorFunction(getActivity());
        progressDialog = new ProgressDialog(getActivity());

        getListHelpdesk();

        // The layout's own refresh spinner is stopped immediately; loading is shown instead by the
        // dialog and progress bar that getListHelpdesk turns on.
        swipeLayoutHelpdeskClose.setOnRefreshListener(() -> {
            swipeLayoutHelpdeskClose.setRefreshing(false);
            getListHelpdesk();
        });

        return rootView;
    }

    /**
     * Sends one asynchronous list request and keeps the blocking dialog and the progress bar
     * visible until either callback runs; both callbacks hide them.
     */
    private void getListHelpdesk() {
        showProgressDialog();
        loadingLoadListHelpdesk.setVisibility(View.VISIBLE);
        String tenantId;
        // A non-empty tenant id from preferences takes priority; the stored profile's id is used
        // only when the preference value is null or empty.
        if (ixnotorPreference.getTenantId() != null && !ixnotorPreference.getTenantId().equals(""))
            tenantId = ixnotorPreference.getTenantId();
        else
            tenantId = dataProfileResponse.getTenantId();
        // The stored token goes out with a "Bearer " prefix, and the last two arguments are passed
        // as empty strings.
        IxnotorApp.getApiIxnotor().helpdeskListApi("Bearer " + ixnotorPreference.getToken(), "application/json",
                tenantId, "", "").enqueue(new Callback<ListHelpdeskResponse>() {
            @Override
            public void onResponse(Call<ListHelpdeskResponse> call, Response<ListHelpdeskResponse> response) {
                // The indicators are hidden before the response is examined, so they disappear
                // even if the body cannot be handled.
                hideProgressDialog();
                loadingLoadListHelpdesk.setVisibility(View.GONE);
                // Any exception while handling the response, such as a null body or a null list,
                // is only logged and no message is shown.
                try {
                    // A non-2xx HTTP code goes to errorFailed along with the code; a 2xx reply
                    // whose body reports no success shows the body's message.
                    if (response.isSuccessful()) {
                        if (response.body().isSuccess()) {
                            // Clearing first makes each reload replace the earlier results instead
                            // of adding to them; with no match, the list stays empty.
                            dataListHelpdeskResponseList.clear();
                            // For example, entries with status completed, new, completed and
                            // request type id 23, 23, 7 leave only the first entry in the list.
                            for (int i = 0; i < response.body().getDataListHelpdeskResponseList().size(); i++) {
                                // Both comparisons are exact and case-sensitive; an entry with a
                                // null status or request type id is left out.
                                if ("completed".equals(response.body().getDataListHelpdeskResponseList().get(i)
                                        .getStatus()) && "23".equals(response.body().getDataListHelpdeskResponseList()
                                        .get(i).getRequestTypeId())) {
                                    dataListHelpdeskResponseList.add(response.body().getDataListHelpdeskResponseList().get(i));
                                }
                            }
                            // Each successful load creates a new layout manager and a new adapter
                            // over the same list; notifyDataSetChanged then redraws the rows.
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                            rvHelpdeskClose.setLayoutManager(linearLayoutManager);
                            closeHelpdeskAdapter = new CloseHelpdeskAdapter(getActivity(), dataListHelpdeskResponseList);
                            rvHelpdeskClose.setAdapter(closeHelpdeskAdapter);
                            closeHelpdeskAdapter.notifyDataSetChanged();
                        } else
                            ixnotorFunction.showMessage(getActivity(), getString(R.string.title_error_announcement),
                                    response.body().getMessage());
                    } else
                        ixnotorFunction.errorFailed(getString(R.string.title_error_announcement), response.code());
                } catch (Exception ex) {
                    IxnotorLog.printStackTrace(ex);
                }
            }

            @Override
            public void onFailure(Call<ListHelpdeskResponse> call, Throwable t) {
                hideProgressDialog();
                IxnotorLog.printStackTrace(t);
                loadingLoadListHelpdesk.setVisibility(View.GONE);
                // The progress views are reset before this check, but the message needs getString
                // and an attached activity, so it is skipped once the fragment is no longer added.
                if (!isAdded()) {
                    return;
                }
                ixnotorFunction.showMessage(getActivity(), getString(R.string.title_error_list_inquiry),
                        getString(R.string.null_server));
            }
        });
    }

    /**
     * The dialog is not cancelable, so back presses and outside touches cannot close it; only
     * hideProgressDialog dismisses it.
     */
    private void showProgressDialog() {
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.tv_please_wait));
        progressDialog.show();
    }

    private void hideProgressDialog() {
        progressDialog.dismiss();
    }

}
