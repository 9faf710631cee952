/*
 * Holds the views of one hospital row: title, address, image, map and telephone texts, found once
 * per holder and left for outside code to fill.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

public class HospitalViewHolder extends RecyclerView.ViewHolder {

    public TextView tvTitle;
    public TextView tvAddress;
    public ImageView ivImage;
    /**
     * tvMap and tvTelephone are plain text views, so any tap action on them has to be attached by
     * the code that fills this holder.
     */
    public TextView tvMap;
    public TextView tvTelephone;

    public HospitalViewHolder(@NonNull View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvAddress = itemView.findViewById(R.id.tv_address);
        ivImage = itemView.findViewById(R.id.iv_image);
        tvMap = itemView.findViewById(R.id.tv_map);
        tvTelephone = itemView.findViewById(R.id.tv_telephone);
    }
}
