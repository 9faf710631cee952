/*
 * Lists an invoice's other billing lines as plain name and total-price rows. It inflates the same
 * item layout as the main billing-item list but binds only the name and price, through its own
 * view holder type.
 */
package co.ixnotor.ixnotor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.viewholder.OtherBillingItemViewHolder;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.invoicedetail.BillingItems;

import java.util.List;

public class InvoiceOtherBillingAdapter extends RecyclerView.Adapter<OtherBillingItemViewHolder> {

    private List<BillingItems> billingItemsList;

    public InvoiceOtherBillingAdapter(List<BillingItems> billingItemsList) {
        this.billingItemsList = billingItemsList;
    }

    @NonNull
    @Override
    public OtherBillingItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_invoice_billing_item, parent, false);

        return new OtherBillingItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OtherBillingItemViewHolder holder, int position) {

        try {
            // An out-of-range position or a null entry is caught below and logged, so the row
            // keeps the text of its last binding.
            final BillingItems billingItems = billingItemsList.get(position);

            holder.tvName.setText(billingItems.getItemName());
            holder.tvPrice.setText(billingItems.getTotalPrice());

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
