/*
 * Shows billing lines read-only for confirmation, with the row checkbox hidden. Each row gives the
 * quantity, name, unit price and subtotal from an AddBillingModel. Amounts are shown as the model
 * returns them, behind an "Rp " prefix, with no formatting here. The caller's tvTotal is also
 * written on every bind.
 */
package co.ixnotor.ixnotor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.viewholder.InquiryItemBillingViewHolder;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.local.AddBillingModel;

import java.util.List;

public class AddInquiryBillingConfirmAdapter extends RecyclerView.Adapter<InquiryItemBillingViewHolder> {

    private List<AddBillingModel> addBillingModelList;
    private TextView tvTotal;

    public AddInquiryBillingConfirmAdapter(List<AddBillingModel> addBillingModelList, TextView tvTotal) {
        this.addBillingModelList = addBillingModelList;
        this.tvTotal = tvTotal;
    }

    @NonNull
    @Override
    public InquiryItemBillingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_billing_inquiry, parent, false);
        return new InquiryItemBillingViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull InquiryItemBillingViewHolder holder, int position) {
        try {

            // The shared item_billing_inquiry layout has a checkbox; confirmation rows hide it.
            holder.cbBilling.setVisibility(View.GONE);
            AddBillingModel addBillingModel = addBillingModelList.get(position);

            holder.tvQtyBilling.setText(addBillingModel.getQty() + " x ");
            holder.tvNameBilling.setText(addBillingModel.getNameBilling());
            holder.tvPriceBilling.setText("@ Rp " + addBillingModel.getPrice());
            holder.tvTotalBilling.setText("Rp " + addBillingModel.getSubPrice());

            // Each bind overwrites tvTotal, so it ends up showing the sub price of whichever row
            // was bound last; with one billing line that is its subtotal. An empty list binds
            // nothing and leaves tvTotal untouched.
            tvTotal.setText("Rp " + addBillingModel.getSubPrice());
        } catch (Exception ex) {
            IxnotorLog.printStackTrace(ex);
        }
    }

    @Override
    public int getItemCount() {
        return addBillingModelList.size();
    }
}
