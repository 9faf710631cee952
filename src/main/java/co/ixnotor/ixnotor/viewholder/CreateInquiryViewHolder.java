/*
 * Caches the card, title and image views of one tile, looking them up once when the holder is
 * created. With no bind method here, content and listeners must be set on these public fields from
 * outside.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

public class CreateInquiryViewHolder extends RecyclerView.ViewHolder {

    public CardView cardItem;
    public TextView tvTitle;
    public ImageView ivImage;

    public CreateInquiryViewHolder(@NonNull View itemView) {
        super(itemView);
        cardItem = itemView.findViewById(R.id.card_item);
        tvTitle = itemView.findViewById(R.id.tv_title);
        ivImage = itemView.findViewById(R.id.iv_image);
    }
}
