/*
 * Row holder for a billing entry, holding the card, a date section, a data section and text for
 * date, title, price and update time. Keeping both linear layouts as fields lets the adapter
 * change each one per row.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

public class BillingItemViewHolder extends RecyclerView.ViewHolder {

    public CardView cardItem;
    public LinearLayout linearDate;
    public LinearLayout linearData;
    public TextView tvDate;
    public TextView tvTitle;
    public TextView tvPriceBilling;
    public TextView tvUpdateAt;

    /**
     * All seven views come from itemView in one pass; a missing id leaves that field null.
     */
    public BillingItemViewHolder(@NonNull View itemView) {
        super(itemView);

        cardItem = itemView.findViewById(R.id.card_item);
        linearDate = itemView.findViewById(R.id.linear_date);
        linearData = itemView.findViewById(R.id.linear_data);
        tvDate = itemView.findViewById(R.id.tv_date);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvPriceBilling = itemView.findViewById(R.id.tv_price_billing);
        tvUpdateAt = itemView.findViewById(R.id.tv_update_at);
    }
}
