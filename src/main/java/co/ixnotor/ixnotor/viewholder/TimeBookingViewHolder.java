/*
 * Caches the views of one time slot row: the text views tvTime and tvBooked plus the LinearLayouts
 * linearTime and linearBooked. Lookups happen once, so whether a slot appears booked depends only
 * on what the binding code sets on these views each time.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

public class TimeBookingViewHolder extends RecyclerView.ViewHolder {

    public TextView tvTime, tvBooked;
    public LinearLayout linearBooked, linearTime;

    public TimeBookingViewHolder(@NonNull View itemView) {
        super(itemView);

        tvTime = itemView.findViewById(R.id.tv_time);
        linearBooked = itemView.findViewById(R.id.linear_booked);
        tvBooked = itemView.findViewById(R.id.tv_booked);
        linearTime = itemView.findViewById(R.id.linear_time);
    }
}
