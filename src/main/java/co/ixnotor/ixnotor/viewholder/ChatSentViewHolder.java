/*
 * Row holder for a sent chat message, exposing a sync icon, the message text and date views;
 * unlike the received row it has no name view.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

public class ChatSentViewHolder extends RecyclerView.ViewHolder {
    public ImageView ivSync;
    public TextView tvMessage;
    public TextView tvDate;

    public ChatSentViewHolder(@NonNull View itemView) {
        super(itemView);

        ivSync = itemView.findViewById(R.id.iv_sync);
        tvMessage = itemView.findViewById(R.id.tv_message);
        tvDate = itemView.findViewById(R.id.tv_date);
    }
}
