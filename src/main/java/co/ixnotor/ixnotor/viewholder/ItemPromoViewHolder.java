/*
 * Caches the views of one promo list item: the banner ImageView, the title and content text views,
 * and the CardView card_item_promo. Each view is looked up once by id at creation, so later binds
 * only set content. Loading an image into ivBannerPromo is left to the binding code.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

public class ItemPromoViewHolder extends RecyclerView.ViewHolder {

    public ImageView ivBannerPromo;
    public TextView tvTitle, tvContent;
    public CardView cardItemPromo;

    public ItemPromoViewHolder(@NonNull View itemView) {
        super(itemView);

        ivBannerPromo = itemView.findViewById(R.id.iv_banner_promo);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvContent = itemView.findViewById(R.id.tv_content);
        cardItemPromo = itemView.findViewById(R.id.card_item_promo);
    }
}
