/*
 * Row holder for a comment on a feed post, exposing name, date, post and like text views.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

public class CommentFeedsViewHolder extends RecyclerView.ViewHolder {
    public TextView tvName;
    public TextView tvDate;
    public TextView tvPost;
    public TextView tvLike;

    /**
     * Field names are shorter than their ids: each maps to a view whose id starts with tv_comment_
     * in the item layout.
     */
    public CommentFeedsViewHolder(@NonNull View itemView) {
        super(itemView);

        tvName = itemView.findViewById(R.id.tv_comment_name);
        tvDate = itemView.findViewById(R.id.tv_comment_date);
        tvPost = itemView.findViewById(R.id.tv_comment_post);
        tvLike = itemView.findViewById(R.id.tv_comment_like);
    }
}
