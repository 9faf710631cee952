/*
 * Shows the comments on a community feed post, each with the author's name, the comment text, a
 * like count, a posting caption and a like toggle. Tapping the like count updates both the view
 * and the model at once. It then passes the comment id to the owning CommunityFeedsDetailActivity
 * through commentLikeApi. Binding failures are logged, and the row stays as far as binding got.
 */
package co.ixnotor.ixnotor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.CommunityFeedsDetailActivity;
import co.ixnotor.ixnotor.viewholder.CommentFeedsViewHolder;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.feedcomment.DataFeedCommentResponse;

import java.util.List;

public class CommentFeedsAdapter extends RecyclerView.Adapter<CommentFeedsViewHolder> {
    private final List<DataFeedCommentResponse> dataFeedCommentResponseList;
    private final Context context;
    /**
     * The owning screen is used here only to send like requests for a comment.
     */
    private CommunityFeedsDetailActivity communityFeedsDetailActivity;


    public CommentFeedsAdapter(List<DataFeedCommentResponse> dataFeedCommentResponseList, Context context, CommunityFeedsDetailActivity communityFeedsDetailActivity) {
        this.dataFeedCommentResponseList = dataFeedCommentResponseList;
        this.context = context;
        this.communityFeedsDetailActivity = communityFeedsDetailActivity;
    }

    @Override
    public CommentFeedsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_comment_feeds, parent, false);
        return new CommentFeedsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CommentFeedsViewHolder holder, int position) {
        try {
            final DataFeedCommentResponse dataFeedCommentResponse = dataFeedCommentResponseList.get(position);
            holder.tvName.setText(dataFeedCommentResponse.getUserResponse().getFullName());
            holder.tvPost.setText(dataFeedCommentResponse.getUserComment());
            // The like count is a String, so it is set as text. Passing an int here would be
            // treated as a resource id.
            holder.tvLike.setText(dataFeedCommentResponse.getLikeCount());
            holder.tvDate.setText(dataFeedCommentResponse.getCreatedAtCaption());


            // The icon is set on both branches so that a recycled holder does not keep the
            // previous row's like state.
            if (dataFeedCommentResponse.isLiked()) {
                holder.tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_enable, 0, 0, 0);
            } else {
                holder.tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_disable, 0, 0, 0);
            }

            holder.tvLike.setOnClickListener(view -> {
                // A like count that is not a decimal integer makes parseInt throw inside the click
                // handler. That handler runs later, outside the bind's try block, so the catch
                // below does not cover it.
                int value;
                // The model's liked flag and count change with the view, so a second tap or a
                // rebind before refresh starts from what is shown.
                if (!dataFeedCommentResponse.isLiked()) {
                    // For example, a count of "4" shows 5 when liking, then 4 again when unliking.
                    value = Integer.parseInt(dataFeedCommentResponse.getLikeCount()) + 1;
                    holder.tvLike.setText(String.valueOf(value));
                    holder.tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_enable, 0, 0, 0);

                } else {
                    holder.tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_disable, 0, 0, 0);
                    value = Integer.parseInt(dataFeedCommentResponse.getLikeCount()) - 1;
                    holder.tvLike.setText(String.valueOf(value));
                }
                // The flag flips only after the icon and text are set, so both branches above read
                // the old state.
                dataFeedCommentResponse.setLiked(!dataFeedCommentResponse.isLiked());
                dataFeedCommentResponse.setLikeCount(String.valueOf(value));
                // The request is sent after the local state has already changed. The adapter does
                // not restore that state from here.
                communityFeedsDetailActivity.commentLikeApi(dataFeedCommentResponse.getCommentId());
            });
        } catch (Exception e) {
            IxnotorLog.printStackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        return dataFeedCommentResponseList.size();
    }

}
