/*
 * Builds the payment summary and the list of payment methods before paying. onCreate reads
 * formPage. For the unpaid list, it takes the checked invoices from the saved unpaid response and
 * joins their ids; otherwise it uses the single invoice described by the extras. getPaymentMethod
 * then fetches methods from one of two endpoints and passes them, with the total and the joined
 * ids, to the method adapter. generateVa requests a virtual account and moves on to
 * PayInvoiceActivity in its awaiting mode.
 */
package co.ixnotor.ixnotor.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.adapter.InvoicePaymentMethodAdapter;
import co.ixnotor.ixnotor.adapter.InvoicePaymentSummaryAdapter;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.util.IxnotorActivity;
import co.ixnotor.cloud.request.generateva.GenerateVaRequest;
import co.ixnotor.cloud.request.paymentmethod.PaymentMethodRequest;
import co.ixnotor.cloud.response.invoicelist.BillingInvoiceResponse;
import co.ixnotor.cloud.response.invoicelist.DataBillingInvoiceResponse;
import co.ixnotor.cloud.response.paymentmehod.PaymentMethodResponse;
import co.ixnotor.local.AddBillingInvoiceModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * The invoices about to be paid, their total and the payment methods that can pay them. Extras:
 * formPage ("invoiceDetail" with invoiceId, invoiceNumber and invoiceTitle for one invoice, or
 * "invoiceUnpaidFragment" for the invoices checked in the saved unpaid list) and totalPayment.
 */
public class PaymentMethodActivity extends IxnotorActivity {

    private RecyclerView rvPaymentSummary, rvPaymentMethod;
    private TextView tvTotalPayment;

    private IxnotorPreference ixnotorPreference;
    private ProgressDialog progressDialog;
    /**
     * Decides both where the invoices come from and which method endpoint is called.
     */
    private String formPage;
    /**
     * Taken from the extra as given, never summed from the invoices; it defaults to 0.
     */
    private int totalPayment;
    /**
     * The selected invoices' ids, joined by commas when there are several.
     */
    private String invoiceId;
    /**
     * The rows shown in the summary, filled once in onCreate.
     */
    private final List<AddBillingInvoiceModel> addBillingInvoiceModelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_method);

        rvPaymentSummary = findViewById(R.id.rv_payment_summary);
        rvPaymentMethod = findViewById(R.id.rv_payment_method);
        tvTotalPayment = findViewById(R.id.tv_total_payment);
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());

        ixnotorPreference = new IxnotorPreference(this);
        progressDialog = new ProgressDialog(this);

        formPage = getIntent().getStringExtra("formPage");
        totalPayment = getIntent().getIntExtra("totalPayment", 0);

        if ("invoiceUnpaidFragment".equals(formPage)) {
            List<String> ids = new ArrayList<>();
            BillingInvoiceResponse unpaid = ixnotorPreference.getBillingInvoiceUnpaid();
            // Only invoices still marked as checked in the saved list count. Saved invoices 4, 5
            // and 6 with 4 and 6 checked give invoiceId "4,6"; with none checked, it is an empty
            // string.
            for (DataBillingInvoiceResponse invoice : unpaid.getDataBillingInvoiceResponseList()) {
                if (invoice.isChecked()) {
                    ids.add(invoice.getId());
                    // Each outstanding amount must parse as an int, or NumberFormatException ends
                    // onCreate.
                    addBillingInvoiceModelList.add(summary(invoice.getInvoiceNumber(), invoice.getInvoiceTypeLabel(), Integer.parseInt(invoice.getOutstandingUnformatted())));
                }
            }
            invoiceId = TextUtils.join(",", ids);
        } else {
            invoiceId = getIntent().getStringExtra("invoiceId");
            // A single invoice's row takes the whole total as its price.
            addBillingInvoiceModelList.add(summary(getIntent().getStringExtra("invoiceNumber"), getIntent().getStringExtra("invoiceTitle"), totalPayment));
        }

        rvPaymentSummary.setLayoutManager(new LinearLayoutManager(this));
        rvPaymentSummary.setAdapter(new InvoicePaymentSummaryAdapter(this, addBillingInvoiceModelList));
        tvTotalPayment.setText("Rp " + IxnotorFunction.setCurrencyFormat(String.valueOf(totalPayment)));

        getPaymentMethod();
    }

    private AddBillingInvoiceModel summary(String invoiceNumber, String title, int price) {
        AddBillingInvoiceModel addBillingInvoiceModel = new AddBillingInvoiceModel();
        addBillingInvoiceModel.setIdInvoice(invoiceNumber);
        addBillingInvoiceModel.setName(title);
        addBillingInvoiceModel.setPrice(price);
        addBillingInvoiceModel.setQuantity(1);
        return addBillingInvoiceModel;
    }

    private String tenantId() {
        if (ixnotorPreference.getTenantId() != null && !ixnotorPreference.getTenantId().equals("")) {
            return ixnotorPreference.getTenantId();
        }
        return ixnotorPreference.getDataProfile().getTenantId();
    }

    /**
     * Several invoices from the unpaid list take the building's methods for the tenant; one invoice
     * takes the methods of the vendor or building management that bills it.
     */
    private void getPaymentMethod() {
        // The dialog is shown before either call is built; load then receives the dialog itself
        // rather than showProgress's result.
        showProgress(progressDialog);
        Call<PaymentMethodResponse> call;
        if ("invoiceUnpaidFragment".equals(formPage)) {
            call = getApiIxnotor().paymentMethodApi("Bearer " + ixnotorPreference.getToken(), "application/json", tenantId());
        } else {
            PaymentMethodRequest request = new PaymentMethodRequest();
            ArrayList<String> ids = new ArrayList<>();
            // The id string is added as one element, not split, because this branch handles a
            // single invoice.
            ids.add(invoiceId);
            request.setInvoiceId(ids);
            request.setTenantId(tenantId());
            call = getApiIxnotor().paymentMethodVendorAndBMApi("Bearer " + ixnotorPreference.getToken(), "application/json", request);
        }
        load(call, progressDialog, R.string.title_error_payment_method, body -> {
            rvPaymentMethod.setLayoutManager(new LinearLayoutManager(this));
            rvPaymentMethod.setAdapter(new InvoicePaymentMethodAdapter(this, body.getDataPaymentMethodResponseList(), totalPayment, invoiceId));
        });
    }

    /**
     * Asks for a virtual account for the selected invoices, then shows the payment that now awaits
     * the transfer.
     */
    public void generateVa() {
        // Sends the joined ids and the tenant id in one request.
        load(getApiIxnotor().generateVaApi("Bearer " + ixnotorPreference.getToken(), "application/json", new GenerateVaRequest(invoiceId, tenantId())), showProgress(progressDialog), R.string.title_error_payment, body -> {
            String eId = body.getDataGenerateVaResponse().geteId();
            Intent intent = new Intent(PaymentMethodActivity.this, PayInvoiceActivity.class);
            // The eId fills both invoiceId and eId, and the empty formPage selects
            // PayInvoiceActivity's awaiting mode, where invoiceId is replaced once the detail
            // loads.
            intent.putExtra("invoiceId", eId);
            intent.putExtra("formPage", "");
            intent.putExtra("eId", eId);
            startActivity(intent);
            // Finishing removes this screen, so back from the awaiting payment does not return to
            // choosing a method.
            finish();
        });
    }
}
