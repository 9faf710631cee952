/*
 * Caches the single Button of a time slot row so an adapter can set its label and click handler.
 */
package co.ixnotor.ixnotor.viewholder.kliknclean;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

public class TimeSlotViewHolder extends RecyclerView.ViewHolder{

    public Button btnTimeSlot;


    public TimeSlotViewHolder(@NonNull View itemView) {
        super(itemView);

        btnTimeSlot = itemView.findViewById(R.id.btn_time_slot);
    }
}
