/*
 * Shows each inquiry attachment as an image thumbnail loaded with Glide, with a spinning progress
 * drawable while it loads and a fallback icon if it fails. Tapping a card opens
 * DisplayImageInquiryActivity with the attachment link. The stored context drives Glide, the
 * placeholder and the activity start, while inflation uses the parent's context.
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
import co.ixnotor.ixnotor.activity.DisplayImageInquiryActivity;
import co.ixnotor.ixnotor.viewholder.InquiryItemImageViewHolder;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.inquirydetail.Media;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class InquiryImageAdapter extends RecyclerView.Adapter<InquiryItemImageViewHolder> {


    private List<Media> mediaList;
    private Context contexts;



    public InquiryImageAdapter(Context contexts, List<Media> mediaList) {
        this.contexts = contexts;
        this.mediaList = mediaList;
    }

    @NonNull
    @Override
    public InquiryItemImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_inquiry, parent, false);

        return new InquiryItemImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InquiryItemImageViewHolder holder, int position) {

        // The lookup sits outside the try, so a bad position throws from here instead of being
        // logged.
        final Media media = mediaList.get(position);

        try {

            //PROGRESSIVELOADING ADA DI GLIDE , CUSTOM UI LOADINGNYA
            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(contexts);
            // Stroke width 5 and centre radius 30 are in pixels, and start() begins the spin;
            // without it the placeholder is a still ring.
            circularProgressDrawable.setStrokeWidth(5f);
            circularProgressDrawable.setCenterRadius(30f);
            circularProgressDrawable.start();

            // RESOURCE caches the decoded, transformed image on disk rather than the source data,
            // and dontAnimate drops the fade when the image replaces the placeholder.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(circularProgressDrawable)
                    .error(R.drawable.ic_image_empty)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            // Leaves Glide's in-memory cache in use, which is also its default.
            requestOptions.skipMemoryCache(false);

            // into() cancels any earlier load on this ImageView, so a recycled row does not end up
            // showing the previous row's image.
            Glide.with(contexts)
                    .load(media.getAttachmentLink())
                    .apply(requestOptions)
                    .into(holder.ivImage);

            holder.cardItem.setOnClickListener(v -> {
                Intent intent = new Intent(contexts, DisplayImageInquiryActivity.class);
                intent.putExtra("imagePath", media.getAttachmentLink());
                // imagePath carries the remote link, while newImage is sent as "-".
                intent.putExtra("newImage", "-");
                contexts.startActivity(intent);
            });


        }
        catch (Exception e) {
            IxnotorLog.printStackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        return mediaList.size();
    }
}
