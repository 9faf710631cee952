/*
 * Holds the views of one visitor history row: the visitor name, a status, check-in and check-out
 * texts, two round images and the card that encloses them, each found once per holder.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HistoryVisitorViewHolder extends RecyclerView.ViewHolder {

    public TextView tvNameVisitor;
    public TextView tvStatus;
    public TextView tvCheckOut;
    public TextView tvCheckIn;
    /**
     * CircleImageView, from the hdodenhof library, draws its image cropped to a circle; ivRead and
     * ivUser both use it.
     */
    public CircleImageView ivRead;
    public CircleImageView ivUser;
    public CardView cardItem;

    public HistoryVisitorViewHolder(@NonNull View itemView) {
        super(itemView);
        tvNameVisitor = itemView.findViewById(R.id.tv_name_visitor);
        tvStatus = itemView.findViewById(R.id.tv_status);
        tvCheckOut = itemView.findViewById(R.id.tv_check_out);
        tvCheckIn = itemView.findViewById(R.id.tv_check_in);
        ivRead = itemView.findViewById(R.id.iv_read);
        ivUser = itemView.findViewById(R.id.iv_user);
        cardItem = itemView.findViewById(R.id.card_item);
    }
}
