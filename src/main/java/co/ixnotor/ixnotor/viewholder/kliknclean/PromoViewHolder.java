/*
 * Caches the views of a promo card, a banner image, a title and a body text inside a CardView, so
 * an adapter binding promo rows can set them without repeated lookups.
 */
package co.ixnotor.ixnotor.viewholder.kliknclean;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

public class PromoViewHolder extends RecyclerView.ViewHolder{

    public ImageView ivBannerPromo;

    public TextView tvTitle, tvContent;

    public CardView cardItemPromo;

    public PromoViewHolder(@NonNull View itemView) {
        super(itemView);

        ivBannerPromo = itemView.findViewById(R.id.iv_banner_promo);

        tvTitle = itemView.findViewById(R.id.tv_title);
        tvContent = itemView.findViewById(R.id.tv_content);

        cardItemPromo = itemView.findViewById(R.id.card_item_promo);
    }
}
