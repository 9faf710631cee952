/*
 * Holds the views of one highlight row: two cards plus name, date, post, like and comment texts,
 * all found once in the constructor.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

public class HighLightFeedsViewHolder extends RecyclerView.ViewHolder {

    /**
     * Both cards come from the same item layout, so one holder type can show either of them.
     * Nothing here sets their visibility, so the code that fills the holder must do it.
     */
    public CardView cardAddCommunityFeed;
    public CardView cardCommunityFeed;
    public TextView tvName;
    public TextView tvDate;
    public TextView tvPost;
    public TextView tvLike;
    public TextView tvComment;

    public HighLightFeedsViewHolder(@NonNull View itemView) {
        super(itemView);
        cardAddCommunityFeed = itemView.findViewById(R.id.card_add_community_feed);
        cardCommunityFeed = itemView.findViewById(R.id.card_community_feed);
        tvName = itemView.findViewById(R.id.tv_name);
        tvDate = itemView.findViewById(R.id.tv_date);
        tvPost = itemView.findViewById(R.id.tv_post);
        tvLike = itemView.findViewById(R.id.tv_like);
        tvComment = itemView.findViewById(R.id.tv_comment);
    }
}
