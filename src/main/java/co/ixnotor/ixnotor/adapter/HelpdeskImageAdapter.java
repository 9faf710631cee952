/*
 * Shows a helpdesk inquiry's media attachments as image tiles loaded with Glide from each
 * attachment link. Tapping a tile opens DisplayImageHelpdeskActivity with that link.
 */
package co.ixnotor.ixnotor.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.DisplayImageHelpdeskActivity;
import co.ixnotor.ixnotor.viewholder.HelpdeskItemImageViewHolder;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.inquirydetail.Media;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class HelpdeskImageAdapter extends RecyclerView.Adapter<HelpdeskItemImageViewHolder> {

    private Context contexts;
    private List<Media> mediaList;

    public HelpdeskImageAdapter(Context contexts, List<Media> mediaList){
        this.contexts = contexts;
        this.mediaList = mediaList;
    }

    @NonNull
    @Override
    public HelpdeskItemImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_image_inquiry, parent, false);
        return new HelpdeskItemImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HelpdeskItemImageViewHolder holder, int position) {
        final Media media = mediaList.get(position);
        try {
            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(contexts);
            circularProgressDrawable.setStrokeWidth(5f);
            circularProgressDrawable.setCenterRadius(30f);
            circularProgressDrawable.start();

            // Disk caching is off (NONE), unlike the inquiry category lists, so an attachment is
            // downloaded again once it leaves the memory cache; the spinner and ic_image_empty act
            // as the loading and failure images.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(circularProgressDrawable)
                    .error(R.drawable.ic_image_empty)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.NONE);

            // The attachment link is loaded as given, with no host prefix added.
            Glide.with(contexts).load(media.getAttachmentLink())
                    .apply(requestOptions)
                    .skipMemoryCache(false)
                    .into(holder.ivImage);
            holder.cardItem.setOnClickListener(v -> {
                Intent intent = new Intent(contexts, DisplayImageHelpdeskActivity.class);
                // The viewer gets the same link as "imagePath" and the fixed value "-" as
                // "newImage".
                intent.putExtra("imagePath", media.getAttachmentLink());
                intent.putExtra("newImage", "-");
                contexts.startActivity(intent);
            });
        } catch (Exception e) {
            // Logging only; the tile keeps its placeholder or earlier image.
            IxnotorLog.printStackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        return mediaList.size();
    }
}
