/*
 * Row holder for a selectable area: a text label and a checkbox the adapter binds per position.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

public class AddInquiryItemAreaViewHolder extends RecyclerView.ViewHolder {

    public TextView tvItemArea;
    /**
     * A recycled row keeps its previous checked state until the adapter sets it again.
     */
    public CheckBox cbSelect;

    public AddInquiryItemAreaViewHolder(@NonNull View itemView) {
        super(itemView);

        tvItemArea = itemView.findViewById(R.id.tv_item_area);
        cbSelect = itemView.findViewById(R.id.cb_select);
    }


}
