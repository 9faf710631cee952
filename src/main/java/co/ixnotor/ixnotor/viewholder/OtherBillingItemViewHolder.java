/*
 * Caches the three text views of one billing line, each resolved once by id. Unlike the invoice
 * billing holder, this one hides tvPriceItem.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

public class OtherBillingItemViewHolder extends RecyclerView.ViewHolder {

    public TextView tvName, tvPriceItem, tvPrice;

    public OtherBillingItemViewHolder(@NonNull View itemView) {
        super(itemView);

        this.tvName = itemView.findViewById(R.id.tv_name);
        this.tvPriceItem = itemView.findViewById(R.id.tv_price_item);
        this.tvPrice = itemView.findViewById(R.id.tv_price);

        // The view is hidden once at creation, not on each bind. tvPriceItem stays GONE in every
        // row this holder is recycled into unless binding code shows it again.
        tvPriceItem.setVisibility(View.GONE);
    }
}
