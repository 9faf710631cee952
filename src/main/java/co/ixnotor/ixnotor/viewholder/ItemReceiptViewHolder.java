/*
 * Caches the views of one receipt list card: the CardView plus text views for the WO number,
 * title, date and total. Lookups happen once in the constructor. Binding a recycled holder
 * therefore only rewrites the text and any click handling on cardItem.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

public class ItemReceiptViewHolder extends RecyclerView.ViewHolder {

    public CardView cardItem;
    public TextView tvWoNumber, tvTitle, tvDate, tvTotal;

    public ItemReceiptViewHolder(@NonNull View itemView) {
        super(itemView);

        this.cardItem = itemView.findViewById(R.id.card_item);
        this.tvWoNumber = itemView.findViewById(R.id.tv_wo_number);
        this.tvTitle = itemView.findViewById(R.id.tv_title);
        this.tvDate = itemView.findViewById(R.id.tv_date);
        this.tvTotal = itemView.findViewById(R.id.tv_total);
    }
}
