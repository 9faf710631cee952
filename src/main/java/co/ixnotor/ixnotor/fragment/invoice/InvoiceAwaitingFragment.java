/*
 * Shows the tenant's invoices awaiting payment in a pull-to-refresh list. onCreateView binds the
 * views and creates the preference, helper and progress dialog. It then calls getListAwaiting
 * once, and again on every swipe. getListAwaiting shows a blocking dialog and sends an authorized
 * request carrying the tenant id. The Retrofit callback dismisses the dialog, then either passes
 * the returned list to loadDataAwaiting or shows an error. Each load replaces the RecyclerView's
 * adapter rather than updating the existing one.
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
import co.ixnotor.ixnotor.adapter.InvoiceAwaitingAdapter;
import co.ixnotor.base.IxnotorApp;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.request.invoiceawaiting.InvoiceAwaitingRequest;
import co.ixnotor.cloud.response.invoiceawaiting.DataInvoiceAwaitingResponse;
import co.ixnotor.cloud.response.invoiceawaiting.InvoiceAwaitingResponse;
import co.ixnotor.cloud.response.profile.DataProfileResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvoiceAwaitingFragment extends Fragment {

    @BindView(R.id.rv_awaiting)
    RecyclerView rvAwaiting;
    @BindView(R.id.swipe_refresh_layout_awaiting)
    SwipeRefreshLayout swipeRefreshLayoutAwaiting;

    /**
     * Assigned in onCreateView; getListAwaiting and its callbacks use all four fields.
     */
    private IxnotorPreference ixnotorPreference;
    private DataProfileResponse dataProfileResponse;
    private IxnotorFunction ixnotorFunction;
    private ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_invoice_awaiting, container, false);
        ButterKnife.bind(this, root);

        // These assignments must come before getListAwaiting below. It reads the preference and
        // profile right away, and it uses the helper and dialog in its callbacks.
        ixnotorPreference = new IxnotorPreference(getActivity());
        dataProfileResponse = ixnotorPreference.getDataProfile();
        ixnotorFunction = new IxnotorFunction(getActivity());
        progressDialog = new ProgressDialog(getActivity());

        getListAwaiting();
        // The swipe spinner is stopped at once because the modal progress dialog serves as the
        // loading indicator; each swipe starts a new request.
        swipeRefreshLayoutAwaiting.setOnRefreshListener(() -> {
            swipeRefreshLayoutAwaiting.setRefreshing(false);
            getListAwaiting();
        });

        return root;
    }

    private void showProgressDialog() {
        // The dialog is not cancelable, so back cannot close it; only hideProgressDialog, called
        // from both callbacks, does.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.tv_please_wait));
        progressDialog.show();
    }

    private void hideProgressDialog() {
        progressDialog.dismiss();
    }


    private void getListAwaiting() {
        showProgressDialog();

        // Prefer the stored tenant id, fall back to the profile's one
        String mTenantId;
        // If the stored id is null or empty, dataProfileResponse must be non-null or this line
        // throws before any request is sent, and the dialog stays open.
        if (ixnotorPreference.getTenantId() == null || ixnotorPreference.getTenantId().equals("")) {
            mTenantId = dataProfileResponse.getTenantId();
        } else {
            mTenantId = ixnotorPreference.getTenantId();
        }
        InvoiceAwaitingRequest request = new InvoiceAwaitingRequest(mTenantId);

        // The token is sent as a Bearer credential, and the tenant id travels wrapped in the
        // InvoiceAwaitingRequest built above.
        Call<InvoiceAwaitingResponse> call = IxnotorApp.getApiIxnotor().invoiceAwaitingApi(
                "Bearer " +
                ixnotorPreference.getToken(),
                "application/json",
                request
        );
        // enqueue runs the request in the background; on Android, Retrofit delivers these
        // callbacks on the main thread, so they can touch views and the dialog.
        call.enqueue(new Callback<InvoiceAwaitingResponse>() {
            @Override
            public void onResponse(Call<InvoiceAwaitingResponse> call, Response<InvoiceAwaitingResponse> response) {
                // The dialog is dismissed first so it closes whatever happens next, even if the
                // code below throws.
                hideProgressDialog();

                // Any exception in this block, such as a null body, is logged and swallowed, and
                // the list keeps its current contents.
                try {
                    if (response.isSuccessful()) {
                        if (response.body().isSuccess()) {
                            // An empty list is shown too, so rows from an earlier load go.
                            loadDataAwaiting(response.body().getDataInvoiceAwaitingResponseList());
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
                    IxnotorLog.printStackTrace(e);
                }
            }

            @Override
            public void onFailure(Call<InvoiceAwaitingResponse> call, Throwable t) {
                hideProgressDialog();
                IxnotorLog.printStackTrace(t);
                // The method returns here if the fragment is detached, because getString and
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

    private void loadDataAwaiting(List<DataInvoiceAwaitingResponse> dataInvoiceAwaitingResponseList) {
        // A new layout manager and adapter are built on every load, so a refresh discards the
        // previous rows entirely.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvAwaiting.setLayoutManager(linearLayoutManager);
        final InvoiceAwaitingAdapter invoiceAwaitingAdapter = new InvoiceAwaitingAdapter(getActivity(), dataInvoiceAwaitingResponseList);
        rvAwaiting.setAdapter(invoiceAwaitingAdapter);
        invoiceAwaitingAdapter.notifyDataSetChanged();
    }
}
