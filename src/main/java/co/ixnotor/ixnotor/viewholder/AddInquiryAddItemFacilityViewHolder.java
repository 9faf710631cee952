/*
 * Row holder for an added facility item, exposing its quantity and name text and a close image for
 * the adapter to bind and attach clicks to.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

public class AddInquiryAddItemFacilityViewHolder extends RecyclerView.ViewHolder {
    public TextView tvItemQty;
    public TextView tvItemName;
    public ImageView ivImageClose;

    /**
     * Looks up the three views once from the item layout.
     */
    public AddInquiryAddItemFacilityViewHolder(@NonNull View itemView) {
        super(itemView);

        tvItemQty = itemView.findViewById(R.id.tv_item_qty);
        tvItemName = itemView.findViewById(R.id.tv_item_name);
        ivImageClose = itemView.findViewById(R.id.iv_image_close);

    }


}
