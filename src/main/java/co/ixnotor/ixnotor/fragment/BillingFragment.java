/*
 * Loads the tenant's billing entries and shows them newest first, with a month label above the
 * list. onCreateView sets up the MainActivity header, picks a tenant id and calls getBillingList.
 * That method shows a modal dialog and sends an asynchronous request. Its callback closes the
 * dialog and passes a non-empty result to loadDataBilling, which sorts the list and installs an
 * adapter. Pull-to-refresh runs the same tenant choice and request, so the first load and every
 * refresh share the dialog and tenantId.
 */
package co.ixnotor.ixnotor.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.MainActivity;
import co.ixnotor.ixnotor.adapter.BillingAdapter;
import co.ixnotor.base.IxnotorApp;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.base.util.IxnotorFragment;
import co.ixnotor.cloud.response.billing.BillingResponse;
import co.ixnotor.cloud.response.billing.DataBillingResponse;
import co.ixnotor.cloud.response.profile.DataProfileResponse;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BillingFragment extends IxnotorFragment {

    @BindView(R.id.rv_billing)
    RecyclerView rvBilling;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.linear_date)
    LinearLayout linearDate;
    @BindView(R.id.swipe_layout_billing)
    SwipeRefreshLayout swipeLayoutBilling;
    private IxnotorPreference ixnotorPreference;
    private IxnotorFunction ixnotorFunction;
    /**
     * One dialog is reused for every load. It is shown before each request and dismissed in both
     * callbacks.
     */
    private ProgressDialog progressDialog;
    /**
     * This is chosen again on each refresh, so a tenant id saved to preferences after the first
     * load is used by the next pull.
     */
    private String tenantId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_billing, container, false);

        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));
        ButterKnife.bind(this, view);

        ixnotorPreference = new IxnotorPreference(getActivity());
        ixnotorFunction = new IxnotorFunction(getActivity());
        DataProfileResponse dataProfileResponse = ixnotorPreference.getDataProfile();

        progressDialog = new ProgressDialog(getActivity());

        ((MainActivity) Objects.requireNonNull(getActivity())).tvTitle.setVisibility(View.VISIBLE);
        ((MainActivity) Objects.requireNonNull(getActivity())).tvTitle.setText(getString(R.string.tv_menu_billing));
        ((MainActivity) Objects.requireNonNull(getActivity())).ivAddInquiry.setVisibility(View.GONE);
        ((MainActivity) Objects.requireNonNull(getActivity())).relativeHelpdesk.setVisibility(View.GONE);
        ((MainActivity) Objects.requireNonNull(getActivity())).relativeVisitor.setVisibility(View.GONE);

        // Prefer the stored tenant id, fall back to the one from the profile
        if (ixnotorPreference.getTenantId() == null || ixnotorPreference.getTenantId().equals("")) {
            // A stored empty string counts as absent, the same as null.
            tenantId = dataProfileResponse.getTenantId();
        } else {
            tenantId = ixnotorPreference.getTenantId();
        }

        getBillingList(tenantId);

        swipeLayoutBilling.setOnRefreshListener(() -> {
            // The spinner stops at once, and the modal progress dialog takes over as the loading
            // indicator.
            swipeLayoutBilling.setRefreshing(false);

            if (ixnotorPreference.getTenantId() == null || ixnotorPreference.getTenantId().equals("")) {
                tenantId = dataProfileResponse.getTenantId();
            } else {
                tenantId = ixnotorPreference.getTenantId();
            }
            getBillingList(tenantId);
        });

        return view;
    }

    private void getBillingList(String tenantId) {
        showProgressDialog();
        // The stored token is sent with a Bearer prefix. enqueue returns at once, and Retrofit on
        // Android delivers onResponse or onFailure on the main thread.
        IxnotorApp.getApiIxnotor().listBillingApi("Bearer " + ixnotorPreference.getToken(),
                "application/json", tenantId)
                .enqueue(new Callback<BillingResponse>() {

                    @Override
                    public void onResponse(Call<BillingResponse> call, Response<BillingResponse> response) {
                        // The dialog is closed before any branch, so every outcome below leaves it
                        // closed, including an exception.
                        hideProgressDialog();

                        try {
                            if (response.isSuccessful()) {
                                if (response.body().isSuccess()) {
                                    // An empty list shows no message and leaves whatever the list
                                    // already displays unchanged.
                                    if (!response.body().getDataBillingResponseList().isEmpty()) {
                                        loadDataBilling(response.body().getDataBillingResponseList());
                                    }
                                } else {
                                    ixnotorFunction.showMessage(getActivity(), getString(R.string.title_error_billing), response.body().getMessage());
                                }
                            } else {
                                // For a non-2xx status, the HTTP code goes to errorFailed under
                                // the billing error title.
                                ixnotorFunction.errorFailed(getString(R.string.title_error_billing), response.code());
                            }

                        } catch (Exception e) {
                            // Any exception here is only logged, so the user sees nothing.
                            // Examples are a null body, or getString once the fragment is
                            // detached.
                            IxnotorLog.printStackTrace(e);
                        }
                    }

                    @Override
                    public void onFailure(Call<BillingResponse> call, Throwable t) {
                        hideProgressDialog();
                        IxnotorLog.printStackTrace(t);
                        // getString and getActivity need an attached fragment. If the user has
                        // already left, the failure is only logged.
                        if (!isAdded()) {
                            return;
                        }
                        ixnotorFunction.showMessage(getActivity(), getString(R.string.title_error_billing), getString(R.string.null_server));
                    }
                });
    }

    /**
     * Expects a non-empty list, which is sorted in place, so the adapter receives the new order.
     * Each call replaces the layout manager, the adapter and the scroll listener.
     */
    private void loadDataBilling(List<DataBillingResponse> dataBillingResponseList) {
        try {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            rvBilling.setLayoutManager(linearLayoutManager);

            linearDate.setVisibility(View.VISIBLE);

            // Newest billing first
            Collections.sort(dataBillingResponseList, new Comparator<DataBillingResponse>() {
                DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

                @Override
                public int compare(DataBillingResponse o1, DataBillingResponse o2) {
                    try {
                        // parse reads only the leading yyyy-MM-dd part. So two entries from the
                        // same day at different hours compare equal and keep their earlier order,
                        // because Collections.sort is stable. Comparing o2 to o1 gives descending
                        // dates.
                        return formatter.parse(o2.getUpdatedAt()).compareTo(formatter.parse(o1.getUpdatedAt()));
                    } catch (ParseException e) {
                        // One unparsable updatedAt stops the whole sort. The catch at the end of
                        // this method only prints it, so the date row is visible but the label and
                        // adapter are not updated.
                        throw new IllegalArgumentException(e);
                    }
                }
            });

            // After the descending sort, index 0 holds the latest entry, so the label shows its
            // month and year.
            tvDate.setText(IxnotorFunction.convertDate(dataBillingResponseList.get(0).getUpdatedAt(), "MMM yyyy", "yyyy-MM-dd HH:mm:ss"));

            BillingAdapter billingAdapter = new BillingAdapter(getActivity(), dataBillingResponseList);
            rvBilling.setAdapter(billingAdapter);
            billingAdapter.notifyDataSetChanged();

            rvBilling.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Writes the newest entry's month again on every scroll event, whichever rows
                    // are visible.
                    tvDate.setText(IxnotorFunction.convertDate(dataBillingResponseList.get(0).getUpdatedAt(), "MMM yyyy", "yyyy-MM-dd HH:mm:ss"));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showProgressDialog() {
        // Back presses and outside taps cannot close it while a request runs; only
        // hideProgressDialog does.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.tv_please_wait));
        progressDialog.show();
    }

    private void hideProgressDialog() {
        progressDialog.dismiss();
    }
}
