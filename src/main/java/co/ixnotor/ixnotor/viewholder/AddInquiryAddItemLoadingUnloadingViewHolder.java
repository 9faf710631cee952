/*
 * Row holder for an added loading or unloading item, exposing quantity, name and description text
 * plus a close image that the adapter binds and listens on.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

public class AddInquiryAddItemLoadingUnloadingViewHolder extends RecyclerView.ViewHolder {
    public TextView tvItemQty;
    public TextView tvItemName;
    public TextView tvItemDescription;
    public ImageView ivImageClose;

    /**
     * Each field is resolved once here from itemView; an id missing from the layout leaves that
     * field null.
     */
    public AddInquiryAddItemLoadingUnloadingViewHolder(@NonNull View itemView) {
        super(itemView);

        tvItemQty = itemView.findViewById(R.id.tv_item_qty);
        tvItemName = itemView.findViewById(R.id.tv_item_name);
        tvItemDescription = itemView.findViewById(R.id.tv_item_description);
        ivImageClose = itemView.findViewById(R.id.iv_image_close);

    }


}
