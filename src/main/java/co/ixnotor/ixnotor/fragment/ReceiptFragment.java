/*
 * Shows the active unit's receipts in a list fetched from the server. onCreateView sets the host
 * title bar, creates the preference, helper and progress dialog that getReceiptList relies on, and
 * starts the first fetch; a swipe refresh calls the same method again. Each response either
 * replaces the list adapter and toggles an empty-state text, or routes the error to
 * IxnotorFunction.
 */
package co.ixnotor.ixnotor.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.MainActivity;
import co.ixnotor.ixnotor.adapter.ReceiptAdapter;
import co.ixnotor.base.IxnotorApp;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.base.util.IxnotorFragment;
import co.ixnotor.cloud.response.receipt.ReceiptResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The receipts menu screen: the unit's receipts; a row opens its detail. Swipe refresh reloads.
 */
public class ReceiptFragment extends IxnotorFragment {
    /**
     * Created in onCreateView and read by the network callback, so getReceiptList must not run
     * before they are set.
     */
    private RecyclerView rvReceipt;
    private TextView tvEmpty;
    private IxnotorPreference ixnotorPreference;
    private IxnotorFunction ixnotorFunction;
    private ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_receipt, container, false);
        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));

        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.tvTitle.setVisibility(View.VISIBLE);
        mainActivity.tvTitle.setText(getString(R.string.tv_menu_receipt));
        mainActivity.ivAddInquiry.setVisibility(View.GONE);
        mainActivity.relativeHelpdesk.setVisibility(View.GONE);
        mainActivity.relativeVisitor.setVisibility(View.GONE);

        ixnotorPreference = new IxnotorPreference(getActivity());
        ixnotorFunction = new IxnotorFunction(getActivity());
        progressDialog = new ProgressDialog(getActivity());

        rvReceipt = view.findViewById(R.id.rv_receipt);
        rvReceipt.setLayoutManager(new LinearLayoutManager(getActivity()));
        tvEmpty = view.findViewById(R.id.tv_empty);
        SwipeRefreshLayout swipeLayoutReceipt = view.findViewById(R.id.swipe_layout_receipt);
        swipeLayoutReceipt.setOnRefreshListener(() -> {
            // The swipe spinner is stopped at once; the blocking progress dialog shown by
            // getReceiptList marks the load instead.
            swipeLayoutReceipt.setRefreshing(false);
            getReceiptList();
        });
        getReceiptList();

        return view;
    }

    /**
     * Resolves the tenant id like the other menu screens, a non-empty saved id before the
     * profile's, then requests that tenant's receipts with a bearer token. The dialog cannot be
     * cancelled by the user, so it stays up until one of the callbacks dismisses it.
     */
    private void getReceiptList() {
        String tenantId;
        if (ixnotorPreference.getTenantId() != null && !ixnotorPreference.getTenantId().equals("")) {
            tenantId = ixnotorPreference.getTenantId();
        } else {
            tenantId = ixnotorPreference.getDataProfile().getTenantId();
        }
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.tv_please_wait));
        progressDialog.show();
        IxnotorApp.getApiIxnotor().receiptListApi("Bearer " + ixnotorPreference.getToken(), "application/json", tenantId)
                .enqueue(new Callback<ReceiptResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<ReceiptResponse> call, @NonNull Response<ReceiptResponse> response) {
                        progressDialog.dismiss();
                        try {
                            // An HTTP success has three outcomes: a success flag fills the list, a
                            // body status of "401" asks the user to log in again, and anything
                            // else shows the body's message. A non-success HTTP code goes to
                            // errorFailed with that code.
                            if (response.isSuccessful()) {
                                if (response.body().isSuccess()) {
                                    rvReceipt.setAdapter(new ReceiptAdapter(getActivity(), response.body().getDataReceiptResponseList()));
                                    // A new adapter replaces the old one on every load; zero
                                    // receipts shows the empty text and one or more hides it.
                                    tvEmpty.setVisibility(response.body().getDataReceiptResponseList().isEmpty() ? View.VISIBLE : View.GONE);
                                } else if (response.body().getStatus().equals("401")) {
                                    ixnotorFunction.showMessageReLogin(getString(R.string.title_error_receipt), response.body().getMessage());
                                } else {
                                    ixnotorFunction.showMessage(getActivity(), getString(R.string.title_error_receipt), response.body().getMessage());
                                }
                            } else {
                                ixnotorFunction.errorFailed(getString(R.string.title_error_receipt), response.code());
                            }
                        } catch (Exception e) {
                            // Any exception while handling the response is only logged, so no
                            // message is shown after the dialog closes.
                            IxnotorLog.printStackTrace(e);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ReceiptResponse> call, @NonNull Throwable t) {
                        progressDialog.dismiss();
                        IxnotorLog.printStackTrace(t);
                        // The failure is logged first; the message is shown only while the
                        // fragment is still added, since getString needs an attached context.
                        if (!isAdded()) {
                            return;
                        }
                        ixnotorFunction.showMessage(getActivity(), getString(R.string.title_error_receipt), getString(R.string.null_server));
                    }
                });
    }
}
