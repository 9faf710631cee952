/*
 * Caches the views of one step in an order status list: a label, a marker view and a line view.
 */
package co.ixnotor.ixnotor.viewholder.kliknclean;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

public class StatusOrderViewHolder extends RecyclerView.ViewHolder{

    public TextView tvStatus;

    public View viewStatusPosition, viewLine;

    public StatusOrderViewHolder(@NonNull View itemView) {
        super(itemView);

        tvStatus = itemView.findViewById(R.id.tv_status);

        // This field is bound to the view_circle_status id, not to an id matching its own name.
        viewStatusPosition = itemView.findViewById(R.id.view_circle_status);
        viewLine = itemView.findViewById(R.id.view_line);
    }
}
