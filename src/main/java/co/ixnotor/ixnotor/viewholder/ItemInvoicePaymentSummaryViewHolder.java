/*
 * Caches the views of one invoice payment summary row: text views for the invoice id, invoice
 * title, status, note and total, plus the LinearLayout found under linear_status. All six are
 * resolved once by id in the constructor, and the binding code sets them through the public
 * fields.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

public class ItemInvoicePaymentSummaryViewHolder extends RecyclerView.ViewHolder {

    public TextView tvInvoiceId, tvTitleInvoice, tvStatus, tvNote, tvTotal;
    public LinearLayout linearStatus;

    public ItemInvoicePaymentSummaryViewHolder(@NonNull View itemView) {
        super(itemView);

        this.tvInvoiceId = itemView.findViewById(R.id.tv_invoice_id);
        this.tvTitleInvoice = itemView.findViewById(R.id.tv_title_invoice);
        this.linearStatus = itemView.findViewById(R.id.linear_status);
        this.tvStatus = itemView.findViewById(R.id.tv_status);
        this.tvNote = itemView.findViewById(R.id.tv_note);
        this.tvTotal = itemView.findViewById(R.id.tv_total);
    }
}
