/*
 * Shows invoice billing lines as a name, an optional second line and the total price. For
 * invoiceTypeId "3" the second line joins the work-order number with its creation date formatted
 * by IxnotorFunction.changeFormatDateInvoice; for any other type it shows the sub-item name. In
 * both cases the second line appears only when the work-order number and its creation date are
 * both non-null and non-empty, and it is hidden otherwise.
 */
package co.ixnotor.ixnotor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.viewholder.ItemInvoiceBillingItemViewHolder;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.invoicedetail.BillingItems;

import java.util.List;

public class InvoiceBillingItemAdapter extends RecyclerView.Adapter<ItemInvoiceBillingItemViewHolder> {

    private List<BillingItems> billingItemsList;
    /**
     * It is compared with equals, so a null value throws on every bind and is only logged, leaving
     * rows unfilled.
     */
    private String invoiceTypeId;

    public InvoiceBillingItemAdapter(List<BillingItems> billingItemsList, String invoiceTypeId) {
        this.billingItemsList = billingItemsList;
        this.invoiceTypeId = invoiceTypeId;
    }

    @NonNull
    @Override
    public ItemInvoiceBillingItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_invoice_billing_item, parent, false);

        return new ItemInvoiceBillingItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemInvoiceBillingItemViewHolder holder, int position) {

        try {
            final BillingItems billingItems = billingItemsList.get(position);

            if(invoiceTypeId.equals("3")) {
                holder.tvName.setText(billingItems.getItemName());
                // For example, a line with a work-order number but an empty creation date hides
                // the second line even under type "3".
                if(billingItems.getWoNumber()!= null
                        && !billingItems.getWoNumber().equals("")
                        && billingItems.getWoCreatedAt() != null
                        && !(billingItems.getWoCreatedAt().equals(""))) {
                    // Visibility is set on both paths because a recycled row keeps whatever its
                    // previous binding left.
                    holder.tvPriceItem.setVisibility(View.VISIBLE);
                    holder.tvPriceItem.setText(billingItems.getWoNumber() +", "+
                            IxnotorFunction.changeFormatDateInvoice(billingItems.getWoCreatedAt()));

                } else {
                    holder.tvPriceItem.setVisibility(View.GONE);
                }
                holder.tvPrice.setText(billingItems.getTotalPrice());
            }
            else {
                holder.tvName.setText(billingItems.getItemName());
                if(billingItems.getWoNumber()!= null
                        && !billingItems.getWoNumber().equals("")
                        && billingItems.getWoCreatedAt() != null
                        && !(billingItems.getWoCreatedAt().equals(""))) {
                    holder.tvPriceItem.setVisibility(View.VISIBLE);
                    // The work-order fields still decide whether this line shows, but what it
                    // shows is the sub-item name, not the work-order data.
                    holder.tvPriceItem.setText(billingItems.getSubItemName());

                } else {
                    holder.tvPriceItem.setVisibility(View.GONE);
                }
                holder.tvPrice.setText(billingItems.getTotalPrice());
            }

        }
        catch (Exception e) {
            IxnotorLog.printStackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        return billingItemsList.size();
    }
}
