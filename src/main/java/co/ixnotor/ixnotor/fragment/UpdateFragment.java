/*
 * Shows the unit's update notifications in a list that loads one page at a time as the user
 * scrolls. The first page is requested when the view is built, and later pages are requested by
 * the scroll listener. The fields isLoading, isLastPage and page are shared between the listener,
 * getUpdate and loadDataUpdate. Each successful response appends its rows and either moves page
 * forward or marks the last page. The fragment also sets the host MainActivity's title bar, so it
 * only works inside MainActivity.
 */
package co.ixnotor.ixnotor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.MainActivity;
import co.ixnotor.ixnotor.adapter.UpdateNotificationAdapter;
import co.ixnotor.base.IxnotorApp;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.base.util.IxnotorFragment;
import co.ixnotor.base.util.PaginationLinearScrollListener;
import co.ixnotor.cloud.response.update.DataUpdateResponse;
import co.ixnotor.cloud.response.update.UpdateResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The updates menu screen: the unit's notifications, a page at a time as the list is scrolled; a
 * row opens its inquiry.
 */
public class UpdateFragment extends IxnotorFragment {
    private ProgressBar loadingLoadUpdate;
    private TextView tvEmpty;
    private UpdateNotificationAdapter updateNotificationAdapter;
    private IxnotorPreference ixnotorPreference;
    private IxnotorFunction ixnotorFunction;
    private String tenantId;

    /**
     * Paging state read by the scroll listener: isLoading blocks a second request while one is in
     * flight, isLastPage stops further requests, and page is the next page number to ask for.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_update, container, false);
        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));

        // The cast requires the host to be MainActivity; it shows the title and hides the add,
        // helpdesk and visitor controls that other menu screens show.
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.tvTitle.setVisibility(View.VISIBLE);
        mainActivity.tvTitle.setText(getString(R.string.tv_menu_update));
        mainActivity.ivAddInquiry.setVisibility(View.GONE);
        mainActivity.relativeHelpdesk.setVisibility(View.GONE);
        mainActivity.relativeVisitor.setVisibility(View.GONE);

        ixnotorPreference = new IxnotorPreference(getActivity());
        ixnotorFunction = new IxnotorFunction(getActivity());
        // A tenant id stored in preferences wins; if it is null or empty, the one from the saved
        // profile is used.
        if (ixnotorPreference.getTenantId() != null && !ixnotorPreference.getTenantId().equals("")) {
            tenantId = ixnotorPreference.getTenantId();
        } else {
            tenantId = ixnotorPreference.getDataProfile().getTenantId();
        }

        loadingLoadUpdate = view.findViewById(R.id.loading_load_update);
        tvEmpty = view.findViewById(R.id.tv_empty);
        RecyclerView rvUpdate = view.findViewById(R.id.rv_update);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvUpdate.setLayoutManager(linearLayoutManager);
        updateNotificationAdapter = new UpdateNotificationAdapter(getActivity());
        rvUpdate.setAdapter(updateNotificationAdapter);
        rvUpdate.addOnScrollListener(new PaginationLinearScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // The flag is set before the request so that further scroll events do not ask for
                // the same page again; loadDataUpdate clears it.
                isLoading = true;
                getUpdate(page);
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
        // Loads the first page straight away, since the listener only fires once the list is
        // scrolled.
        getUpdate(page);

        return view;
    }

    /**
     * Sends the stored token as a bearer header, the page number as a string and the tenant id,
     * showing the spinner until a response or failure arrives.
     */
    private void getUpdate(int page) {
        loadingLoadUpdate.setVisibility(View.VISIBLE);
        IxnotorApp.getApiIxnotor().updateNotificationApi("Bearer " + ixnotorPreference.getToken(), "application/json",
                String.valueOf(page), tenantId).enqueue(new Callback<UpdateResponse>() {
            @Override
            public void onResponse(@NonNull Call<UpdateResponse> call, @NonNull Response<UpdateResponse> response) {
                loadingLoadUpdate.setVisibility(View.GONE);
                try {
                    if (response.isSuccessful()) {
                        // A missing body makes these calls throw, and the catch below only logs
                        // the error.
                        if (response.body().isSuccess()) {
                            loadDataUpdate(response.body().getDataUpdateResponse());
                        } else if (response.body().getStatus().equals("401")) {
                            ixnotorFunction.showMessageReLogin(getString(R.string.title_error_update), response.body().getMessage());
                        } else {
                            ixnotorFunction.showMessage(getActivity(), getString(R.string.title_error_update), response.body().getMessage());
                        }
                    } else {
                        // Non-2xx HTTP responses are reported with their status code.
                        ixnotorFunction.errorFailed(getString(R.string.title_error_update), response.code());
                    }
                } catch (Exception e) {
                    IxnotorLog.printStackTrace(e);
                }
            }

            @Override
            public void onFailure(@NonNull Call<UpdateResponse> call, @NonNull Throwable t) {
                loadingLoadUpdate.setVisibility(View.GONE);
                IxnotorLog.printStackTrace(t);
                // getString needs the fragment to be attached, so a failure that arrives after the
                // user has left the screen is only logged.
                if (!isAdded()) {
                    return;
                }
                ixnotorFunction.showMessage(getActivity(), getString(R.string.title_error_update), getString(R.string.null_server));
            }
        });
    }

    /**
     * Appends the page; the next page is asked for only until the last one has come.
     */
    private void loadDataUpdate(DataUpdateResponse dataUpdateResponse) {
        isLoading = false;
        updateNotificationAdapter.addItems(dataUpdateResponse.getDetailUpdateResponseList());
        // Example: current page 2 of last page 5 sets page to 3 for the next scroll, while current
        // page 5 of 5 sets isLastPage, and the listener then asks for nothing more.
        if (dataUpdateResponse.getCurrentPage().equals(dataUpdateResponse.getLastPage())) {
            isLastPage = true;
        } else {
            page = dataUpdateResponse.getCurrentPage() + 1;
        }
        // The empty text depends on the adapter's total row count, so it shows only when no page
        // has added any rows.
        tvEmpty.setVisibility(updateNotificationAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
