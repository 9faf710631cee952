/*
 * Fetches one receipt by id while a progress dialog is shown, then fills the header fields and two
 * lists from the response. Billing lines go through ReceiptBillingAdapter and payments through
 * ReceiptPaymentHistoryAdapter. The fetch runs once, from onCreate, and loadReceipt is the only
 * consumer of its result.
 */
package co.ixnotor.ixnotor.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.adapter.ReceiptBillingAdapter;
import co.ixnotor.ixnotor.adapter.ReceiptPaymentHistoryAdapter;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.util.IxnotorActivity;
import co.ixnotor.cloud.response.receiptdetail.DataReceiptDetailResponse;

/**
 * One receipt (extra receiptId): its work order, billing lines and the payments made on it.
 */
public class ReceiptDetailActivity extends IxnotorActivity {

    private TextView tvWoNumber, tvTitle, tvDate, tvTotal, tvStatus;
    private RecyclerView rvBilling, rvPaymentHistory;

    private IxnotorPreference ixnotorPreference;
    /**
     * Created once and handed to showProgress for the fetch, so the request works with this single
     * dialog instance.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt_detail);
        tvWoNumber = findViewById(R.id.tv_wo_number);
        tvTitle = findViewById(R.id.tv_title);
        tvDate = findViewById(R.id.tv_date);
        tvTotal = findViewById(R.id.tv_total);
        tvStatus = findViewById(R.id.tv_status);
        rvBilling = findViewById(R.id.rv_billing);
        rvPaymentHistory = findViewById(R.id.rv_payment_history);
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());

        ixnotorPreference = new IxnotorPreference(this);
        progressDialog = new ProgressDialog(this);

        // A missing "receiptId" extra is passed on to the API call as null.
        getReceiptDetail(getIntent().getStringExtra("receiptId"));
    }

    private void getReceiptDetail(String receiptId) {
        // showProgress is evaluated before load is called, and its result is what load receives;
        // the success lambda unwraps the data object and passes it to loadReceipt.
        load(getApiIxnotor().receiptDetailApi("Bearer " + ixnotorPreference.getToken(), "application/json", receiptId), showProgress(progressDialog),
                R.string.title_error_receipt, body -> loadReceipt(body.getDataReceiptDetailResponse()));
    }

    private void loadReceipt(DataReceiptDetailResponse data) {
        // Every header field comes from the nested detail object and is shown as sent, with no
        // date or amount formatting here.
        tvWoNumber.setText(data.getDetailResponse().getWoNumber());
        tvTitle.setText(data.getDetailResponse().getRequestTypeName());
        tvDate.setText(data.getDetailResponse().getCreatedAt());
        tvTotal.setText(data.getDetailResponse().getTotalAmount());
        tvStatus.setText(data.getDetailResponse().getReceiptStatus());

        // The layout managers are set together with the adapters, so neither list lays anything
        // out until the receipt has loaded.
        rvBilling.setLayoutManager(new LinearLayoutManager(this));
        rvBilling.setAdapter(new ReceiptBillingAdapter(data.getInquiryBillingItemResponseList()));
        rvPaymentHistory.setLayoutManager(new LinearLayoutManager(this));
        // Unlike the billing adapter, the payment adapter also receives this activity.
        rvPaymentHistory.setAdapter(new ReceiptPaymentHistoryAdapter(this, data.getPaymentHistoryResponseList()));
    }
}
