/*
 * Lists a receipt's billing lines as quantity, name, unit price and subtotal. It reuses the
 * inquiry billing row with its checkbox hidden, so the list is read-only. It holds no context and
 * sets no click handling, and its owner must notify it after changing the list.
 */
package co.ixnotor.ixnotor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.viewholder.InquiryItemBillingViewHolder;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.receiptdetail.InquiryBillingItemResponse;

import java.util.List;

public class ReceiptBillingAdapter extends RecyclerView.Adapter<InquiryItemBillingViewHolder> {
    private List<InquiryBillingItemResponse> inquiryBillingItemResponseList;

    public ReceiptBillingAdapter(List<InquiryBillingItemResponse> inquiryBillingItemResponseList) {
        this.inquiryBillingItemResponseList = inquiryBillingItemResponseList;
    }

    @Override
    public InquiryItemBillingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_billing_inquiry, parent, false);
        return new InquiryItemBillingViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final InquiryItemBillingViewHolder holder, int position) {
        try {
            // The checkbox is hidden first, before anything that can throw, so it stays hidden
            // even when the rest of this bind fails and is logged.
            holder.cbBilling.setVisibility(View.GONE);
            InquiryBillingItemResponse inquiryBillingItemResponse = inquiryBillingItemResponseList.get(position);

            // Quantity and price get fixed affixes: for example, quantity 2 and price 15.000 show
            // as "2 x " and "@ 15.000". The subtotal is shown as given.
            holder.tvQtyBilling.setText(inquiryBillingItemResponse.getQty()+" x ");
            holder.tvNameBilling.setText(inquiryBillingItemResponse.getName());
            holder.tvPriceBilling.setText("@ "+inquiryBillingItemResponse.getPrice());
            holder.tvTotalBilling.setText(inquiryBillingItemResponse.getSubTotal());
        } catch (Exception e) {
            IxnotorLog.printStackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        return inquiryBillingItemResponseList.size();
    }
}
