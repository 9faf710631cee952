/*
 * Caches the views of a service type tile, an image and a title on a CardView, for an adapter to
 * fill and make tappable.
 */
package co.ixnotor.ixnotor.viewholder.kliknclean;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

public class ServiceTypeViewHolder extends RecyclerView.ViewHolder{

    public ImageView ivImage;
    public TextView tvTitle;
    public CardView cardItem;

    public ServiceTypeViewHolder(@NonNull View itemView) {
        super(itemView);

        ivImage = itemView.findViewById(R.id.iv_image);
        tvTitle = itemView.findViewById(R.id.tv_title);

        cardItem = itemView.findViewById(R.id.card_item);
    }
}
