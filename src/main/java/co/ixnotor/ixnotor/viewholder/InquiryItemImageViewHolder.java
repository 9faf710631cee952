/*
 * Holds a single image inside a card, both found once per holder. With no bind method, callers set
 * the image and listeners through the public fields.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

public class InquiryItemImageViewHolder extends RecyclerView.ViewHolder {

    public CardView cardItem;
    public ImageView ivImage;

    public InquiryItemImageViewHolder(@NonNull View itemView) {
        super(itemView);
        cardItem = itemView.findViewById(R.id.card_item);
        ivImage = itemView.findViewById(R.id.iv_image);
    }
}
