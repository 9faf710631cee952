/*
 * Holds one awaiting invoice row: a status layout, the card, and title, status and total texts,
 * all found once per holder.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

public class InvoiceAwaitingViewHolder extends RecyclerView.ViewHolder {

    /**
     * The status text sits inside its own layout, so that layout can be styled or hidden
     * separately from the text within it.
     */
    public LinearLayout linearStatus;
    public CardView cardItem;
    public TextView tvTitle;
    public TextView tvStatus;
    public TextView tvTotal;

    public InvoiceAwaitingViewHolder(@NonNull View itemView) {
        super(itemView);

        linearStatus = itemView.findViewById(R.id.linear_status);
        cardItem = itemView.findViewById(R.id.card_item);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvStatus = itemView.findViewById(R.id.tv_status);
        tvTotal = itemView.findViewById(R.id.tv_total);
    }
}
