/*
 * Shows the tenant's paid invoices in a pull-to-refresh list. onCreateView binds the views and
 * creates the helpers, then calls getListPaid once and again on every swipe. getListPaid shows a
 * blocking dialog and sends an authorized request with the tenant id. The callback dismisses the
 * dialog, then either hands a non-empty list to loadDataPaid or shows an error. An empty result
 * leaves the list as it was.
 */
package co.ixnotor.ixnotor.fragment.invoice;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.adapter.InvoicePaidAdapter;
import co.ixnotor.base.IxnotorApp;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.invoicelist.BillingInvoiceResponse;
import co.ixnotor.cloud.response.invoicelist.DataBillingInvoiceResponse;
import co.ixnotor.cloud.response.profile.DataProfileResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvoicePaidFragment extends Fragment {

    @BindView(R.id.rv_paid)
    RecyclerView rvPaid;
    @BindView(R.id.swipe_refresh_layout_paid)
    SwipeRefreshLayout swipeRefreshLayoutPaid;

    /**
     * Assigned in onCreateView; getListPaid and its callbacks use all four fields.
     */
    private IxnotorPreference ixnotorPreference;
    private DataProfileResponse dataProfileResponse;
    private IxnotorFunction ixnotorFunction;
    private ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_invoice_paid, container, false);
        ButterKnife.bind(this, root);

        // These assignments must come before getListPaid below, which reads the preference and
        // profile right away.
        ixnotorPreference = new IxnotorPreference(getActivity());
        dataProfileResponse = ixnotorPreference.getDataProfile();
        ixnotorFunction = new IxnotorFunction(getActivity());
        progressDialog = new ProgressDialog(getActivity());

        getListPaid();
        // The swipe spinner is stopped at once because the modal progress dialog shows the loading
        // state; each swipe starts a new request.
        swipeRefreshLayoutPaid.setOnRefreshListener(() -> {
            swipeRefreshLayoutPaid.setRefreshing(false);
            getListPaid();
        });

        return root;
    }

    private void showProgressDialog() {
        // The dialog is not cancelable, so only hideProgressDialog in the callbacks closes it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.tv_please_wait));
        progressDialog.show();
    }

    private void hideProgressDialog() {
        progressDialog.dismiss();
    }


    private void getListPaid() {
        showProgressDialog();

        // Prefer the stored tenant id, fall back to the profile's one
        String mTenantId;
        // If the stored id is null or empty, dataProfileResponse must be non-null or this line
        // throws with the dialog still showing.
        if (ixnotorPreference.getTenantId() == null || ixnotorPreference.getTenantId().equals("")) {
            mTenantId = dataProfileResponse.getTenantId();
        } else {
            mTenantId = ixnotorPreference.getTenantId();
        }

        // Here the tenant id is passed as its own argument rather than wrapped in a request
        // object.
        Call<BillingInvoiceResponse> call = IxnotorApp.getApiIxnotor().invoicePaidApi(
                "Bearer " +
                        ixnotorPreference.getToken(),
                "application/json",
                        mTenantId
        );
        // Retrofit on Android delivers these callbacks on the main thread, so they can update
        // views directly.
        call.enqueue(new Callback<BillingInvoiceResponse>() {
            @Override
            public void onResponse(Call<BillingInvoiceResponse> call, Response<BillingInvoiceResponse> response) {
                // The dialog is dismissed first so it closes even if the code below throws.
                hideProgressDialog();

                try {
                    if (response.isSuccessful()) {
                        if (response.body().isSuccess()) {
                            // An empty list is skipped. After a refresh that returns nothing, the
                            // earlier rows stay on screen; on the first load the list stays blank.
                            if (!response.body().getDataBillingInvoiceResponseList().isEmpty()) {
                                loadDataPaid(response.body().getDataBillingInvoiceResponseList());
                            }
                        } else {
                            ixnotorFunction.showMessage(getActivity(),
                                    getString(R.string.title_error_receipt),
                                    response.body().getMessage());
                        }
                    } else {
                        // For a non-2xx response, errorFailed receives the HTTP status code
                        // together with the title.
                        ixnotorFunction.errorFailed(
                                getString(R.string.title_error_receipt),
                                response.code()
                        );
                    }
                } catch (Exception e) {
                    // Exceptions such as a null body or null list are logged here and otherwise
                    // ignored.
                    IxnotorLog.printStackTrace(e);
                }
            }

            @Override
            public void onFailure(Call<BillingInvoiceResponse> call, Throwable t) {
                hideProgressDialog();
                IxnotorLog.printStackTrace(t);
                // The method returns here if the fragment is detached, since getString and
                // getActivity need an attached fragment.
                if (!isAdded()) {
                    return;
                }
                ixnotorFunction.showMessage(getActivity(),
                        getString(R.string.title_error_list_unpaid),
                        getString(R.string.null_server));
            }
        });
    }

    private void loadDataPaid(List<DataBillingInvoiceResponse> dataBillingInvoiceResponseList) {
        // A new layout manager and adapter are built on every non-empty load, which replaces the
        // rows shown before.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvPaid.setLayoutManager(linearLayoutManager);
        final InvoicePaidAdapter invoicePaidAdapter = new InvoicePaidAdapter(getActivity(), dataBillingInvoiceResponseList);
        rvPaid.setAdapter(invoicePaidAdapter);
        invoicePaidAdapter.notifyDataSetChanged();
    }
}
