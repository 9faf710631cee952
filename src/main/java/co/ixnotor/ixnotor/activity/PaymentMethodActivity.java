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
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.base.util.IxnotorActivity;
import co.ixnotor.cloud.request.generateva.GenerateVaRequest;
import co.ixnotor.cloud.request.paymentmethod.PaymentMethodRequest;
import co.ixnotor.cloud.response.generateva.GenerateVaResponse;
import co.ixnotor.cloud.response.invoicelist.BillingInvoiceResponse;
import co.ixnotor.cloud.response.invoicelist.DataBillingInvoiceResponse;
import co.ixnotor.cloud.response.paymentmehod.PaymentMethodResponse;
import co.ixnotor.local.AddBillingInvoiceModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The invoices about to be paid, their total and the payment methods that can pay them. Extras:
 * formPage ("invoiceDetail" with invoiceId, invoiceNumber and invoiceTitle for one invoice, or
 * "invoiceUnpaidFragment" for the invoices checked in the saved unpaid list) and totalPayment.
 */
public class PaymentMethodActivity extends IxnotorActivity {

    private RecyclerView rvPaymentSummary, rvPaymentMethod;
    private TextView tvTotalPayment;

    private IxnotorPreference ixnotorPreference;
    private IxnotorFunction ixnotorFunction;
    private ProgressDialog progressDialog;
    private String formPage;
    private int totalPayment;
    /**
     * The selected invoices' ids, joined by commas when there are several.
     */
    private String invoiceId;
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
        ixnotorFunction = new IxnotorFunction(this);
        progressDialog = new ProgressDialog(this);

        formPage = getIntent().getStringExtra("formPage");
        totalPayment = getIntent().getIntExtra("totalPayment", 0);

        if ("invoiceUnpaidFragment".equals(formPage)) {
            List<String> ids = new ArrayList<>();
            BillingInvoiceResponse unpaid = ixnotorPreference.getBillingInvoiceUnpaid();
            for (DataBillingInvoiceResponse invoice : unpaid.getDataBillingInvoiceResponseList()) {
                if (invoice.isChecked()) {
                    ids.add(invoice.getId());
                    addBillingInvoiceModelList.add(summary(invoice.getInvoiceNumber(), invoice.getInvoiceTypeLabel(), Integer.parseInt(invoice.getOutstandingUnformatted())));
                }
            }
            invoiceId = TextUtils.join(",", ids);
        } else {
            invoiceId = getIntent().getStringExtra("invoiceId");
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
        showProgressDialog();
        Call<PaymentMethodResponse> call;
        if ("invoiceUnpaidFragment".equals(formPage)) {
            call = getApiIxnotor().paymentMethodApi("Bearer " + ixnotorPreference.getToken(), "application/json", tenantId());
        } else {
            PaymentMethodRequest request = new PaymentMethodRequest();
            ArrayList<String> ids = new ArrayList<>();
            ids.add(invoiceId);
            request.setInvoiceId(ids);
            request.setTenantId(tenantId());
            call = getApiIxnotor().paymentMethodVendorAndBMApi("Bearer " + ixnotorPreference.getToken(), "application/json", request);
        }
        call.enqueue(new Callback<PaymentMethodResponse>() {
            @Override
            public void onResponse(Call<PaymentMethodResponse> call, Response<PaymentMethodResponse> response) {
                hideProgressDialog();
                try {
                    if (response.isSuccessful()) {
                        if (response.body().isSuccess()) {
                            rvPaymentMethod.setLayoutManager(new LinearLayoutManager(PaymentMethodActivity.this));
                            rvPaymentMethod.setAdapter(new InvoicePaymentMethodAdapter(PaymentMethodActivity.this, response.body().getDataPaymentMethodResponseList(), totalPayment, invoiceId));
                        } else {
                            ixnotorFunction.showMessage(PaymentMethodActivity.this, getString(R.string.title_error_payment_method), response.body().getMessage());
                        }
                    } else {
                        ixnotorFunction.errorFailed(getString(R.string.title_error_payment_method), response.code());
                    }
                } catch (Exception e) {
                    IxnotorLog.printStackTrace(e);
                }
            }

            @Override
            public void onFailure(Call<PaymentMethodResponse> call, Throwable t) {
                hideProgressDialog();
                IxnotorLog.printStackTrace(t);
                ixnotorFunction.showMessage(PaymentMethodActivity.this, getString(R.string.title_error_payment_method), getString(R.string.null_server));
            }
        });
    }

    /**
     * Asks for a virtual account for the selected invoices, then shows the payment that now awaits
     * the transfer.
     */
    public void generateVa() {
        showProgressDialog();
        Call<GenerateVaResponse> call = getApiIxnotor().generateVaApi("Bearer " + ixnotorPreference.getToken(), "application/json", new GenerateVaRequest(invoiceId, tenantId()));
        call.enqueue(new Callback<GenerateVaResponse>() {
            @Override
            public void onResponse(Call<GenerateVaResponse> call, Response<GenerateVaResponse> response) {
                hideProgressDialog();
                try {
                    if (response.isSuccessful()) {
                        if (response.body().isSuccess()) {
                            String eId = response.body().getDataGenerateVaResponse().geteId();
                            Intent intent = new Intent(PaymentMethodActivity.this, PayInvoiceActivity.class);
                            intent.putExtra("invoiceId", eId);
                            intent.putExtra("formPage", "");
                            intent.putExtra("eId", eId);
                            startActivity(intent);
                            finish();
                        } else {
                            ixnotorFunction.showMessage(PaymentMethodActivity.this, getString(R.string.title_error_payment), response.body().getMessage());
                        }
                    } else {
                        ixnotorFunction.errorFailed(getString(R.string.title_error_payment), response.code());
                    }
                } catch (Exception e) {
                    IxnotorLog.printStackTrace(e);
                }
            }

            @Override
            public void onFailure(Call<GenerateVaResponse> call, Throwable t) {
                hideProgressDialog();
                IxnotorLog.printStackTrace(t);
                ixnotorFunction.showMessage(PaymentMethodActivity.this, getString(R.string.title_error_payment), getString(R.string.null_server));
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
