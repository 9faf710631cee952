/*
 * Row holder for a received chat message, exposing sender name, message text and date views for
 * the adapter to fill.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

public class ChatReceiveViewHolder extends RecyclerView.ViewHolder {
    public TextView tvName;
    public TextView tvMessage;
    public TextView tvDate;

    /**
     * The views are looked up once, when the row is created.
     */
    public ChatReceiveViewHolder(@NonNull View itemView) {
        super(itemView);

        tvName = itemView.findViewById(R.id.tv_name);
        tvMessage = itemView.findViewById(R.id.tv_message);
        tvDate = itemView.findViewById(R.id.tv_date);
    }
}
