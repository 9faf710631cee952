/*
 * Caches the views of one upcoming visitor card: text for the visitor name, status, ETA and
 * check-in, two CircleImageView images (ivRead and ivUser), and the CardView. All seven are
 * resolved by id once in the constructor, and the adapter fills them through the public fields.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UpComingViewHolder extends RecyclerView.ViewHolder {

    public TextView tvNameVisitor, tvStatus, tvEta, tvCheckIn;
    public CircleImageView ivRead, ivUser;
    public CardView cardItem;

    public UpComingViewHolder(@NonNull View itemView) {
        super(itemView);

        tvNameVisitor = itemView.findViewById(R.id.tv_name_visitor);
        tvStatus = itemView.findViewById(R.id.tv_status);
        tvEta = itemView.findViewById(R.id.tv_eta);
        tvCheckIn = itemView.findViewById(R.id.tv_check_in);
        ivRead = itemView.findViewById(R.id.iv_read);
        ivUser = itemView.findViewById(R.id.iv_user);
        cardItem = itemView.findViewById(R.id.card_item);
    }
}
