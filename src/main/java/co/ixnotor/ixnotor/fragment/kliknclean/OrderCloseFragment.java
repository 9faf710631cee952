/*
 * Shows the tenant's closed orders in a list by fetching them from the merchant's order-list
 * endpoint with status "history". The list is loaded when the view is created, again on every
 * resume, and whenever the user swipes to refresh. Each load shows a blocking dialog and a
 * progress bar, which both callbacks hide. Merchant URL, code, key and tenant phone all come from
 * IxnotorPreference, which onCreateView sets up before the first load. A successful reply replaces
 * the RecyclerView's adapter, and errors are reported through IxnotorFunction dialogs.
 */
package co.ixnotor.ixnotor.fragment.kliknclean;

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
import co.ixnotor.ixnotor.adapter.kliknclean.OrderAdapter;
import co.ixnotor.base.IxnotorApp;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.kliknclean.orderlist.OrderListResponse;
import co.ixnotor.cloud.response.profile.DataProfileResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderCloseFragment extends Fragment {

    /**
     * Set by ButterKnife.bind in onCreateView, so these three views are null until that call.
     */
    @BindView(R.id.swipe_layout_order_close)
    SwipeRefreshLayout swipeLayoutOrderClose;
    @BindView(R.id.rv_order_close)
    RecyclerView rvOrderClose;
    @BindView(R.id.loading_load_list_order)
    ProgressBar loadingLoadListOrder;

    /**
     * A single dialog is reused for every load; it is created in onCreateView, so
     * showProgressDialog must not run before that.
     */
    private ProgressDialog progressDialog;

    private IxnotorPreference ixnotorPreference;
    private DataProfileResponse dataProfileResponse;
    private IxnotorFunction ixnotorFunction;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_close, container, false);
        // Binding must come before getListOrderClose, which touches the progress bar and the
        // RecyclerView.
        ButterKnife.bind(this, view);
        ixnotorPreference = new IxnotorPreference(getActivity());
        dataProfileResponse = ixnotorPreference.getDataProfile();
        ixnotorFunction = new IxnotorFunction(getActivity());
        progressDialog = new ProgressDialog(getActivity());

        getListOrderClose();

        // The swipe spinner is cleared at once because the dialog and progress bar show loading
        // instead; the lambda then starts a fresh request.
        swipeLayoutOrderClose.setOnRefreshListener(() -> {
            swipeLayoutOrderClose.setRefreshing(false);
            getListOrderClose();
        });

        return view;
    }

    private void showProgressDialog() {
        // Non-cancelable, so back press or an outside touch cannot close it while the request
        // runs; only hideProgressDialog closes it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.tv_please_wait));
        progressDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs each time the user returns to this screen, so the list is re-fetched whenever
        // it becomes visible again.
        getListOrderClose();
    }

    private void hideProgressDialog() {
        progressDialog.dismiss();
    }

    private void getListOrderClose() {
        showProgressDialog();
        loadingLoadListOrder.setVisibility(View.VISIBLE);
        // Builds the client for the merchant's base URL from preferences and enqueues the call
        // asynchronously; Retrofit on Android delivers the callbacks on the main thread, so views
        // may be touched there. The last argument, "history", selects closed orders, where the
        // active screen passes "active".
        IxnotorApp.getApiKliknClean(ixnotorPreference.getMerchantUrlLink()).orderListApi(ixnotorPreference.getMerchantCode(),
                ixnotorPreference.getMerchantKey(), ixnotorPreference.getPhoneTenant(), "history").enqueue(new Callback<OrderListResponse>() {
            @Override
            public void onResponse(Call<OrderListResponse> call, Response<OrderListResponse> response) {
                // Both indicators are hidden before any check, so they clear whatever the outcome.
                hideProgressDialog();
                loadingLoadListOrder.setVisibility(View.GONE);
                try {
                    if (response.isSuccessful()) {
                        // Two layers of checks: first the HTTP status, then the code field in the
                        // body. For example, HTTP 200 with a body code of 400 takes the else
                        // branch and shows the server's message.
                        if (response.body().getCode() == 200) {
                            // A new layout manager and adapter are set on every load, so the
                            // previous list is replaced entirely rather than updated.
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                            rvOrderClose.setLayoutManager(layoutManager);
                            final OrderAdapter orderAdapter = new OrderAdapter(getActivity(), "Close",
                                    response.body().getDataOrderListResponseList());
                            rvOrderClose.setAdapter(orderAdapter);
                            orderAdapter.notifyDataSetChanged();
                        } else {
                            ixnotorFunction.showMessage(getActivity(), getString(R.string.title_error_list_order_close), response.body().getMessage());
                        }
                    } else {
                        // A non-2xx HTTP status is passed to errorFailed as a number, for example
                        // 500.
                        ixnotorFunction.errorFailed(getString(R.string.title_error_list_order_close), response.code());
                    }
                } catch (Exception e) {
                    // Any exception raised while handling the reply is only logged and shows no
                    // message. Examples are a null body, or getString failing after the fragment
                    // has detached.
                    IxnotorLog.printStackTrace(e);
                }
            }

            @Override
            public void onFailure(Call<OrderListResponse> call, Throwable t) {
                hideProgressDialog();
                IxnotorLog.printStackTrace(t);
                loadingLoadListOrder.setVisibility(View.GONE);
                // getString and getActivity need the fragment to be attached, so the message is
                // skipped once it has detached; the indicators were already hidden above.
                if (!isAdded()) {
                    return;
                }
                ixnotorFunction.showMessage(getActivity(), getString(R.string.title_error_list_order_close),
                        getString(R.string.null_server));
            }
        });
    }

}
