/*
 * Caches the views of one selectable row: the RelativeLayout relative_item, a name label and the
 * ImageView ivSelected. They are resolved once by id. Recycled rows reuse these views, so the
 * binding code must set ivSelected on every bind to avoid showing an earlier row's selection.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

public class ReportFeedsViewHolder extends RecyclerView.ViewHolder {

    public RelativeLayout relativeItem;
    public TextView tvName;
    public ImageView ivSelected;

    public ReportFeedsViewHolder(@NonNull View itemView) {
        super(itemView);

        relativeItem = itemView.findViewById(R.id.relative_item);
        tvName = itemView.findViewById(R.id.tv_name);
        ivSelected = itemView.findViewById(R.id.iv_selected);
    }
}
