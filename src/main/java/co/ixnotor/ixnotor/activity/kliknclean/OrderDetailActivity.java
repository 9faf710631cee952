/*
 * Shows one KliknClean order and lets the tenant cancel it. onCreate reads the order code from the
 * intent, binds the price, payment and status views, and loads the detail through the inherited
 * load helper. The cancel button asks for confirmation first. Then cancelOrder posts the
 * cancellation, and when the server answers with body code 200, getOrderDetail runs again so the
 * screen shows the new state. Both requests send the merchant code, key, URL link and tenant phone
 * stored in IxnotorPreference, and both use the same progressDialog.
 */
package co.ixnotor.ixnotor.activity.kliknclean;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.adapter.kliknclean.StatusOrderAdapter;
import co.ixnotor.base.IxnotorApp;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.base.util.IxnotorActivity;
import co.ixnotor.cloud.response.GeneralKliknCleanResponse;
import co.ixnotor.cloud.response.kliknclean.orderdetail.DataOrderDetailResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One KliknClean order (extra "orderId" holds its order code): its prices, payment and status
 * history; the order can be cancelled at the merchant.
 */
public class OrderDetailActivity extends IxnotorActivity {

    private TextView tvOrderCode, tvServiceName, tvBookedDate, tvStatus, tvPayment, tvPaymentStatus;
    private TextView tvBasePrice, tvTransportFee, tvDiscount, tvGrandTotal;
    private RecyclerView rvStatusOrder;

    /**
     * Set once in onCreate. It is used for the detail request, the cancel request and the
     * confirmation text.
     */
    private String orderId;
    private IxnotorPreference ixnotorPreference;
    private IxnotorFunction ixnotorFunction;
    /**
     * Shared by the detail load and the cancellation; the cancel callbacks dismiss it themselves.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ixnotorPreference = new IxnotorPreference(this);
        ixnotorFunction = new IxnotorFunction(this);
        progressDialog = new ProgressDialog(this);
        // Read before the click listeners are set, since the confirmation message formats it.
        orderId = getIntent().getStringExtra("orderId");

        tvOrderCode = findViewById(R.id.tv_order_code);
        tvServiceName = findViewById(R.id.tv_service_name);
        tvBookedDate = findViewById(R.id.tv_booked_date);
        tvStatus = findViewById(R.id.tv_status);
        tvPayment = findViewById(R.id.tv_payment);
        tvPaymentStatus = findViewById(R.id.tv_payment_status);
        tvBasePrice = findViewById(R.id.tv_base_price);
        tvTransportFee = findViewById(R.id.tv_transport_fee);
        tvDiscount = findViewById(R.id.tv_discount);
        tvGrandTotal = findViewById(R.id.tv_grand_total);
        rvStatusOrder = findViewById(R.id.rv_status_order);
        rvStatusOrder.setLayoutManager(new LinearLayoutManager(this));

        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Cancelling goes through a confirmation dialog. Only the positive button calls
        // cancelOrder; the negative button has no listener and just closes the dialog.
        findViewById(R.id.btn_cancel_order).setOnClickListener(v -> new AlertDialog.Builder(this)
                .setTitle(R.string.title_cancel_order)
                .setMessage(getString(R.string.tv_confirm_cancel_order, orderId))
                .setPositiveButton(R.string.btn_yes, (dialog, which) -> cancelOrder())
                .setNegativeButton(R.string.btn_no, null)
                .show());

        // Called last, after every view field is assigned, because showOrder writes into them.
        getOrderDetail();
    }

    /**
     * Besides the Bearer token and the order code, the request carries the stored merchant and
     * tenant fields. load receives the call, the result of showProgress on the shared dialog, the
     * error title resource, and a handler that passes the body's order detail to showOrder.
     */
    private void getOrderDetail() {
        load(getApiIxnotor().detailOrderKliknCleanApi("Bearer " + ixnotorPreference.getToken(), "application/json",
                ixnotorPreference.getMerchantCode(), ixnotorPreference.getMerchantKey(), ixnotorPreference.getMerchantUrlLink(),
                ixnotorPreference.getPhoneTenant(), orderId), showProgress(progressDialog), R.string.title_error_order_detail, body -> showOrder(body.getDataOrderDetailResponse()));
    }

    /**
     * Fills every text field from one response. The booked date goes through
     * changeFormatDateOrderList, and each amount goes through setCurrencyFormat.
     */
    private void showOrder(DataOrderDetailResponse data) {
        tvOrderCode.setText(data.getOrderCode());
        tvServiceName.setText(data.getServiceName());
        tvBookedDate.setText(IxnotorFunction.changeFormatDateOrderList(data.getBookedDate()));
        tvStatus.setText(data.getStatus());
        tvPayment.setText(data.getPayment());
        tvPaymentStatus.setText(data.getPaymentStatus());
        // Each of the four amounts is shown as the text "Rp " followed by its formatted value.
        tvBasePrice.setText("Rp " + IxnotorFunction.setCurrencyFormat(data.getBasePrice()));
        tvTransportFee.setText("Rp " + IxnotorFunction.setCurrencyFormat(data.getTransportFee()));
        tvDiscount.setText("Rp " + IxnotorFunction.setCurrencyFormat(data.getDiscount()));
        tvGrandTotal.setText("Rp " + IxnotorFunction.setCurrencyFormat(data.getGrandGotal()));
        // A new adapter is built on each load, so a reload after cancelling replaces the status
        // history instead of adding to it.
        StatusOrderAdapter statusOrderAdapter = new StatusOrderAdapter(this, data.getHistoryOrderStatusResponseList());
        rvStatusOrder.setAdapter(statusOrderAdapter);
        statusOrderAdapter.notifyDataSetChanged();
    }

    /**
     * Sends the cancellation through the client returned by IxnotorApp.getApiKliknClean for the
     * stored merchant URL link, with no Bearer header. The dialog is shown before the call and
     * dismissed in both callbacks.
     */
    private void cancelOrder() {
        showProgress(progressDialog);
        IxnotorApp.getApiKliknClean(ixnotorPreference.getMerchantUrlLink()).cancelOrderApi(ixnotorPreference.getMerchantCode(),
                ixnotorPreference.getMerchantKey(), ixnotorPreference.getPhoneTenant(), orderId).enqueue(new Callback<GeneralKliknCleanResponse>() {
            @Override
            public void onResponse(Call<GeneralKliknCleanResponse> call, Response<GeneralKliknCleanResponse> response) {
                progressDialog.dismiss();
                try {
                    if (response.isSuccessful()) {
                        // The server's message is shown for every HTTP success, whether or not the
                        // cancellation was accepted.
                        ixnotorFunction.showMessage(OrderDetailActivity.this, getString(R.string.title_cancel_order), response.body().getMessage());
                        // Only a body code of 200 triggers a reload. With any other code, the old
                        // detail stays on screen beside the message.
                        if (response.body().getCode() == 200) {
                            getOrderDetail();
                        }
                    } else {
                        // A non-2xx status is passed by number to errorFailed under the cancel
                        // title.
                        ixnotorFunction.errorFailed(getString(R.string.title_cancel_order), response.code());
                    }
                } catch (Exception e) {
                    // An exception while reading the body, such as a missing body, is only logged,
                    // so no message appears in that case.
                    IxnotorLog.printStackTrace(e);
                }
            }

            @Override
            public void onFailure(Call<GeneralKliknCleanResponse> call, Throwable t) {
                // Dismissed before the failure is reported, so the dialog is gone whichever way
                // the call ends.
                progressDialog.dismiss();
                IxnotorLog.printStackTrace(t);
                ixnotorFunction.showMessage(OrderDetailActivity.this, getString(R.string.title_cancel_order), getString(R.string.null_server));
            }
        });
    }
}
