/*
 * Row holder for a blacklisted visitor, exposing the name and reason text, two circular images and
 * the enclosing card.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BlacklistViewHolder extends RecyclerView.ViewHolder {
    public TextView tvNameVisitor;
    public TextView tvReason;
    /**
     * ivRead and ivUser are both CircleImageView from the hdodenhof library, so each draws its
     * image cropped to a circle.
     */
    public CircleImageView ivRead;
    public CircleImageView ivUser;
    /**
     * Card kept for item-level click handling by the adapter.
     */
    public CardView cardItem;

    public BlacklistViewHolder(@NonNull View itemView) {
        super(itemView);

        tvNameVisitor = itemView.findViewById(R.id.tv_name_visitor);
        tvReason = itemView.findViewById(R.id.tv_reason);
        ivRead = itemView.findViewById(R.id.iv_read);
        ivUser = itemView.findViewById(R.id.iv_user);
        cardItem = itemView.findViewById(R.id.card_item);
    }
}
