/*
 * Row holder for an attached image, exposing the image view and a delete layout the adapter can
 * make clickable.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

public class AddItemImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView ivAttachment;
    public LinearLayout linearDelete;


    /**
     * Both views are resolved once here, so rebinding a recycled row needs no lookups.
     */
    public AddItemImageViewHolder(@NonNull View itemView) {
        super(itemView);

        ivAttachment = itemView.findViewById(R.id.iv_attachment);
        linearDelete = itemView.findViewById(R.id.linear_delete);
    }


}
