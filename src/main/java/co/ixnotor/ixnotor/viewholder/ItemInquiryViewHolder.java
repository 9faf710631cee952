/*
 * Caches the views of one inquiry list row: a read marker, the card, and text views for title,
 * inquiry id, unit, preferred time and status. Each view is looked up once by id in the
 * constructor. An id absent from the inflated layout leaves its field null, and the adapter writes
 * to these public fields directly.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemInquiryViewHolder extends RecyclerView.ViewHolder {

    public CircleImageView ivRead;
    public CardView cardItem;
    public TextView tvTitle, tvInquiryId, tvUnit, tvPrefTime, tvStatus;

    public ItemInquiryViewHolder(@NonNull View itemView) {
        super(itemView);

        ivRead = itemView.findViewById(R.id.iv_read);
        cardItem = itemView.findViewById(R.id.card_item);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvInquiryId = itemView.findViewById(R.id.tv_inquiry_id);
        tvUnit = itemView.findViewById(R.id.tv_unit);
        tvPrefTime = itemView.findViewById(R.id.tv_pref_time);
        tvStatus = itemView.findViewById(R.id.tv_status);
    }
}
