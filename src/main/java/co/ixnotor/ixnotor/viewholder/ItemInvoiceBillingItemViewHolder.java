/*
 * Caches the three text views of one invoice billing line, tvName, tvPriceItem and tvPrice, so an
 * adapter can set their text on each bind. The views are resolved once by id in the constructor
 * and are all left visible.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

public class ItemInvoiceBillingItemViewHolder extends RecyclerView.ViewHolder {

    public TextView tvName, tvPriceItem, tvPrice;

    public ItemInvoiceBillingItemViewHolder(@NonNull View itemView) {
        super(itemView);

        this.tvName = itemView.findViewById(R.id.tv_name);
        this.tvPriceItem = itemView.findViewById(R.id.tv_price_item);
        this.tvPrice = itemView.findViewById(R.id.tv_price);
    }
}
