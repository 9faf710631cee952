/*
 * Holds one billing line: a checkbox plus quantity, name, price and total texts, each found once
 * when the holder is created.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

public class InquiryItemBillingViewHolder extends RecyclerView.ViewHolder {

    /**
     * The checkbox's state is not tied to any item here. Because holders are recycled, the code
     * that fills them must set it for every item, or a checked state can show on a different row.
     */
    public CheckBox cbBilling;
    public TextView tvQtyBilling;
    public TextView tvNameBilling;
    public TextView tvPriceBilling;
    public TextView tvTotalBilling;

    public InquiryItemBillingViewHolder(@NonNull View itemView) {
        super(itemView);

        cbBilling = itemView.findViewById(R.id.cb_billing);
        tvQtyBilling = itemView.findViewById(R.id.tv_qty_billing);
        tvNameBilling = itemView.findViewById(R.id.tv_name_billing);
        tvPriceBilling = itemView.findViewById(R.id.tv_price_billing);
        tvTotalBilling = itemView.findViewById(R.id.tv_total_billing);
    }
}
