/*
 * Binds community feed posts to row cards showing the poster name, the status text rendered from
 * HTML, like and comment counts and a date caption. onCreateViewHolder inflates a row and
 * onBindViewHolder fills it from the list entry at that position. The list is held by reference,
 * so its current contents and size decide what is shown after each notify call. Tapping a post
 * logs a click event tagged with the post id and opens the feed detail screen for that id.
 */
package co.ixnotor.ixnotor.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.AddCommunityFeedActivity;
import co.ixnotor.ixnotor.activity.CommunityFeedsDetailActivity;
import co.ixnotor.ixnotor.viewholder.HighLightFeedsViewHolder;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.feedlist.DataListFeedsResponse;

import java.util.List;

public class HighLightFeedsAdapter extends RecyclerView.Adapter<HighLightFeedsViewHolder> {

    private final Context context;
    private final IxnotorFunction ixnotorFunction;
    private final List<DataListFeedsResponse> dataListFeedsResponseList;

    public HighLightFeedsAdapter(List<DataListFeedsResponse> dataListFeedsResponseList, Context context) {
        this.dataListFeedsResponseList = dataListFeedsResponseList;
        this.context = context;
        ixnotorFunction = new IxnotorFunction(context);
    }

    @Override
    public HighLightFeedsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_high_light_feeds, viewGroup, false);
        return new HighLightFeedsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HighLightFeedsViewHolder highLightFeedsViewHolder, int i) {
        try {
            final DataListFeedsResponse dataListFeedsResponse = dataListFeedsResponseList.get(i);
            // The add-post card is part of this row layout but is hidden on each bound feed row;
            // its listener below would open the create screen with "from" set to "Create".
            highLightFeedsViewHolder.cardAddCommunityFeed.setVisibility(View.GONE);
            // Only the source "user" with its user takes the poster's full name; every other post,
            // a null source or a missing user too, shows the brand name.
            if ("user".equals(dataListFeedsResponse.getSource()) && dataListFeedsResponse.getUserResponse() != null) {
                highLightFeedsViewHolder.tvName.setText(dataListFeedsResponse.getUserResponse().getFullName());
            } else {
                highLightFeedsViewHolder.tvName.setText(dataListFeedsResponse.getBrandName());
            }
            // The status is parsed as HTML, so markup sent by the server shows as styled text
            // instead of raw tags.
            highLightFeedsViewHolder.tvPost.setText(Html.fromHtml(dataListFeedsResponse.getStatus()));
            highLightFeedsViewHolder.tvLike.setText(dataListFeedsResponse.getLikeCount());
            highLightFeedsViewHolder.tvComment.setText(dataListFeedsResponse.getCommentCount());
            highLightFeedsViewHolder.tvDate.setText(dataListFeedsResponse.getCreatedAtCaption());
            highLightFeedsViewHolder.cardAddCommunityFeed.setOnClickListener(v -> {
                Intent intent = new Intent(context, AddCommunityFeedActivity.class);
                intent.putExtra("from", "Create");
                context.startActivity(intent);
            });
            highLightFeedsViewHolder.cardCommunityFeed.setOnClickListener(v -> {
                // The event name joins a fixed prefix and the post id; for example, post id 42
                // logs "click_feeds_42". The same id is then passed to the detail screen under
                // "feedId".
                ixnotorFunction.fireBaseLog("click_feeds_" + dataListFeedsResponse.getPostId(), context);
                Intent intent = new Intent(context, CommunityFeedsDetailActivity.class);
                intent.putExtra("feedId", dataListFeedsResponse.getPostId());
                context.startActivity(intent);
            });
        } catch (Exception e) {
            IxnotorLog.printStackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        return dataListFeedsResponseList.size();
    }
}
