/*
 * Caches the views of one helpdesk list row so a RecyclerView adapter can fill them on each bind
 * without searching the layout again. The constructor resolves every view by id once, and the
 * binding code then sets them directly through the public fields.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemHelpdeskViewHolder extends RecyclerView.ViewHolder {

    public CircleImageView ivRead;
    public CardView cardItem;
    public TextView tvTitle, tvDate, tvDescription;

    public ItemHelpdeskViewHolder(@NonNull View itemView) {
        super(itemView);

        ivRead = itemView.findViewById(R.id.iv_read);
        cardItem = itemView.findViewById(R.id.card_item);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvDate = itemView.findViewById(R.id.tv_date);
        tvDescription = itemView.findViewById(R.id.tv_description);
    }
}
