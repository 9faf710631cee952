package co.ixnotor.ixnotor.activity;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.adapter.InvoiceReceiptPaymentHistoryAdapter;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.base.util.IxnotorActivity;
import co.ixnotor.cloud.response.paymenthistory.PaymentHistoryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The payments made on invoiceId, each opening its receipt, its rejection reason or a notice that it
 * is not confirmed yet.
 */
public class InvoicePaymentHistoryActivity extends IxnotorActivity {

    private RecyclerView rvPaymentHistory;

    private IxnotorPreference ixnotorPreference;
    private IxnotorFunction ixnotorFunction;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_payment_history);
        rvPaymentHistory = findViewById(R.id.rv_payment_history);
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());

        ixnotorPreference = new IxnotorPreference(this);
        ixnotorFunction = new IxnotorFunction(this);
        progressDialog = new ProgressDialog(this);

        getPaymentHistory(getIntent().getStringExtra("invoiceId"));
    }

    private void getPaymentHistory(String invoiceId) {
        showProgressDialog();
        Call<PaymentHistoryResponse> call = getApiIxnotor().paymentHistoryApi("Bearer " + ixnotorPreference.getToken(), "application/json", invoiceId);
        call.enqueue(new Callback<PaymentHistoryResponse>() {
            @Override
            public void onResponse(Call<PaymentHistoryResponse> call, Response<PaymentHistoryResponse> response) {
                hideProgressDialog();
                try {
                    if (response.isSuccessful()) {
                        if (response.body().isSuccess()) {
                            rvPaymentHistory.setLayoutManager(new LinearLayoutManager(InvoicePaymentHistoryActivity.this));
                            rvPaymentHistory.setAdapter(new InvoiceReceiptPaymentHistoryAdapter(InvoicePaymentHistoryActivity.this, response.body().getDataPaymentHistoryResponseList()));
                        } else {
                            ixnotorFunction.showMessage(InvoicePaymentHistoryActivity.this, getString(R.string.title_error_payment_history), response.body().getMessage());
                        }
                    } else {
                        ixnotorFunction.errorFailed(getString(R.string.title_error_payment_history), response.code());
                    }
                } catch (Exception e) {
                    IxnotorLog.printStackTrace(e);
                }
            }

            @Override
            public void onFailure(Call<PaymentHistoryResponse> call, Throwable t) {
                hideProgressDialog();
                IxnotorLog.printStackTrace(t);
                ixnotorFunction.showMessage(InvoicePaymentHistoryActivity.this, getString(R.string.title_error_payment_history), getString(R.string.null_server));
            }
        });
    }

    private void showProgressDialog() {
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.tv_please_wait));
        progressDialog.show();
    }

    private void hideProgressDialog() {
        progressDialog.dismiss();
    }
}
