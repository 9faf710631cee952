/*
 * Caches the views of one update notification row: a circular read marker, an ImageView, title and
 * date text views, and the RelativeLayout relative_update. Each view is looked up once in the
 * constructor. Rows are recycled, so the read marker's appearance must be set on every bind, or it
 * carries over from an earlier row.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UpdateNotificationViewHolder extends RecyclerView.ViewHolder {

    public CircleImageView ivRead;
    public ImageView ivImage;
    public TextView tvTitle, tvDate;
    public RelativeLayout relativeUpdate;

    public UpdateNotificationViewHolder(@NonNull View itemView) {
        super(itemView);

        ivRead = itemView.findViewById(R.id.iv_read);
        ivImage = itemView.findViewById(R.id.iv_image);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvDate = itemView.findViewById(R.id.tv_date);
        relativeUpdate = itemView.findViewById(R.id.relative_update);
    }
}
