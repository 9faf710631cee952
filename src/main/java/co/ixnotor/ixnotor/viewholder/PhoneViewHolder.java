/*
 * Caches the views of one phone entry: the tvPhone text, the ivType ImageView and the LinearLayout
 * linear_phone, each found once by id at creation. The adapter sets the image and any click
 * handling when it binds the row.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

public class PhoneViewHolder extends RecyclerView.ViewHolder {

    public TextView tvPhone;
    public ImageView ivType;
    public LinearLayout linearPhone;

    public PhoneViewHolder(@NonNull View itemView) {
        super(itemView);

        tvPhone = itemView.findViewById(R.id.tv_phone);
        ivType = itemView.findViewById(R.id.iv_type);
        linearPhone = itemView.findViewById(R.id.linear_phone);
    }
}
