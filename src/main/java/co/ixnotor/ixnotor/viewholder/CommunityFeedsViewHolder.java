/*
 * Fills one community feed row from a DataListFeedsResponse and wires up its taps. The constructor
 * looks up every child view once. bind then runs for each item shown: it writes the poster name,
 * the status rendered from HTML, the like and comment counts, the date, an optional latest-comment
 * preview and an optional image, and it attaches new listeners whose lambdas capture that item.
 * Like taps change the item object and the views in place, then call the activity's API method.
 * Send goes to the activity and the options icon to the adapter's listener; taps on the card or
 * the comment count open the detail screen.
 */
package co.ixnotor.ixnotor.viewholder;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.CommunityFeedsActivity;
import co.ixnotor.ixnotor.activity.CommunityFeedsDetailActivity;
import co.ixnotor.ixnotor.adapter.CommunityFeedsAdapter;
import co.ixnotor.cloud.response.feedlist.DataListFeedsResponse;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class CommunityFeedsViewHolder extends RecyclerView.ViewHolder {

    public CardView cardCommunityFeeds;
    public TextView tvName;
    public TextView tvDate;
    public TextView tvPost;
    public CardView cardViewImage;
    public ImageView ivImage;
    public TextView tvLike;
    public TextView tvComment;
    public EditText etComment;
    public ImageView ivSend, ivOption;
    public LinearLayout linearEditorComment;
    public LinearLayout linearComment;
    public TextView tvCommentName;
    public TextView tvCommentPost;
    public TextView tvCommentDate;
    public TextView tvCommentLike;

    /**
     * Finds every child view once per holder, because the same holder is rebound to many items as
     * the list scrolls and lookups are not repeated in bind.
     */
    public CommunityFeedsViewHolder(@NonNull View itemView) {
        super(itemView);
        cardCommunityFeeds = itemView.findViewById(R.id.card_community_feeds);
        tvName = itemView.findViewById(R.id.tv_name);
        tvDate = itemView.findViewById(R.id.tv_date);
        tvPost = itemView.findViewById(R.id.tv_post);
        cardViewImage = itemView.findViewById(R.id.card_view_image);
        ivImage = itemView.findViewById(R.id.iv_image);
        tvLike = itemView.findViewById(R.id.tv_like);
        tvComment = itemView.findViewById(R.id.tv_comment);
        etComment = itemView.findViewById(R.id.et_comment);
        ivSend = itemView.findViewById(R.id.iv_send);
        ivOption = itemView.findViewById(R.id.iv_option);
        linearEditorComment = itemView.findViewById(R.id.linear_editor_comment);
        linearComment = itemView.findViewById(R.id.linear_comment);
        tvCommentName = itemView.findViewById(R.id.tv_comment_name);
        tvCommentPost = itemView.findViewById(R.id.tv_comment_post);
        tvCommentDate = itemView.findViewById(R.id.tv_comment_date);
        tvCommentLike = itemView.findViewById(R.id.tv_comment_like);
    }

    /**
     * Holders are reused, so each branch below sets visibility and icons in both directions, and
     * each listener is replaced on every call. This keeps state from a previously bound item from
     * showing here. The activity receives like and comment calls; the adapter's listener receives
     * option taps.
     */
    public void bind(CommunityFeedsActivity activity, Context context, DataListFeedsResponse dataListFeedsResponse, CommunityFeedsAdapter.OnItemClickListener listener) {

        tvName.setText(dataListFeedsResponse.getUserResponse().getFullName());
        // The status string is parsed as HTML, so tags in it become styling instead of literal
        // text.
        tvPost.setText(Html.fromHtml(dataListFeedsResponse.getStatus()));
        tvLike.setText(dataListFeedsResponse.getLikeCount());
        tvComment.setText(dataListFeedsResponse.getCommentCount());
        tvDate.setText(dataListFeedsResponse.getCreatedAtCaption());

        // With no comment attached the whole preview block is hidden. Otherwise it shows that
        // single comment's author, text, date, like count and like icon.
        if (dataListFeedsResponse.getPostCommentResponse() == null) {
            linearComment.setVisibility(View.GONE);
        } else {
            if (dataListFeedsResponse.getPostCommentResponse() == null) {
                linearComment.setVisibility(View.GONE);
            } else {
                linearComment.setVisibility(View.VISIBLE);
                tvCommentName.setText(dataListFeedsResponse.getPostCommentResponse().getUserName());
                tvCommentPost.setText(dataListFeedsResponse.getPostCommentResponse().getUserComment());
                tvCommentDate.setText(dataListFeedsResponse.getPostCommentResponse().getCreatedAtCaption());
                tvCommentLike.setText(dataListFeedsResponse.getPostCommentResponse().getLikeCount());
                // The comment's like icon follows its liked flag: the enabled drawable when true,
                // the disabled one otherwise.
                if (dataListFeedsResponse.getPostCommentResponse().getIsLiked()) {
                    tvCommentLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_enable, 0, 0, 0);
                } else {
                    tvCommentLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_disable, 0, 0, 0);
                }
            }
        }

        // The post's own like icon follows the same rule, independent of the comment preview.
        if (dataListFeedsResponse.isLiked()) {
            tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_enable, 0, 0, 0);
        } else {
            tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_disable, 0, 0, 0);
        }

        // Tapping the comment count opens the detail screen with the post id under the "feedId"
        // extra; the card click at the end does the same.
        tvComment.setOnClickListener(view -> {
            Intent intent = new Intent(context, CommunityFeedsDetailActivity.class);
            intent.putExtra("feedId", dataListFeedsResponse.getPostId());
            context.startActivity(intent);
        });

        // Optimistic toggle: the count and icon change locally before the like call is made, and
        // the model's liked flag and like count change with them so the next tap reverses it,
        // e.g. "4" gives 5, then 4 again.
        tvCommentLike.setOnClickListener(view -> {
            // The flag is read before it flips, so an unliked comment showing "4" becomes "5" and
            // a liked one showing "5" becomes "4". The stored count string must parse as an
            // integer.
            if (!dataListFeedsResponse.getPostCommentResponse().getIsLiked()) {
                int total = Integer.parseInt(dataListFeedsResponse.getPostCommentResponse().getLikeCount()) + 1;
                dataListFeedsResponse.getPostCommentResponse().setLikeCount(String.valueOf(total));
                tvCommentLike.setText(String.valueOf(total));
                tvCommentLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_enable, 0, 0, 0);
                dataListFeedsResponse.getPostCommentResponse().setLiked(true);
            } else {
                int total = Integer.parseInt(dataListFeedsResponse.getPostCommentResponse().getLikeCount()) - 1;
                dataListFeedsResponse.getPostCommentResponse().setLikeCount(String.valueOf(total));
                tvCommentLike.setText(String.valueOf(total));
                tvCommentLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_disable, 0, 0, 0);
                dataListFeedsResponse.getPostCommentResponse().setLiked(false);
            }
            // The call follows the local change in both branches and passes only the comment id,
            // so one call serves both like and unlike.
            activity.commentLikeApi(dataListFeedsResponse.getPostCommentResponse().getCommentId());
        });

        // A null or empty image name hides the image card. Any other value is appended to a fixed
        // base address and loaded into ivImage.
        if (dataListFeedsResponse.getStatusImage() != null && !dataListFeedsResponse.getStatusImage().equals("")) {
            cardViewImage.setVisibility(View.VISIBLE);
            // A spinning progress drawable with stroke width 5 and centre radius 30 stands in
            // while the image loads. A failed load shows the empty-image drawable instead.
            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
            circularProgressDrawable.setStrokeWidth(5f);
            circularProgressDrawable.setCenterRadius(30f);
            circularProgressDrawable.start();
            // Glide's disk cache is neither read nor written for this image, while its memory
            // cache stays in use; dontAnimate shows the result without a crossfade.
            Glide.with(context)
                    .load("https://images.example/" + dataListFeedsResponse.getStatusImage())
                    .apply(new RequestOptions()
                            .placeholder(circularProgressDrawable)
                            .error(R.drawable.ic_image_empty)
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(false)
                    ).into(ivImage);
        } else {
            cardViewImage.setVisibility(View.GONE);
        }

        // Same optimistic toggle as the comment like: the stored count goes up or down by one
        // with the shown one, and the liked flag flips.
        tvLike.setOnClickListener(view -> {
            // As with comment likes, the flag is tested before it flips: unliked "0" becomes "1"
            // and liked "1" becomes "0". The model keeps the new string, so a rebind after
            // scrolling shows the updated count.
            if (!dataListFeedsResponse.isLiked()) {
                int total = Integer.parseInt(dataListFeedsResponse.getLikeCount()) + 1;
                dataListFeedsResponse.setLikeCount(String.valueOf(total));
                tvLike.setText(String.valueOf(total));
                tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_enable, 0, 0, 0);
                dataListFeedsResponse.setLiked(true);
            } else {
                int total = Integer.parseInt(dataListFeedsResponse.getLikeCount()) - 1;
                dataListFeedsResponse.setLikeCount(String.valueOf(total));
                tvLike.setText(String.valueOf(total));
                tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_disable, 0, 0, 0);
                dataListFeedsResponse.setLiked(false);
            }
            // Runs after either branch and passes only the post id.
            activity.likePostApi(dataListFeedsResponse.getPostId());
        });

        ivSend.setOnClickListener(view -> {
            // Only an exactly empty field is skipped, so text made only of spaces is still sent.
            // The field is cleared after its text has been handed to the activity.
            if (!etComment.getText().toString().equals("")) {
                activity.createComment(dataListFeedsResponse.getPostId(), etComment.getText().toString());
                etComment.setText("");
            }
        });

        // The options icon passes the whole item to the adapter's listener and does nothing else
        // itself.
        ivOption.setOnClickListener(view -> {
            listener.onItemClick(dataListFeedsResponse);
        });

        // A tap anywhere on the card opens the same detail screen as the comment count.
        cardCommunityFeeds.setOnClickListener(view -> {
            Intent intent = new Intent(context, CommunityFeedsDetailActivity.class);
            intent.putExtra("feedId", dataListFeedsResponse.getPostId());
            context.startActivity(intent);
        });
    }
}
