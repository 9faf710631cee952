/*
 * Row holder for an already selected area, showing its label and a close image the adapter can
 * attach a click listener to.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

public class AddInquiryItemSelectedAreaViewHolder extends RecyclerView.ViewHolder {
    public TextView tvItemArea;
    public ImageView ivImageClose;

    /**
     * Both views are found once from the inflated item layout.
     */
    public AddInquiryItemSelectedAreaViewHolder(@NonNull View itemView) {
        super(itemView);

        tvItemArea = itemView.findViewById(R.id.tv_item_area);
        ivImageClose = itemView.findViewById(R.id.iv_image_close);
    }


}
