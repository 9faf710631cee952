/*
 * Lists billing invoices with number, type label, total, due date and billed-to name, plus a
 * marker for unread invoices. Tapping the card opens InvoiceDetailActivity and hides the marker on
 * that row, while the receipt button opens InvoicePaymentHistoryActivity. Both pass the invoice id
 * under "invoiceId". Each position has its own view type and an id equal to its index.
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
import co.ixnotor.ixnotor.activity.InvoiceDetailActivity;
import co.ixnotor.ixnotor.activity.InvoicePaymentHistoryActivity;
import co.ixnotor.ixnotor.viewholder.InvoicePaidViewHolder;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.invoicelist.DataBillingInvoiceResponse;

import java.util.List;

public class InvoicePaidAdapter extends RecyclerView.Adapter<InvoicePaidViewHolder> {

    private Context context;
    private List<DataBillingInvoiceResponse> dataBillingInvoiceResponseList;

    public InvoicePaidAdapter(Context context, List<DataBillingInvoiceResponse> dataBillingInvoiceResponseList) {
        this.context = context;
        this.dataBillingInvoiceResponseList = dataBillingInvoiceResponseList;
    }

    @NonNull
    @Override
    public InvoicePaidViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_invoice_paid, parent, false);

        return new InvoicePaidViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InvoicePaidViewHolder holder, int position) {

        try {
            final DataBillingInvoiceResponse dataBillingInvoiceResponse = dataBillingInvoiceResponseList.get(position);
            holder.tvInvoiceNumber.setText(dataBillingInvoiceResponse.getInvoiceNumber());
            holder.tvTitle.setText(dataBillingInvoiceResponse.getInvoiceTypeLabel());
            holder.tvTotal.setText(dataBillingInvoiceResponse.getTotalAmount());
            holder.tvDate.setText(dataBillingInvoiceResponse.getDueDateFormated());
            // The billed-to label from resources and the name are joined with a single space.
            holder.tvBillTo.setText(context.getString(R.string.tv_billed_to)+ " "+dataBillingInvoiceResponse.getBilledTo());

            // A hasRead of "0" marks the invoice unread and shows the marker, and any other value
            // hides it. A null value throws, and the rest of the bind, including both click
            // listeners, is skipped.
            if(dataBillingInvoiceResponse.getHasRead().equals("0")) {
                holder.ivRead.setVisibility(View.VISIBLE);
            }
            else {
                holder.ivRead.setVisibility(View.GONE);
            }

            holder.cardItem.setOnClickListener(view -> {
                Intent intent = new Intent(context, InvoiceDetailActivity.class);
                intent.putExtra("invoiceId", dataBillingInvoiceResponse.getId());
                context.startActivity(intent);

                // Only the view changes here; the response still reports "0", so binding this row
                // again brings the marker back.
                if(holder.ivRead.getVisibility()==View.VISIBLE) {
                    holder.ivRead.setVisibility(View.GONE);
                }
            });

            holder.btnViewReceipt.setOnClickListener(view -> {
                Intent intent = new Intent(context, InvoicePaymentHistoryActivity.class);
                intent.putExtra("invoiceId", dataBillingInvoiceResponse.getId());
                context.startActivity(intent);
            });

        }
        catch (Exception e) {
            IxnotorLog.printStackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        return dataBillingInvoiceResponseList.size();
    }

    @Override
    public long getItemId(final int position) {
        // The id is the index, so it moves with the entry's position after inserts or removals.
        return position;
    }

    @Override
    public int getItemViewType(final int position) {
        // Every position gets its own view type, so RecyclerView never recycles a holder from one
        // position into another.
        return position;
    }


}
