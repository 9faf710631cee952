/*
 * Shows the tenant's unpaid invoices from the billing API in a list, with the total outstanding
 * amount, a select-all checkbox and a pay-all button that opens the payment screen. A load runs
 * when the view is created, on every resume and on pull to refresh. Before reloading, resume and
 * refresh uncheck select-all, clear the selection kept in MainActivity.addBillingInvoiceModelList
 * and zero the selected total. The response callback builds a new InvoiceUnpaidAdapter and hands
 * it the checkbox, the total views and the current selected total. The select-all listener and the
 * pay button read prices from that static MainActivity list, so the list is the selection state
 * shared by this fragment, the adapter and the activity.
 */
package co.ixnotor.ixnotor.fragment.invoice;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.MainActivity;
import co.ixnotor.ixnotor.activity.PaymentMethodActivity;
import co.ixnotor.ixnotor.adapter.InvoiceUnpaidAdapter;
import co.ixnotor.base.IxnotorApp;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.invoicelist.BillingInvoiceResponse;
import co.ixnotor.cloud.response.profile.DataProfileResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvoiceUnpaidFragment extends Fragment {

    @BindView(R.id.relative_total_outstanding)
    RelativeLayout relativeTotalOutstanding;
    @BindView(R.id.swipe_refresh_layout_unpaid)
    SwipeRefreshLayout swipeRefreshLayoutUnpaid;
    @BindView(R.id.rv_unpaid)
    RecyclerView rvUnpaid;
    @BindView(R.id.btn_pay_all)
    Button btnPayAll;
    @BindView(R.id.relative_check_all)
    RelativeLayout relativeCheckAll;
    @BindView(R.id.cb_all_invoice)
    CheckBox cbAllInvoice;
    @BindView(R.id.tv_total_outstanding)
    TextView tvTotalOutstanding;
    @BindView(R.id.tv_total_selected)
    TextView tvTotalSelected;
    @BindView(R.id.relative_total_selected)
    RelativeLayout relativeTotalSelected;

    /**
     * Null until the first successful response, and replaced by a new instance on each load.
     */
    private InvoiceUnpaidAdapter invoiceUnpaidAdapter;

    private IxnotorPreference ixnotorPreference;
    private IxnotorFunction ixnotorFunction;
    private DataProfileResponse dataProfileResponse;
    private ProgressDialog progressDialog;

    /**
     * Sum of the selected invoice prices: zeroed before each reload, recomputed by select-all and
     * pay-all, and sent to the payment screen as "totalPayment".
     */
    public int totalPriceChecked = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_invoice_unpaid, container, false);
        ButterKnife.bind(this, rootView);

        ixnotorPreference = new IxnotorPreference(getActivity());
        // The profile is read once per view creation and is only the tenant fallback in
        // getListUnpaid.
        dataProfileResponse = ixnotorPreference.getDataProfile();

        ixnotorFunction = new IxnotorFunction(getActivity());
        progressDialog = new ProgressDialog(getActivity());

        relativeCheckAll.setVisibility(View.VISIBLE);
        cbAllInvoice.setVisibility(View.VISIBLE);
        getListUnpaid();
        swipeRefreshLayoutUnpaid.setOnRefreshListener(() -> {
            // The swipe spinner stops at once because the progress dialog shown by getListUnpaid
            // marks the load instead.
            swipeRefreshLayoutUnpaid.setRefreshing(false);
            cbAllInvoice.setChecked(false);
            MainActivity.clearAddBillingInvoiceModelList();
            totalPriceChecked = 0;
            // The selected total shown goes back to zero before the list reloads.
            tvTotalSelected.setText("Rp " + IxnotorFunction.setCurrencyFormat(String.valueOf(totalPriceChecked)));
            // Hidden until loadDataUnpaid has a fresh total, so no stale outstanding figure shows
            // during the request.
            relativeTotalOutstanding.setVisibility(View.GONE);
            getListUnpaid();
        });

        cbAllInvoice.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // Until a list has loaded there is no adapter and nothing to select.
            if (invoiceUnpaidAdapter == null) {
                return;
            }
            long total = 0;
            if (isChecked) {
                MainActivity.clearAddBillingInvoiceModelList();
                // The listener clears the shared list and then lets the adapter fill it, so the
                // loop below reads only what selectAll added.
                invoiceUnpaidAdapter.selectAll();
                for (int i = 0; i < MainActivity.addBillingInvoiceModelList.size(); i++) {
                    // Only entries whose getIsAuth() is "1" count toward the total, e.g. prices
                    // 50000 with "1" and 20000 with "0" give 50000.
                    if (MainActivity.addBillingInvoiceModelList.get(i).getIsAuth().equals("1")){
                        total += MainActivity.addBillingInvoiceModelList.get(i).getPrice();
                    }
                }
                // The long total is narrowed to int for the shared field.
                totalPriceChecked = (int) total;
                tvTotalSelected.setText("Rp " + IxnotorFunction.setCurrencyFormat(String.valueOf(total)));
            } else {
                MainActivity.clearAddBillingInvoiceModelList();
                invoiceUnpaidAdapter.unSelectAll();
                for (int i = 0; i < MainActivity.addBillingInvoiceModelList.size(); i++) {
                    total += MainActivity.addBillingInvoiceModelList.get(i).getPrice();
                }
                totalPriceChecked = (int) total;
                tvTotalSelected.setText("Rp " + IxnotorFunction.setCurrencyFormat(String.valueOf(total)));
            }
        });

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unchecking fires the checkbox listener, which calls invoiceUnpaidAdapter once a list has
        // loaded.
        cbAllInvoice.setChecked(false);
        MainActivity.clearAddBillingInvoiceModelList();
        totalPriceChecked = 0;
        tvTotalSelected.setText("Rp " + IxnotorFunction.setCurrencyFormat(String.valueOf(totalPriceChecked)));
        relativeTotalOutstanding.setVisibility(View.GONE);
        getListUnpaid();
    }

    private void showProgressDialog() {
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.tv_please_wait));
        progressDialog.show();
    }

    private void hideProgressDialog() {
        progressDialog.dismiss();
    }

    @OnClick(R.id.btn_pay_all)
    void btnPayAllClick() {
        long total = 0;
        for (int i = 0; i < MainActivity.addBillingInvoiceModelList.size(); i++) {
            total += MainActivity.addBillingInvoiceModelList.get(i).getPrice();
        }
        totalPriceChecked = (int) total;

        Intent paymentMethod = new Intent(getActivity(), PaymentMethodActivity.class);
        paymentMethod.putExtra("formPage", "invoiceUnpaidFragment");
        paymentMethod.putExtra("totalPayment", totalPriceChecked);
        startActivity(paymentMethod);
    }

    private void getListUnpaid(){
        showProgressDialog();

        String tenantId;
        // The tenant id saved in preferences wins; an absent (null) or empty one falls back to the
        // profile's tenant id.
        if (ixnotorPreference.getTenantId() != null && !ixnotorPreference.getTenantId().equals("")){
            tenantId = ixnotorPreference.getTenantId();
        } else {
            tenantId = dataProfileResponse.getTenantId();
        }

        // The saved token goes in as a Bearer authorization header, and the tenant id goes with
        // the request.
        Call<BillingInvoiceResponse> invoiceUnpaidCall = IxnotorApp.getApiIxnotor()
                .invoiceUnpaidApi("Bearer " + ixnotorPreference.getToken(), "application/json", tenantId);
        invoiceUnpaidCall.enqueue(new Callback<BillingInvoiceResponse>() {
            @Override
            public void onResponse(Call<BillingInvoiceResponse> call, Response<BillingInvoiceResponse> response) {
                // The dialog is dismissed before any check, so it closes on every reply,
                // successful or not.
                hideProgressDialog();
                try {
                    if (response.isSuccessful()){
                        if (response.body().isSuccess()){
                            // An empty list is shown with no rows and a zero outstanding total, and
                            // disables select all.
                            if (!response.body().getDataBillingInvoiceResponseList().isEmpty()){
                                // A non-empty result is stored in preferences and then read back,
                                // so the adapter is built from the stored copy.
                                ixnotorPreference.saveBillingInvoiceUnpaid(response.body());

                                cbAllInvoice.setEnabled(true);

                                loadDataUnpaid(ixnotorPreference.getBillingInvoiceUnpaid());
                            } else {
                                cbAllInvoice.setEnabled(false);
                                loadDataUnpaid(response.body());
                            }
                        } else {
                            ixnotorFunction.showMessage(getActivity(), getString(R.string.title_error_receipt), response.body().getMessage());
                        }
                    } else ixnotorFunction.errorFailed(getString(R.string.title_error_receipt), response.code());
                } catch (Exception e){
                    IxnotorLog.printStackTrace(e);
                }

            }

            @Override
            public void onFailure(Call<BillingInvoiceResponse> call, Throwable t) {
                hideProgressDialog();
                IxnotorLog.printStackTrace(t);
                // The reply can arrive after the fragment is detached, when getString would throw,
                // so no message is shown then.
                if (!isAdded()) {
                    return;
                }
                ixnotorFunction.showMessage(getActivity(), getString(R.string.title_error_list_unpaid), getString(R.string.null_server));
            }
        });

    }

    private void loadDataUnpaid(BillingInvoiceResponse body) {
        relativeTotalOutstanding.setVisibility(View.VISIBLE);
        long total = 0;
        for (int i = 0; i < body.getDataBillingInvoiceResponseList().size(); i++) {
            // Outstanding amounts arrive as strings and are parsed as longs, e.g. "150000" and
            // "75000" sum to 225000, shown as "Rp " followed by the currency-formatted number.
            total += Long.valueOf(body.getDataBillingInvoiceResponseList().get(i).getOutstandingUnformatted());
        }
        tvTotalOutstanding.setText("Rp " + IxnotorFunction.setCurrencyFormat(String.valueOf(total)));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvUnpaid.setLayoutManager(linearLayoutManager);

        // The adapter gets the selected total as it is at load time, which the reloads above have
        // set to zero.
        invoiceUnpaidAdapter = new InvoiceUnpaidAdapter(getActivity(), body, cbAllInvoice, relativeTotalSelected, tvTotalSelected, tvTotalOutstanding, totalPriceChecked);
        rvUnpaid.setAdapter(invoiceUnpaidAdapter);
        invoiceUnpaidAdapter.notifyDataSetChanged();
    }
}
