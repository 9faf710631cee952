/*
 * Row holder for a selectable vehicle, exposing its name, plate number text and a checkbox for the
 * adapter to bind.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

public class AddInquiryItemVehicleViewHolder extends RecyclerView.ViewHolder {

    public TextView tvItemVehicle;
    public TextView tvPlatNumber;
    /**
     * A recycled row keeps the last checked state until the adapter sets it again on bind.
     */
    public CheckBox cbSelect;

    public AddInquiryItemVehicleViewHolder(@NonNull View itemView) {
        super(itemView);

        tvItemVehicle = itemView.findViewById(R.id.tv_item_vehicle);
        tvPlatNumber = itemView.findViewById(R.id.tv_plat_number);
        cbSelect = itemView.findViewById(R.id.cb_select);
    }


}
