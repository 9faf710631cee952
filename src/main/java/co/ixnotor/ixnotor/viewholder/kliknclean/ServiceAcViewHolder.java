/*
 * Caches the views of a service row: a name, a choose label, a value shown inside its own
 * LinearLayout, and a close icon.
 */
package co.ixnotor.ixnotor.viewholder.kliknclean;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

public class ServiceAcViewHolder extends RecyclerView.ViewHolder{

    public LinearLayout linearItemValue;

    public TextView tvItemName, tvChoose, tvItemValue;

    public ImageView ivImageClose;


    public ServiceAcViewHolder(@NonNull View itemView) {
        super(itemView);

        // Held apart from tvItemValue, so the block around the value can be shown, hidden or
        // styled as one view.
        linearItemValue = itemView.findViewById(R.id.linear_item_value);

        tvItemName = itemView.findViewById(R.id.tv_item_name);
        tvChoose = itemView.findViewById(R.id.tv_choose);
        tvItemValue = itemView.findViewById(R.id.tv_item_value);

        ivImageClose = itemView.findViewById(R.id.iv_image_close);
    }
}
