/*
 * Shows the available payment methods by name and acts on a tap according to the method type. A
 * "virtualaccount" method hands control back to the hosting PaymentMethodActivity through
 * generateVa. Every other method opens PayInvoiceActivity with the method's id, type, instructions
 * and disclaimer. It also passes the invoice total and invoice id that were supplied when the
 * adapter was built.
 */
package co.ixnotor.ixnotor.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.PayInvoiceActivity;
import co.ixnotor.ixnotor.activity.PaymentMethodActivity;
import co.ixnotor.ixnotor.viewholder.ItemInvoicePaymentMethodViewHolder;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.paymentmehod.DataPaymentMethodResponse;

import java.util.List;

public class InvoicePaymentMethodAdapter extends RecyclerView.Adapter<ItemInvoicePaymentMethodViewHolder> {

    private Context context;
    private List<DataPaymentMethodResponse> dataPaymentMethodResponseList;
    /**
     * Shared by all rows and forwarded unchanged to PayInvoiceActivity for whichever method is
     * tapped.
     */
    private int totalPayment;
    /**
     * The invoice being paid, forwarded as the "invoiceId" extra.
     */
    private String invoiceId;

    public InvoicePaymentMethodAdapter(Context context, List<DataPaymentMethodResponse> dataPaymentMethodResponseList, int totalPayment, String invoiceId) {
        this.context = context;
        this.dataPaymentMethodResponseList = dataPaymentMethodResponseList;
        this.totalPayment = totalPayment;
        this.invoiceId = invoiceId;
    }

    @NonNull
    @Override
    public ItemInvoicePaymentMethodViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {
        // The row view is inflated without attaching it, because RecyclerView adds it to the
        // parent.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_payment_method, viewGroup, false);
        return new ItemInvoicePaymentMethodViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemInvoicePaymentMethodViewHolder itemInvoicePaymentMethodViewHolder, final int i) {
        try {
            DataPaymentMethodResponse dataPaymentMethodResponse = dataPaymentMethodResponseList.get(i);

            itemInvoicePaymentMethodViewHolder.tvPaymentMethod.setText(dataPaymentMethodResponse.getName());

            // The listener captures this position's response, and rebinding a recycled holder
            // replaces it.
            itemInvoicePaymentMethodViewHolder.linearPaymentMethod.setOnClickListener(view -> {

                // Precondition: for virtual-account methods, context must be a
                // PaymentMethodActivity. The cast runs at click time, outside this method's try
                // block.
                if (dataPaymentMethodResponse.getType().equals("virtualaccount")) {
                    ((PaymentMethodActivity) context).generateVa();
                } else {
                    Intent intent = new Intent(context, PayInvoiceActivity.class);
                    // These extra keys and values are read by PayInvoiceActivity. "formPage" marks
                    // the launch as coming from the invoice detail flow.
                    intent.putExtra("formPage", "invoiceDetail");
                    intent.putExtra("title", dataPaymentMethodResponse.getName());
                    intent.putExtra("idPaymentMethod", dataPaymentMethodResponse.getId());
                    intent.putExtra("typePaymentMethod", dataPaymentMethodResponse.getType());
                    intent.putExtra("dataPayInstruction", dataPaymentMethodResponse.getPaymentInstruction());
                    intent.putExtra("dataDisclaimer", dataPaymentMethodResponse.getDisclaimer());
                    intent.putExtra("totalPayment", totalPayment);
                    intent.putExtra("invoiceId", invoiceId);
                    context.startActivity(intent);
                }

            });

        } catch (Exception e) {
            // Only errors raised during binding are logged here, not those raised later inside the
            // click listener.
            IxnotorLog.printStackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        return dataPaymentMethodResponseList.size();
    }
}
