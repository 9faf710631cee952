/*
 * Caches the views of an order row, a CircleImageView, a card and five text fields, for an adapter
 * to fill and make clickable.
 */
package co.ixnotor.ixnotor.viewholder.kliknclean;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemOrderViewHolder extends RecyclerView.ViewHolder{

    public CircleImageView ivRead;

    public CardView cardItem;

    public TextView tvTitle, tvOrderId, tvUnit, tvPrefTime, tvStatus;

    /**
     * Each view is found once here; an adapter binding many rows then reuses these references
     * instead of searching the layout again.
     */
    public ItemOrderViewHolder(@NonNull View itemView) {
        super(itemView);

        ivRead = itemView.findViewById(R.id.iv_read);

        cardItem = itemView.findViewById(R.id.card_item);

        tvTitle = itemView.findViewById(R.id.tv_title);
        tvOrderId = itemView.findViewById(R.id.tv_order_id);
        tvUnit = itemView.findViewById(R.id.tv_unit);
        tvPrefTime = itemView.findViewById(R.id.tv_pref_time);
        tvStatus = itemView.findViewById(R.id.tv_status);

    }
}
