/*
 * Fetches the payments of the invoice named by the invoiceId extra and lists them with the receipt
 * adapter. The request goes through the shared load helper with a progress dialog and the
 * payment-history error title, and the list is built only when a reply succeeds.
 */
package co.ixnotor.ixnotor.activity;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.adapter.InvoiceReceiptPaymentHistoryAdapter;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.util.IxnotorActivity;

/**
 * The payments made on invoiceId, each opening its receipt, its rejection reason or a notice that it
 * is not confirmed yet.
 */
public class InvoicePaymentHistoryActivity extends IxnotorActivity {

    private RecyclerView rvPaymentHistory;

    private IxnotorPreference ixnotorPreference;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_payment_history);
        rvPaymentHistory = findViewById(R.id.rv_payment_history);
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());

        ixnotorPreference = new IxnotorPreference(this);
        progressDialog = new ProgressDialog(this);

        // The extra is passed on as read, including null when it is absent.
        getPaymentHistory(getIntent().getStringExtra("invoiceId"));
    }

    private void getPaymentHistory(String invoiceId) {
        // The layout manager and the adapter are both set only once the reply succeeds, so before
        // that the list has neither.
        load(getApiIxnotor().paymentHistoryApi("Bearer " + ixnotorPreference.getToken(), "application/json", invoiceId), showProgress(progressDialog), R.string.title_error_payment_history, body -> {
            rvPaymentHistory.setLayoutManager(new LinearLayoutManager(InvoicePaymentHistoryActivity.this));
            rvPaymentHistory.setAdapter(new InvoiceReceiptPaymentHistoryAdapter(InvoicePaymentHistoryActivity.this, body.getDataPaymentHistoryResponseList()));
        });
    }
}
