/*
 * Holds one website row: the enclosing layout, a title and a URL text. The class has no binding
 * logic, so text and any tap listener are set on these public fields from outside.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

public class InfoWebsiteViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout linearWebsite;
    public TextView tvTitle;
    public TextView tvUrl;

    public InfoWebsiteViewHolder(@NonNull View itemView) {
        super(itemView);
        linearWebsite = itemView.findViewById(R.id.linear_website);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvUrl = itemView.findViewById(R.id.tv_url);
    }
}
