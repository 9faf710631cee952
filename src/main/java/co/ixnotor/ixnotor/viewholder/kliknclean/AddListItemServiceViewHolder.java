/*
 * Holds the two views of a removable list row, an item name and a close icon, looked up once so a
 * binding adapter can set the text and attach a click handler.
 */
package co.ixnotor.ixnotor.viewholder.kliknclean;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

public class AddListItemServiceViewHolder extends RecyclerView.ViewHolder{

    public TextView tvItemName;

    public ImageView ivImageClose;


    public AddListItemServiceViewHolder(@NonNull View itemView) {
        super(itemView);

        tvItemName = itemView.findViewById(R.id.tv_item_name);

        ivImageClose = itemView.findViewById(R.id.iv_image_close);
    }
}
