/*
 * Binds payment-history entries into rows that show the date, the amount, the payment method, a
 * status and who confirmed the payment. For each position, onBindViewHolder reads statusConfirm
 * and then hasRejected to choose the status text, and it decides whether the receipt area is
 * shown. It also wires a click on that area. A rejected entry opens a dialog with its notes, and
 * any other entry starts OpenPdfFileActivity with a receipt URL. An exception thrown while binding
 * is logged, and the row keeps whatever was set before the throw.
 */
package co.ixnotor.ixnotor.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.OpenPdfFileActivity;
import co.ixnotor.ixnotor.viewholder.InvoicePaymentHistoryViewHolder;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.paymenthistory.DataPaymentHistoryResponse;

import java.util.List;

public class InvoicePaidPaymentHistoryAdapter extends RecyclerView.Adapter<InvoicePaymentHistoryViewHolder> {

    /**
     * Used to resolve colours and strings, to build dialogs and to start activities from the click
     * listener.
     */
    private Context context;
    /**
     * Stored as given, not copied, so getItemCount and binding always read the caller's current
     * list.
     */
    private List<DataPaymentHistoryResponse> dataPaymentHistoryResponseList;

    public InvoicePaidPaymentHistoryAdapter(Context context, List<DataPaymentHistoryResponse> dataPaymentHistoryResponseList) {
        this.context = context;
        this.dataPaymentHistoryResponseList = dataPaymentHistoryResponseList;
    }

    @NonNull
    @Override
    public InvoicePaymentHistoryViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_invoice_payment_history, viewGroup, false);
        return new InvoicePaymentHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InvoicePaymentHistoryViewHolder invoicePaymentHistoryViewHolder, final int i) {
        try {
            // The adapter position indexes the list directly, so list order is display order.
            DataPaymentHistoryResponse dataPaymentHistoryResponse = dataPaymentHistoryResponseList.get(i);
            // The raw paid date is reformatted for display by changeFormatDateInvoice.
            invoicePaymentHistoryViewHolder.tvDate.setText(IxnotorFunction.changeFormatDateInvoice(dataPaymentHistoryResponse.getPaidDate()));
            invoicePaymentHistoryViewHolder.tvPrice.setText(dataPaymentHistoryResponse.getTotalPaid());
            invoicePaymentHistoryViewHolder.tvPaymentMethod.setText(dataPaymentHistoryResponse.getPaymentMethod());
            // Only a rejected row has its own status colour; the others take the plain text colour
            // back from a recycled holder.
            invoicePaymentHistoryViewHolder.tvStatus.setTextColor(invoicePaymentHistoryViewHolder.tvDate.getTextColors());

            // Status flags arrive as strings; a null getStatusConfirm() counts as unconfirmed.
            if ("1".equals(dataPaymentHistoryResponse.getStatusConfirm())) {
                invoicePaymentHistoryViewHolder.linearViewReceipt.setVisibility(View.VISIBLE);
                invoicePaymentHistoryViewHolder.tvConfirmedBy.setText(dataPaymentHistoryResponse.getConfirmedBy());
                // Rejection is checked only for confirmed entries: a confirmed entry with
                // hasRejected "1" shows the rejected text in the rejected colour instead of the
                // confirmed text.
                if (dataPaymentHistoryResponse.getHasRejected().equals("1")) {
                    invoicePaymentHistoryViewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorStatusAwaitingRejected));
                    invoicePaymentHistoryViewHolder.tvStatus.setText(context.getResources().getString(R.string.tv_rejected_invoice));
                } else {
                    invoicePaymentHistoryViewHolder.tvStatus.setText(context.getResources().getString(R.string.tv_confirmed));
                }
            } else {
                // INVISIBLE keeps the receipt area's space in the layout, unlike GONE, while
                // hiding it for unconfirmed entries.
                invoicePaymentHistoryViewHolder.linearViewReceipt.setVisibility(View.INVISIBLE);
                invoicePaymentHistoryViewHolder.tvStatus.setText(context.getResources().getString(R.string.tv_unconfirmed));
                // A dash fills the confirmer field, because no one has confirmed yet.
                invoicePaymentHistoryViewHolder.tvConfirmedBy.setText("-");
            }

            // A new listener is set on every bind and replaces the one left by a recycled holder,
            // so each click acts on this row's own response.
            invoicePaymentHistoryViewHolder.linearViewReceipt.setOnClickListener(view -> {
                if (dataPaymentHistoryResponse.getHasRejected().equals("1")) {
                    Dialog dialog = new Dialog(context);
                    dialog.setContentView(R.layout.dialog_reject_invoice);

                    TextView tvReason = dialog.findViewById(R.id.tv_reason);
                    ImageView ivClose = dialog.findViewById(R.id.iv_close);

                    // The dialog text is the localized reason label, a space, then the entry's
                    // notes.
                    tvReason.setText(context.getString(R.string.tv_reason) + " " + dataPaymentHistoryResponse.getNotes());

                    ivClose.setOnClickListener(view1 -> dialog.dismiss());
                    dialog.show();
                } else {
                    Intent intent = new Intent(context, OpenPdfFileActivity.class);
                    intent.putExtra("openPdfTitle", "paymentHistory");
                    // The receipt URL is the fixed base followed by getPdfUrl. Both extras are
                    // passed to OpenPdfFileActivity under these exact keys.
                    intent.putExtra("filePaymentHistory", "https://receipts.example/" + dataPaymentHistoryResponse.getPdfUrl());
                    context.startActivity(intent);
                }
            });

        } catch (Exception e) {
            // Binding errors are only logged, so a failing row shows partial or stale content
            // rather than crashing the list.
            IxnotorLog.printStackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        // The row count is read from the live list on each call.
        return dataPaymentHistoryResponseList.size();
    }
}
