/*
 * Shows Xendit payment methods as a single-choice list and reflects the chosen method's fees in
 * views owned by the host screen. lastSelectedPosition records the chosen row, and each bind
 * checks only the radio button at that position. A tap updates the admin-fee label, the total
 * label and the static PayInvoiceActivity.totalPaymentXendit, enables the pay button, and then
 * rebinds every row so the previous choice is unchecked.
 */
package co.ixnotor.ixnotor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.PayInvoiceActivity;
import co.ixnotor.ixnotor.viewholder.ItemInvoicePaymentMethodXenditViewHolder;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.paymentmethodxendit.DataPaymentMethodXenditResponse;

import java.util.List;

public class InvoicePaymentMethodXenditAdapter extends RecyclerView.Adapter<ItemInvoicePaymentMethodXenditViewHolder> {

    private List<DataPaymentMethodXenditResponse> dataPaymentMethodXenditResponseList;
    private int totalPayment;
    /**
     * Host views passed in by reference; this adapter writes their text and tags on selection.
     */
    private TextView tvAdminFee;
    private TextView tvTotalPaymentXendit;
    private Button btnPayNow;
    /**
     * NO_POSITION is -1 and matches no index, so no row starts checked.
     */
    private int lastSelectedPosition = RecyclerView.NO_POSITION;

    public InvoicePaymentMethodXenditAdapter(List<DataPaymentMethodXenditResponse> dataPaymentMethodXenditResponseList,
                                             int totalPayment,
                                             TextView tvAdminFee,
                                             TextView tvTotalPaymentXendit,
                                             Button btnPayNow) {
        this.dataPaymentMethodXenditResponseList = dataPaymentMethodXenditResponseList;
        this.totalPayment = totalPayment;
        this.tvAdminFee = tvAdminFee;
        this.tvTotalPaymentXendit = tvTotalPaymentXendit;
        this.btnPayNow = btnPayNow;
    }

    @NonNull
    @Override
    public ItemInvoicePaymentMethodXenditViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_payment_method_xendit, viewGroup, false);
        return new ItemInvoicePaymentMethodXenditViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemInvoicePaymentMethodXenditViewHolder itemInvoicePaymentMethodXenditViewHolder, final int i) {
        try {

            final DataPaymentMethodXenditResponse dataPaymentMethodXenditResponse = dataPaymentMethodXenditResponseList.get(i);

            itemInvoicePaymentMethodXenditViewHolder.tvPaymentMethod.setText(dataPaymentMethodXenditResponse.getName());

            // The checked state is set on every bind, so a recycled holder never keeps a stale
            // check.
            itemInvoicePaymentMethodXenditViewHolder.rbCheck.setChecked(lastSelectedPosition == i);
            itemInvoicePaymentMethodXenditViewHolder.rbCheck.setOnClickListener(view -> {

                // The bind-time position i is captured; because each selection triggers a full
                // rebind, the captured positions stay current.
                lastSelectedPosition = i;
                tvAdminFee.setText(dataPaymentMethodXenditResponse.getAdminFeeFormatted());
                // The selected channel code is stored on the admin-fee label's tag.
                tvAdminFee.setTag(dataPaymentMethodXenditResponse.getChannelCode());

                // Example: totalPayment 150000 and admin fee "4500" give 154500, displayed as "Rp
                // " plus setCurrencyFormat("154500"). Precondition: getAdminFee must be an integer
                // string, and parsing happens at click time outside the try block.
                int resultTotalPayment = totalPayment + Integer.parseInt(dataPaymentMethodXenditResponse.getAdminFee());
                tvTotalPaymentXendit.setText("Rp " + IxnotorFunction.setCurrencyFormat(String.valueOf(resultTotalPayment)));
                // The admin fee string is stored on the total label's tag.
                tvTotalPaymentXendit.setTag(dataPaymentMethodXenditResponse.getAdminFee());

                // A static field shared with PayInvoiceActivity now holds the fee-inclusive total.
                PayInvoiceActivity.totalPaymentXendit = resultTotalPayment;

                // The pay button becomes usable only after a method has been chosen.
                btnPayNow.setEnabled(true);

                // Rebinding all rows lets the check expression in onBindViewHolder uncheck the
                // previously selected row.
                notifyDataSetChanged();
            });

        } catch (Exception e) {
            IxnotorLog.printStackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        return dataPaymentMethodXenditResponseList.size();
    }
}
