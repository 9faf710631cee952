/*
 * Caches the views of one service entry: the LinearLayout linear_service, the title and
 * description text views and an image. All are found by id once in the constructor, and binding
 * code writes content to these public fields.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

public class ServiceViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout linearService;
    public TextView tvTitle, tvDescription;
    public ImageView ivImage;

    public ServiceViewHolder(@NonNull View itemView) {
        super(itemView);

        linearService = itemView.findViewById(R.id.linear_service);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvDescription = itemView.findViewById(R.id.tv_description);
        ivImage = itemView.findViewById(R.id.iv_image);
    }
}
