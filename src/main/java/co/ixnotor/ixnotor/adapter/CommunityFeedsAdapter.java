/*
 * Shows a paged community feed in a RecyclerView, where each post row shows the author or brand,
 * an HTML status, like and comment counts, an optional image and an expandable comment area.
 * onBindViewHolder passes the position to the holder's onBind, which reads the post from the
 * shared list and sets click listeners. Those listeners change that post in place (like flag,
 * counts, open flag) and then call CommunityFeedsActivity for the server side. addItems and clear
 * change the list held by reference and refresh every row. Option taps go to the
 * OnItemClickListener, and card and image taps start other activities.
 */
package co.ixnotor.ixnotor.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.CommunityFeedsActivity;
import co.ixnotor.ixnotor.activity.CommunityFeedsDetailActivity;
import co.ixnotor.ixnotor.activity.OpenWebViewActivity;
import co.ixnotor.base.adapter.BaseViewHolder;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.feedlist.DataListFeedsResponse;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class CommunityFeedsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * These two constants choose between the post layout and the loading layout in
     * onCreateViewHolder.
     */
    private static final int VIEW_TYPE_NORMAL = 1;
    private static final int VIEW_TYPE_LOADING = 0;

    private final Context context;
    private final OnItemClickListener onItemClickListener;
    private final CommunityFeedsActivity communityFeedsActivity;
    /**
     * Kept by reference, so addItems and clear change the caller's list too, and onBind reads
     * positions straight from it.
     */
    private final List<DataListFeedsResponse> dataListFeedsResponseList;

    /**
     * When true, getItemViewType treats the position equal to the list size as the loading row.
     */
    private boolean isLoaderVisible = false;

    public CommunityFeedsAdapter(List<DataListFeedsResponse> mFeedList, CommunityFeedsActivity communityFeedsActivity, Context context, OnItemClickListener onItemClickListener) {
        this.dataListFeedsResponseList = mFeedList;
        this.context = context;
        this.communityFeedsActivity = communityFeedsActivity;
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(DataListFeedsResponse item);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type inflates its own layout without attaching it, because RecyclerView adds
        // the row to parent itself.
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                return new ViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_feeds, parent, false));
            case VIEW_TYPE_LOADING:
                return new ProgressHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Hands the work to BaseViewHolder.onBind, so each holder type decides how to fill its own
        // row.
        holder.onBind(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 10 posts and the flag on, position 10 is VIEW_TYPE_LOADING and positions 0
        // to 9 are normal.
        if (isLoaderVisible) {
            return position == dataListFeedsResponseList.size() ? VIEW_TYPE_LOADING : VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_NORMAL;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return dataListFeedsResponseList == null ? 0 : dataListFeedsResponseList.size();
    }

    public void addItems(List<DataListFeedsResponse> mFeedList) {
        // Appends the next page after the existing posts; notifyDataSetChanged rebinds every row,
        // not only the new range.
        dataListFeedsResponseList.addAll(mFeedList);
        notifyDataSetChanged();
    }

    public void clear() {
        // A null list is skipped, and any failure while clearing is logged rather than thrown.
        try {
            if (dataListFeedsResponseList != null) {
                dataListFeedsResponseList.clear();
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            IxnotorLog.printStackTrace(e);
        }
    }

    DataListFeedsResponse getItem(int position) {
        // Reads directly from the list with no bounds check, so an out-of-range position throws
        // from List.get.
        return dataListFeedsResponseList.get(position);
    }

    /**
     * Row holder for one post; each bind resets its views and listeners to the post at the given
     * position.
     */
    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_post)
        TextView tvPost;
        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.tv_comment_name)
        TextView tvCommentName;
        @BindView(R.id.tv_comment_post)
        TextView tvCommentPost;
        @BindView(R.id.tv_comment_date)
        TextView tvCommentDate;
        @BindView(R.id.tv_comment_like)
        TextView tvCommentLike;
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.iv_send)
        ImageView ivSend;
        @BindView(R.id.iv_option)
        ImageView ivOption;
        @BindView(R.id.et_comment)
        EditText etComment;
        @BindView(R.id.card_community_feeds)
        CardView cardCommunityFeeds;
        @BindView(R.id.card_view_image)
        CardView cardViewImage;
        @BindView(R.id.linear_editor_comment)
        LinearLayout linearEditorComment;
        @BindView(R.id.linear_comment)
        LinearLayout linearComment;

        ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds CommunityFeedsAdapter$ViewHolder_ViewBinding by this class's
            // name and fills the @BindView fields; onBind depends on them being set.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // Any exception inside this block stops the remaining steps for this row and is only
            // logged, so later views keep what the previous bind left.
            try {
                // Declared final so the listeners below capture this post; a rebind installs new
                // listeners that target the new post.
                final DataListFeedsResponse dataListFeedsResponse = dataListFeedsResponseList.get(position);

                // A source of "user" shows the poster's full name, and any other source shows the
                // brand name.
                if (dataListFeedsResponse.getSource().equals("user")) {
                    tvName.setText(dataListFeedsResponse.getUserResponse().getFullName());
                } else {
                    tvName.setText(dataListFeedsResponse.getBrandName());
                }
                // The status is parsed as HTML, so markup in it is rendered rather than shown as
                // raw tags.
                tvPost.setText(Html.fromHtml(dataListFeedsResponse.getStatus()));
                // The counts arrive as strings and are shown as they are; the like handlers later
                // parse them as integers.
                tvLike.setText(dataListFeedsResponse.getLikeCount());
                tvComment.setText(dataListFeedsResponse.getCommentCount());
                tvDate.setText(dataListFeedsResponse.getCreatedAtCaption());

                // The icon is set on every bind so a recycled row never keeps the previous post's
                // like state.
                if (dataListFeedsResponse.isLiked()) {
                    tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_enable, 0, 0, 0);
                } else {
                    tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_disable, 0, 0, 0);
                }

                // The open flag lives on the data item, not the holder, so it survives scrolling.
                // Each bind applies it below, so a recycled holder shows this item's own state.
                tvComment.setOnClickListener(view -> {
                    if (!dataListFeedsResponse.isOpen()) {
                        dataListFeedsResponse.setOpen(true);
                        linearEditorComment.setVisibility(View.VISIBLE);
                        linearComment.setVisibility(View.VISIBLE);
                    } else {
                        dataListFeedsResponse.setOpen(false);
                        linearEditorComment.setVisibility(View.GONE);
                        linearComment.setVisibility(View.GONE);
                    }
                    // The comment field is made focusable on every toggle, whether the area opens
                    // or closes.
                    etComment.setFocusable(true);

                    // This runs after the toggle on every click, so whether a post comment exists
                    // decides linearComment's visibility, and its fields are filled from the
                    // latest comment data.
                    if (dataListFeedsResponse.getPostCommentResponse() == null) {
                        linearComment.setVisibility(View.GONE);
                    } else {
                        linearComment.setVisibility(View.VISIBLE);
                        tvCommentName.setText(dataListFeedsResponse.getPostCommentResponse().getUserName());
                        tvCommentPost.setText(dataListFeedsResponse.getPostCommentResponse().getUserComment());
                        tvCommentDate.setText(dataListFeedsResponse.getPostCommentResponse().getCreatedAtCaption());
                        tvCommentLike.setText(dataListFeedsResponse.getPostCommentResponse().getLikeCount());
                        if (dataListFeedsResponse.getPostCommentResponse().getIsLiked()) {
                            tvCommentLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_enable, 0, 0, 0);
                        } else {
                            tvCommentLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_disable, 0, 0, 0);
                        }
                    }
                });
                // An open post is opened again by the toggle above, which shows its own latest
                // comment; a closed one hides what the post the row showed before left open.
                if (dataListFeedsResponse.isOpen()) {
                    // Cleared first because the toggle flips the flag; if it stayed true, the
                    // click would close the post instead of reopening it.
                    dataListFeedsResponse.setOpen(false);
                    tvComment.callOnClick();
                } else {
                    linearEditorComment.setVisibility(View.GONE);
                    linearComment.setVisibility(View.GONE);
                }

                // Reads the post comment, which exists whenever its like is shown: the comment
                // area is hidden for a post without one.
                tvCommentLike.setOnClickListener(view -> {
                    if (!dataListFeedsResponse.getPostCommentResponse().getIsLiked()) {
                        // The label and the stored like count move by one together, so 7 gives 8,
                        // then 7 again.
                        int count = Integer.parseInt(dataListFeedsResponse.getPostCommentResponse().getLikeCount());
                        int count_like = count + 1;
                        dataListFeedsResponse.getPostCommentResponse().setLikeCount(String.valueOf(count_like));
                        tvCommentLike.setText(String.valueOf(count_like));
                        tvCommentLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_enable, 0, 0, 0);
                        dataListFeedsResponse.getPostCommentResponse().setLiked(true);
                    } else {
                        int count = Integer.parseInt(dataListFeedsResponse.getPostCommentResponse().getLikeCount());
                        int count_like = count - 1;
                        dataListFeedsResponse.getPostCommentResponse().setLikeCount(String.valueOf(count_like));
                        tvCommentLike.setText(String.valueOf(count_like));
                        tvCommentLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_disable, 0, 0, 0);
                        dataListFeedsResponse.getPostCommentResponse().setLiked(false);
                    }
                    // The server call follows the local change for both like and unlike, so the
                    // row updates without waiting; it sends the comment's id, not the post's.
                    communityFeedsActivity.commentLikeApi(dataListFeedsResponse.getPostCommentResponse().getCommentId());
                });

                // The image card shows only for a non-null, non-empty image name; both other
                // branches hide it, which resets rows that showed an image before.
                if (dataListFeedsResponse.getStatusImage() != null) {
                    if (!dataListFeedsResponse.getStatusImage().equals("")) {
                        cardViewImage.setVisibility(View.VISIBLE);
                        // The placeholder spinner uses a 5 px stroke and a 30 px radius and is
                        // started so it animates while Glide loads.
                        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
                        circularProgressDrawable.setStrokeWidth(5f);
                        circularProgressDrawable.setCenterRadius(30f);
                        circularProgressDrawable.start();
                        // The image name is appended to a fixed base address; with disk caching
                        // off, a reload fetches again unless the memory cache still holds the
                        // image, and a failed load shows ic_image_empty.
                        Glide.
                                with(context).
                                load("https://images.example/" + dataListFeedsResponse.getStatusImage()).
                                apply(new RequestOptions()
                                        .placeholder(circularProgressDrawable)
                                        .error(R.drawable.ic_image_empty)
                                        .dontAnimate()
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(false)).
                                into(ivImage);
                    } else {
                        cardViewImage.setVisibility(View.GONE);
                    }
                } else {
                    cardViewImage.setVisibility(View.GONE);
                }

                ivImage.setOnClickListener(view -> {
                    // Only posts with a status image URL open the web view; the extras are passed
                    // under the keys OpenWebViewActivity reads.
                    if (dataListFeedsResponse.getStatusImageUrl() != null) {
                        Intent intent = new Intent(context, OpenWebViewActivity.class);
                        intent.putExtra("openWebViewTitle", "PROMO");
                        intent.putExtra("urlLink", dataListFeedsResponse.getStatusImageUrl());
                        intent.putExtra("title", context.getString(R.string.title_community_feeds));
                        context.startActivity(intent);
                    }
                });

                tvLike.setOnClickListener(view -> {
                    if (!dataListFeedsResponse.isLiked()) {
                        // Same pattern as the comment like: the text and the stored count change
                        // by one, then likePostApi is called.
                        int count = Integer.parseInt(dataListFeedsResponse.getLikeCount());
                        int count_like = count + 1;
                        dataListFeedsResponse.setLikeCount(String.valueOf(count_like));
                        tvLike.setText(String.valueOf(count_like));
                        tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_enable, 0, 0, 0);
                        dataListFeedsResponse.setLiked(true);
                    } else {
                        int count = Integer.parseInt(dataListFeedsResponse.getLikeCount());
                        int count_like = count - 1;
                        dataListFeedsResponse.setLikeCount(String.valueOf(count_like));
                        tvLike.setText(String.valueOf(count_like));
                        tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_disable, 0, 0, 0);
                        dataListFeedsResponse.setLiked(false);
                    }
                    // As with the comment like, the post is updated locally before likePostApi
                    // gets its post id.
                    communityFeedsActivity.likePostApi(dataListFeedsResponse.getPostId());
                });

                ivSend.setOnClickListener(view -> {
                    // Empty text sends nothing, but text made only of spaces is sent; the field is
                    // cleared once the text has been handed to createComment.
                    if (!etComment.getText().toString().equals("")) {
                        communityFeedsActivity.createComment(dataListFeedsResponse.getPostId(), etComment.getText().toString());
                        etComment.setText("");
                    }
                });

                // Passes the whole post to the listener supplied in the constructor.
                ivOption.setOnClickListener(view -> onItemClickListener.onItemClick(dataListFeedsResponse));

                cardCommunityFeeds.setOnClickListener(view -> {
                    Intent intent = new Intent(context, CommunityFeedsDetailActivity.class);
                    // The detail screen receives only the post id, under the "feedId" key.
                    intent.putExtra("feedId", dataListFeedsResponse.getPostId());
                    context.startActivity(intent);
                });

            } catch (Exception e) {
                IxnotorLog.printStackTrace(e);
            }
        }

        @Override
        protected void clear() {
        }
    }

    /**
     * Holder for the loading row; it binds no fields and has no post data to show.
     */
    private class ProgressHolder extends BaseViewHolder {
        ProgressHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void clear() {

        }
    }
}
