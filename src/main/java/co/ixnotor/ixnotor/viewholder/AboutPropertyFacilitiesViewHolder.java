/*
 * RecyclerView row holder that looks up an image, title, date and time view once from the inflated
 * item layout, so the adapter can fill them on each bind.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

public class AboutPropertyFacilitiesViewHolder extends RecyclerView.ViewHolder {
    public ImageView ivImage;
    public TextView tvTitle;
    public TextView tvDate;
    public TextView tvTime;

    public AboutPropertyFacilitiesViewHolder(@NonNull View itemView) {
        super(itemView);

        // findViewById returns null for an id the layout lacks, and that only fails later when the
        // adapter uses the field.
        ivImage = itemView.findViewById(R.id.iv_image);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvDate = itemView.findViewById(R.id.tv_date);
        tvTime = itemView.findViewById(R.id.tv_time);
    }
}
