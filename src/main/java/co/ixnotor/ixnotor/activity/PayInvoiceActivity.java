/*
 * Handles the last step of paying invoices, in one of two modes chosen by the formPage extra. In
 * pay mode, the extras supply the invoice ids, the total, the instructions and the method. An
 * e-wallet method loads its channels into a list whose adapter receives the fee and total views
 * and the pay-now button, and payXendit then charges the chosen channel; other methods use
 * generateInvoice. In awaiting mode, the server's detail for eId fills the same views and replaces
 * invoiceId and totalPayment. A proof image picked through the attach button goes to the photo
 * screen with the current invoiceId and totalPayment.
 */
package co.ixnotor.ixnotor.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.adapter.AttachmentInvoiceAdapter;
import co.ixnotor.ixnotor.adapter.InvoicePaymentMethodXenditAdapter;
import co.ixnotor.ixnotor.adapter.InvoicePaymentSummaryAdapter;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.util.IxnotorActivity;
import co.ixnotor.cloud.request.generateinvoice.GenerateInvoiceRequest;
import co.ixnotor.cloud.request.payxendit.ItemInvoiceRequest;
import co.ixnotor.cloud.request.payxendit.PayXenditRequest;
import co.ixnotor.cloud.response.invoiceawaitingdetail.DataInvoiceAwaitingDetailResponse;
import co.ixnotor.cloud.response.invoiceawaitingdetail.InvoiceSummaryList;
import co.ixnotor.local.AddBillingInvoiceModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Paying, and a payment that awaits. With formPage "invoiceDetail" it pays the invoices in invoiceId
 * (ids joined by commas) with the chosen method: an e-wallet lists its channels and charges one, any
 * other method generates the payment invoice. With an eId (formPage "") it shows that awaiting
 * payment: its invoices, instructions and attached proofs.
 */
public class PayInvoiceActivity extends IxnotorActivity {

    /**
     * Request code matched against the picker result in onActivityResult.
     */
    private static final int PICK_PROOF = 301;

    /**
     * Total of the e-wallet charge including the chosen channel's admin fee, set by the channel list.
     */
    public static int totalPaymentXendit;

    private TextView tvTitle, tvTotalPayment, tvStatus, tvPaymentInstruction, tvDisclaimer, tvAdminFee, tvTotalPaymentXendit;
    private RecyclerView rvPaymentSummary, rvAttachment, rvPaymentMethodXendit;
    private LinearLayout linearXendit;
    private Button btnPayNow, btnPay, btnAttach;

    private IxnotorPreference ixnotorPreference;
    private ProgressDialog progressDialog;
    /**
     * Comma-joined invoice ids, taken from the extra; in awaiting mode they are replaced by the
     * ids in the server's summary.
     */
    private String invoiceId;
    /**
     * The chosen method's id, set only in pay mode.
     */
    private String idPaymentMethod;
    /**
     * The amount shown after "Rp "; the extra defaults to 0 when absent, and awaiting mode
     * overwrites it with the server's amount.
     */
    private int totalPayment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_invoice);

        tvTitle = findViewById(R.id.tv_title);
        tvTotalPayment = findViewById(R.id.tv_total_payment);
        tvStatus = findViewById(R.id.tv_status);
        tvPaymentInstruction = findViewById(R.id.tv_payment_instruction);
        tvDisclaimer = findViewById(R.id.tv_disclaimer);
        tvAdminFee = findViewById(R.id.tv_admin_fee);
        tvTotalPaymentXendit = findViewById(R.id.tv_total_payment_xendit);
        rvPaymentSummary = findViewById(R.id.rv_payment_summary);
        rvAttachment = findViewById(R.id.rv_attachment);
        rvPaymentMethodXendit = findViewById(R.id.rv_payment_method_xendit);
        linearXendit = findViewById(R.id.linear_xendit);
        btnPayNow = findViewById(R.id.btn_pay_now);
        btnPay = findViewById(R.id.btn_pay);
        btnAttach = findViewById(R.id.btn_attach);
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());

        ixnotorPreference = new IxnotorPreference(this);
        progressDialog = new ProgressDialog(this);

        invoiceId = getIntent().getStringExtra("invoiceId");
        totalPayment = getIntent().getIntExtra("totalPayment", 0);

        // Starts disabled; the button is handed to the channel list's adapter in
        // getPaymentMethodXendit.
        btnPayNow.setEnabled(false);
        btnPayNow.setOnClickListener(view -> payXendit());
        btnPay.setOnClickListener(view -> generateInvoice());
        // Opens the system content picker for any image; the result arrives in onActivityResult
        // under PICK_PROOF.
        btnAttach.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, PICK_PROOF);
        });

        // Any formPage other than "invoiceDetail", including a missing one, takes the awaiting
        // branch and relies on the eId extra.
        if ("invoiceDetail".equals(getIntent().getStringExtra("formPage"))) {
            idPaymentMethod = getIntent().getStringExtra("idPaymentMethod");
            tvTitle.setText(getIntent().getStringExtra("title"));
            tvTotalPayment.setText("Rp " + IxnotorFunction.setCurrencyFormat(String.valueOf(totalPayment)));
            tvPaymentInstruction.setText(getIntent().getStringExtra("dataPayInstruction"));
            tvDisclaimer.setText(getIntent().getStringExtra("dataDisclaimer"));
            // Only the e-wallet type shows the channel list and the pay-now button; every other
            // type uses btnPay, which calls generateInvoice.
            if ("ewallet".equals(getIntent().getStringExtra("typePaymentMethod"))) {
                linearXendit.setVisibility(View.VISIBLE);
                btnPay.setVisibility(View.GONE);
                getPaymentMethodXendit();
            } else {
                linearXendit.setVisibility(View.GONE);
                btnPay.setVisibility(View.VISIBLE);
            }
        } else {
            linearXendit.setVisibility(View.GONE);
            btnPay.setVisibility(View.GONE);
            getAwaitingDetail(getIntent().getStringExtra("eId"));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without data or a URI, is ignored.
        if (requestCode == PICK_PROOF && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Intent intent = new Intent(this, AttachPhotoInvoiceActivity.class);
            // The image's URI is passed on as text, together with the current ids and total, so
            // the proof is tied to the same invoices.
            intent.putExtra("imagePath", data.getData().toString());
            intent.putExtra("newImage", "newImage");
            intent.putExtra("invoiceId", invoiceId);
            intent.putExtra("totalPayment", totalPayment);
            startActivity(intent);
        }
    }

    private String tenantId() {
        // A stored tenant id is used when it is non-null and non-empty; otherwise the profile's
        // tenant id is used, so a stored "" falls back to the profile.
        if (ixnotorPreference.getTenantId() != null && !ixnotorPreference.getTenantId().equals("")) {
            return ixnotorPreference.getTenantId();
        }
        return ixnotorPreference.getDataProfile().getTenantId();
    }

    /**
     * The request has been taken and waits for the money: the screen says so, and a transfer can
     * then take a photo of its slip.
     */
    private void showPending(String message, boolean takesProof) {
        // Hiding both pay buttons and the channel list stops this screen from sending a second
        // request for the same invoices.
        tvStatus.setVisibility(View.VISIBLE);
        tvStatus.setText(message);
        btnPay.setVisibility(View.GONE);
        btnPayNow.setVisibility(View.GONE);
        rvPaymentMethodXendit.setVisibility(View.GONE);
        btnAttach.setVisibility(takesProof ? View.VISIBLE : View.GONE);
    }

    private void getPaymentMethodXendit() {
        load(getApiIxnotor().paymentMethodXendit("Bearer " + ixnotorPreference.getToken(), "application/json", idPaymentMethod, String.valueOf(totalPayment)),
                showProgress(progressDialog), R.string.title_error_payment_method, body -> {
                    rvPaymentMethodXendit.setLayoutManager(new LinearLayoutManager(this));
                    // The adapter receives the total plus the fee view, the total view and the
                    // pay-now button; payXendit later reads the tags on those views.
                    rvPaymentMethodXendit.setAdapter(new InvoicePaymentMethodXenditAdapter(body.getDataPaymentMethodXenditResponseList(), totalPayment, tvAdminFee, tvTotalPaymentXendit, btnPayNow));
                });
    }

    /**
     * Charges the chosen channel (kept in tvAdminFee's tag, its fee in tvTotalPaymentXendit's tag)
     * and opens the e-wallet's checkout page.
     */
    private void payXendit() {
        List<ItemInvoiceRequest> items = new ArrayList<>();
        // Each comma-separated id becomes one item, so "12,15" gives items for 12 and 15, and an
        // id without a comma gives a single item.
        for (String id : invoiceId.split(",")) {
            items.add(new ItemInvoiceRequest(id));
        }
        // String.valueOf turns each tag into text; the static total is the value the channel list
        // last set.
        PayXenditRequest request = new PayXenditRequest(String.valueOf(tvAdminFee.getTag()), ixnotorPreference.getPhoneTenant(),
                String.valueOf(totalPaymentXendit), String.valueOf(tvTotalPaymentXendit.getTag()), items);
        load(getApiIxnotor().payXendit("Bearer " + ixnotorPreference.getToken(), "application/json", request), showProgress(progressDialog), R.string.title_error_payment, body -> {
            // The pending state is shown before the checkout opens, so the screen has already
            // changed when the user comes back.
            showPending(body.getMessage(), false);
            // The checkout URL opens in whichever app handles ACTION_VIEW for it.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(body.getDataPayXenditResponse().getCheckOutUrl())));
        });
    }

    private void generateInvoice() {
        ArrayList<HashMap<String, String>> billingDetail = new ArrayList<>();
        // Every invoice gets the same method; ids "12,15" with method 3 give two entries, each
        // with payment_method_id 3.
        for (String id : invoiceId.split(",")) {
            HashMap<String, String> detail = new HashMap<>();
            detail.put("invoice_id", id);
            detail.put("payment_method_id", idPaymentMethod);
            billingDetail.add(detail);
        }
        GenerateInvoiceRequest request = new GenerateInvoiceRequest();
        request.setBillingDetail(billingDetail);
        request.setTenantId(tenantId());
        load(getApiIxnotor().generateInvoiceApi("Bearer " + ixnotorPreference.getToken(), "application/json", request), showProgress(progressDialog), R.string.title_error_payment,
                body -> showPending(body.getMessage(), true));
    }

    /**
     * Fetches the awaiting payment for eId; loadAwaiting receives its data only if the request
     * succeeds.
     */
    private void getAwaitingDetail(String eId) {
        load(getApiIxnotor().invoiceAwaitingDetailApi("Bearer " + ixnotorPreference.getToken(), "application/json", eId), showProgress(progressDialog), R.string.title_error_payment,
                body -> loadAwaiting(body.getDataInvoiceAwaitingDetailResponse()));
    }

    private void loadAwaiting(DataInvoiceAwaitingDetailResponse data) {
        tvTitle.setText(data.getTypeFor());
        tvStatus.setVisibility(View.VISIBLE);
        tvStatus.setText(data.getAwaitingTypeWording());
        tvTotalPayment.setText(data.getAmountFormatted());
        tvPaymentInstruction.setText(data.getPaymentInstruction());
        tvDisclaimer.setText(data.getDisclaimer());

        List<AddBillingInvoiceModel> addBillingInvoiceModelList = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        // Each server invoice becomes a summary row with its number in idInvoice and its type in
        // name, the same layout PaymentMethodActivity gives the summary adapter, plus its
        // awaiting, rejected and notes values.
        for (InvoiceSummaryList invoice : data.getInvoiceSummaryLists()) {
            AddBillingInvoiceModel addBillingInvoiceModel = new AddBillingInvoiceModel();
            addBillingInvoiceModel.setId(invoice.getId());
            addBillingInvoiceModel.setIdInvoice(invoice.getInvoiceNumber());
            addBillingInvoiceModel.setName(invoice.getInvoiceType());
            addBillingInvoiceModel.setPriceFormated(invoice.getAmountFormatted());
            addBillingInvoiceModel.setHasAwaitingPayment(invoice.getHasAwaitingPayment());
            addBillingInvoiceModel.setHasRejected(invoice.getHasRejected());
            addBillingInvoiceModel.setNotes(invoice.getNotes());
            addBillingInvoiceModelList.add(addBillingInvoiceModel);
            // Ids are collected in the same order as the rows.
            ids.add(invoice.getId());
        }
        rvPaymentSummary.setLayoutManager(new LinearLayoutManager(this));
        rvPaymentSummary.setAdapter(new InvoicePaymentSummaryAdapter(this, addBillingInvoiceModelList));

        rvAttachment.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvAttachment.setAdapter(new AttachmentInvoiceAdapter(this, data.getAttachmentInvoiceList()));

        // A proof sent from here goes with the invoices of this payment.
        invoiceId = TextUtils.join(",", ids);
        // The amount must be a whole-number string; anything else throws NumberFormatException
        // after the views above have already been filled.
        totalPayment = Integer.parseInt(data.getAmount());
        // Attaching is offered for any awaiting payment, because invoiceId and totalPayment now
        // belong to this payment.
        btnAttach.setVisibility(View.VISIBLE);
    }
}
