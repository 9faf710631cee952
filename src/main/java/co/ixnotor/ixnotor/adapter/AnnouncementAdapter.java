/*
 * Pages of announcements appended by addItems fill a list that starts empty. Each row shows the
 * subject, the first attached image loaded through Glide, HTML content rendered as styled text,
 * the formatted start date and a read marker. Tapping a row opens AnnouncementDetailActivity for
 * that announcement.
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
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.AnnouncementDetailActivity;
import co.ixnotor.ixnotor.viewholder.AnnouncementViewHolder;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.announcement.SubDataAnnouncementResponse;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementAdapter  extends RecyclerView.Adapter<AnnouncementViewHolder>{

    private Context context;
    /**
     * Owned by the adapter and empty until addItems is called, so getItemCount is 0 until then.
     */
    private List<SubDataAnnouncementResponse> subDataAnnouncementResponseList = new ArrayList<>();

    public AnnouncementAdapter(Context context) {

        this.context = context;

    }

    @NonNull
    @Override
    public AnnouncementViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_announcement, parent, false);
        return new AnnouncementViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AnnouncementViewHolder holder, int position) {

        SubDataAnnouncementResponse subDataAnnouncementResponse = subDataAnnouncementResponseList.get(position);

        holder.tvAnnouncementTitle.setText(subDataAnnouncementResponse.getSubject());

        // Only the first attachment is shown. The media list itself is assumed non-null, since
        // isEmpty is called on it directly.
        if (!subDataAnnouncementResponse.getMediaAnnouncementResponseList().isEmpty()){

            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
            circularProgressDrawable.setStrokeWidth(5f);
            circularProgressDrawable.setCenterRadius(30f);
            circularProgressDrawable.start();

            // RESOURCE keeps the decoded, transformed image on disk and the memory cache stays on,
            // so scrolling back to a row reuses the image. The error drawable appears if loading
            // fails.
            Glide.with(context)
                    .load(subDataAnnouncementResponse.getMediaAnnouncementResponseList().get(0).getAttachmentLink())
                    .apply(new RequestOptions()
                            .placeholder(circularProgressDrawable)
                            .error(R.drawable.ic_image_empty)
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .skipMemoryCache(false))
                    .into(holder.ivImageAnnouncement);
        }else {

            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
            circularProgressDrawable.setStrokeWidth(5f);
            circularProgressDrawable.setCenterRadius(30f);
            circularProgressDrawable.start();

            // A request is still issued when there is no media. It takes over the view from any
            // load started for the announcement this recycled row showed before.
            Glide.with(context)
                    .load("")
                    .apply(new RequestOptions()
                            .placeholder(circularProgressDrawable)
                            .error(R.drawable.ic_image_empty)
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .skipMemoryCache(false))
                    .into(holder.ivImageAnnouncement);
        }
        // The content is HTML, so tags become styling rather than appearing as text.
        holder.tvAnnouncementContent.setText(Html.fromHtml(subDataAnnouncementResponse.getContent()));

        holder.tvAnnouncementDate.setText(IxnotorFunction.changeFormatDate(subDataAnnouncementResponse.getStartDate()));

        // Both branches are needed because a recycled row keeps the visibility the previous
        // announcement left on it.
        if (subDataAnnouncementResponse.isRead()){
            holder.ivRead.setVisibility(View.VISIBLE);
        }else{
            holder.ivRead.setVisibility(View.GONE);
        }

        //On click announcement
        holder.cardViewAnnouncement.setOnClickListener(view -> {
            // The lambda captures this row's item, so the id sent under "announcementId" belongs
            // to the row that was tapped.
            Intent intent = new Intent(context, AnnouncementDetailActivity.class);
            intent.putExtra("announcementId", subDataAnnouncementResponse.getAnnouncementId());
            context.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        return subDataAnnouncementResponseList.size();
    }

    /**
     * Appends a page after the rows already shown. A failure is logged and the list may be left
     * partly filled.
     */
    public void addItems(List<SubDataAnnouncementResponse>subDataAnnouncementResponseList){
        try {
            // Appends after the rows already shown; an earlier page is never replaced or
            // deduplicated.
            this.subDataAnnouncementResponseList.addAll(subDataAnnouncementResponseList);
            // Refreshes every row rather than only the appended range.
            notifyDataSetChanged();
        } catch (Exception e) {
            IxnotorLog.printStackTrace(e);
        }
    }

}
