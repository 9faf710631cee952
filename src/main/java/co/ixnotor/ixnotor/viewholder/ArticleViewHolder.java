/*
 * Row holder for an article entry, exposing its container layout, title, date and image views for
 * binding.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

public class ArticleViewHolder extends RecyclerView.ViewHolder {
    /**
     * The outer layout is held separately so the whole row can be given a click listener.
     */
    public LinearLayout linearArticle;
    public TextView tvTitle;
    public TextView tvDate;
    public ImageView ivImage;

    public ArticleViewHolder(@NonNull View itemView) {
        super(itemView);

        linearArticle = itemView.findViewById(R.id.linear_article);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvDate = itemView.findViewById(R.id.tv_date);
        ivImage = itemView.findViewById(R.id.iv_image);
    }


}
