/*
 * Row holder for one invoice group: a title, a nested RecyclerView for its line items and a
 * subtotal text.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

public class AdminBillingInvoiceItemViewHolder extends RecyclerView.ViewHolder {

    public TextView tvTitleInvoiceBillingItem;
    /**
     * The nested list shows nothing until whoever binds this row gives it a layout manager and an
     * adapter; findViewById only supplies the view.
     */
    public RecyclerView rvInvoiceBillingItem;
    public TextView tvSubTotalInvoiceBillingItem;

    public AdminBillingInvoiceItemViewHolder(@NonNull View itemView) {
        super(itemView);

        tvTitleInvoiceBillingItem = itemView.findViewById(R.id.tv_title_invoice_billing_item);
        rvInvoiceBillingItem = itemView.findViewById(R.id.rv_invoice_billing_item);
        tvSubTotalInvoiceBillingItem = itemView.findViewById(R.id.tv_sub_total_invoice_billing_item);
    }
}
