/*
 * Holds one needed-item row with name, description and unit texts. All three are found once in the
 * constructor and filled from outside.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

public class InquiryItemNeededViewHolder extends RecyclerView.ViewHolder {

    public TextView tvItemName;
    public TextView tvItemDescription;
    public TextView tvItemUnit;

    public InquiryItemNeededViewHolder(@NonNull View itemView) {
        super(itemView);

        tvItemName = itemView.findViewById(R.id.tv_item_name);
        tvItemDescription = itemView.findViewById(R.id.tv_item_description);
        tvItemUnit = itemView.findViewById(R.id.tv_item_unit);
    }
}
