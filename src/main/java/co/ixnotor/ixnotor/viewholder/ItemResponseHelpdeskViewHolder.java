/*
 * Caches the views of one helpdesk response message: the message and date text views plus the
 * ImageView ivSync. All three are resolved once by id in the constructor, and the binding code
 * then sets them through the public fields.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

public class ItemResponseHelpdeskViewHolder extends RecyclerView.ViewHolder {

    public TextView tvMessage, tvDate;
    public ImageView ivSync;

    public ItemResponseHelpdeskViewHolder(@NonNull View itemView) {
        super(itemView);

        this.tvMessage = itemView.findViewById(R.id.tv_message);
        this.tvDate = itemView.findViewById(R.id.tv_date);
        this.ivSync = itemView.findViewById(R.id.iv_sync);
    }
}
