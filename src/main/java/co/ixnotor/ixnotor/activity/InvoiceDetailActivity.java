/*
 * Loads one invoice and its payment history with two independent requests started in onCreate.
 * loadInvoice fills the header, billing items, admin billing cards and other billings from the
 * invoice reply. It also keeps the data in dataInvoice and decides whether the pay button shows.
 * That button hands the stored invoice's id, number, label and outstanding amount to
 * PaymentMethodActivity. The history request is handled inline and only logs failures, so a failed
 * history leaves that list without an adapter and shows no dialog.
 */
package co.ixnotor.ixnotor.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.adapter.AdminBillingInvoiceAdapter;
import co.ixnotor.ixnotor.adapter.InvoiceBillingItemAdapter;
import co.ixnotor.ixnotor.adapter.InvoiceOtherBillingAdapter;
import co.ixnotor.ixnotor.adapter.InvoicePaidPaymentHistoryAdapter;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.base.util.IxnotorActivity;
import co.ixnotor.cloud.response.invoicedetail.DataBillingInvoiceDetailResponse;
import co.ixnotor.cloud.response.paymenthistory.PaymentHistoryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One invoice: its billing items, billing cards, other billings and payment history, with a pay
 * button while it can be paid. Extras: invoiceId, and openedByNotif "true" when a notification
 * opened it, so that back goes to the app's start rather than out of the app.
 */
public class InvoiceDetailActivity extends IxnotorActivity {

    private TextView tvInvoiceNumber, tvTitle, tvBillTo, tvDueDate, tvTotal, tvOutstanding, tvSubTotalBillingItem, tvSubTotalOtherBilling, tvWaiting;
    private RecyclerView rvBillingItem, rvAdminBilling, rvOtherBilling, rvPaymentHistory;
    private LinearLayout linearOtherBilling;
    private Button btnPay;

    private IxnotorPreference ixnotorPreference;
    private ProgressDialog progressDialog;
    private String invoiceId;
    private String openedByNotif;
    /**
     * Set by loadInvoice and read by the pay button, so it is null until the invoice reply
     * arrives.
     */
    private DataBillingInvoiceDetailResponse dataInvoice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_detail);

        tvInvoiceNumber = findViewById(R.id.tv_invoice_number);
        tvTitle = findViewById(R.id.tv_title);
        tvBillTo = findViewById(R.id.tv_bill_to);
        tvDueDate = findViewById(R.id.tv_due_date);
        tvTotal = findViewById(R.id.tv_total);
        tvOutstanding = findViewById(R.id.tv_outstanding);
        tvSubTotalBillingItem = findViewById(R.id.tv_sub_total_billing_item);
        tvSubTotalOtherBilling = findViewById(R.id.tv_sub_total_other_billing);
        tvWaiting = findViewById(R.id.tv_waiting);
        rvBillingItem = findViewById(R.id.rv_billing_item);
        rvAdminBilling = findViewById(R.id.rv_admin_billing);
        rvOtherBilling = findViewById(R.id.rv_other_billing);
        rvPaymentHistory = findViewById(R.id.rv_payment_history);
        linearOtherBilling = findViewById(R.id.linear_other_billing);
        btnPay = findViewById(R.id.btn_pay);

        ixnotorPreference = new IxnotorPreference(this);
        progressDialog = new ProgressDialog(this);

        invoiceId = getIntent().getStringExtra("invoiceId");
        openedByNotif = getIntent().getStringExtra("openedByNotif");

        findViewById(R.id.iv_back).setOnClickListener(view -> onBackPressed());
        btnPay.setOnClickListener(view -> {
            Intent intent = new Intent(this, PaymentMethodActivity.class);
            intent.putExtra("formPage", "invoiceDetail");
            // The outstanding amount goes out as an int parsed from the unformatted value, so
            // "250000" becomes 250000, while tvOutstanding shows getOutstanding's text.
            intent.putExtra("totalPayment", Integer.parseInt(dataInvoice.getOutstandingUnformatted()));
            intent.putExtra("invoiceId", dataInvoice.getInvoiceId());
            intent.putExtra("invoiceNumber", dataInvoice.getInvoiceNumber());
            intent.putExtra("invoiceTitle", dataInvoice.getInvoiceTypeLabel());
            startActivity(intent);
        });

        getInvoiceDetail();
        getPaymentHistory();
    }

    @Override
    public void onBackPressed() {
        // Back is handed entirely to finishOpenedByNotif with the stored extra;
        // super.onBackPressed is not called here.
        finishOpenedByNotif(openedByNotif);
    }

    private void getInvoiceDetail() {
        // showProgress's return value is passed on as the dialog that load works with.
        load(getApiIxnotor().invoiceDetailApi("Bearer " + ixnotorPreference.getToken(), "application/json", invoiceId), showProgress(progressDialog),
                R.string.title_error_invoice_detail, body -> loadInvoice(body.getDataBillingInvoiceDetailResponse()));
    }

    private void loadInvoice(DataBillingInvoiceDetailResponse data) {
        dataInvoice = data;
        tvInvoiceNumber.setText(data.getInvoiceNumber());
        tvTitle.setText(data.getInvoiceTypeLabel());
        tvBillTo.setText(getString(R.string.tv_billed_to) + " " + data.getBilledTo());
        tvDueDate.setText(getString(R.string.tv_due_date) + " " + data.getDueDate());
        tvTotal.setText(data.getTotalAmount());
        tvOutstanding.setText(data.getOutstanding());

        rvBillingItem.setLayoutManager(new LinearLayoutManager(this));
        // The item adapter also receives the invoice type id along with the items.
        rvBillingItem.setAdapter(new InvoiceBillingItemAdapter(data.getInvoiceBillingItem().getBillingItemsList(), data.getInvoiceTypeId()));
        tvSubTotalBillingItem.setText(data.getInvoiceBillingItem().getBillingTotal());

        rvAdminBilling.setLayoutManager(new LinearLayoutManager(this));
        rvAdminBilling.setAdapter(new AdminBillingInvoiceAdapter(this, data.getAdminBillingList()));

        // Other billings are hidden when missing or when their item list is empty; otherwise their
        // list and subtotal are filled in.
        if (data.getOtherBilling() == null || data.getOtherBilling().getBillingItemsList().isEmpty()) {
            linearOtherBilling.setVisibility(View.GONE);
        } else {
            linearOtherBilling.setVisibility(View.VISIBLE);
            rvOtherBilling.setLayoutManager(new LinearLayoutManager(this));
            rvOtherBilling.setAdapter(new InvoiceOtherBillingAdapter(data.getOtherBilling().getBillingItemsList()));
            tvSubTotalOtherBilling.setText(data.getOtherBilling().getBillingTotal());
        }

        // Paid invoices and those whose payment finance is still checking cannot be paid again.
        boolean waiting = "1".equals(data.getIsWaitingForConfirmFinance());
        tvWaiting.setVisibility(waiting ? View.VISIBLE : View.GONE);
        // Example: waiting "0", isAuth "1" and status "unpaid" show the button; waiting "1",
        // isAuth other than "1" or status "paid" each hide it.
        btnPay.setVisibility(!waiting && "1".equals(data.getIsAuth()) && !"paid".equals(data.getStatusInvoice()) ? View.VISIBLE : View.GONE);
    }

    private void getPaymentHistory() {
        // Uses enqueue directly instead of load, so no progress dialog or error title is involved
        // and failures are only logged.
        Call<PaymentHistoryResponse> call = getApiIxnotor().paymentHistoryApi("Bearer " + ixnotorPreference.getToken(), "application/json", invoiceId);
        call.enqueue(new Callback<PaymentHistoryResponse>() {
            @Override
            public void onResponse(Call<PaymentHistoryResponse> call, Response<PaymentHistoryResponse> response) {
                try {
                    // Needs both an HTTP success and the body's own success flag; any exception
                    // thrown while building the list is caught and logged.
                    if (response.isSuccessful() && response.body().isSuccess()) {
                        rvPaymentHistory.setLayoutManager(new LinearLayoutManager(InvoiceDetailActivity.this));
                        rvPaymentHistory.setAdapter(new InvoicePaidPaymentHistoryAdapter(InvoiceDetailActivity.this, response.body().getDataPaymentHistoryResponseList()));
                    }
                } catch (Exception e) {
                    IxnotorLog.printStackTrace(e);
                }
            }

            @Override
            public void onFailure(Call<PaymentHistoryResponse> call, Throwable t) {
                IxnotorLog.printStackTrace(t);
            }
        });
    }
}
