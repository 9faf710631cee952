/*
 * Shows up to three picked images as thumbnails in a RecyclerView and keeps a separate add-image
 * button in step with how many there are. Each bound row loads its picture with Glide. Its delete
 * control removes the entry from the list and redraws. A tap on the thumbnail opens
 * DisplayImageInquiryActivity for that image. The adapter stores the caller's list itself, so
 * removals made here show up in the caller's list as well.
 */
package co.ixnotor.ixnotor.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.DisplayImageInquiryActivity;
import co.ixnotor.ixnotor.viewholder.AddItemImageViewHolder;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.local.AddImageModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class AddImageAdapter extends RecyclerView.Adapter<AddItemImageViewHolder> {

    private Context context;
    /**
     * The add-image button sits in the caller's layout; each bind sets its visibility from the
     * list size.
     */
    private ImageView ivAddImage;
    private List<AddImageModel> addImageModelList;

    public AddImageAdapter(Context context, List<AddImageModel> addImageModelList, ImageView ivAddImage) {
        this.context = context;
        this.ivAddImage = ivAddImage;
        this.addImageModelList = addImageModelList;
    }

    @NonNull
    @Override
    public AddItemImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_add, parent, false);
        return new AddItemImageViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AddItemImageViewHolder holder, int position) {
        try {
            AddImageModel addImageModel = addImageModelList.get(position);

            // A new spinner drawable is made for each bind and serves as the placeholder while the
            // image loads; start() is what makes it animate.
            final CircularProgressDrawable progressDrawable = new CircularProgressDrawable(context);
            progressDrawable.setStrokeWidth(5f);
            progressDrawable.setCenterRadius(30f);
            progressDrawable.start();

            // Nothing is cached on disk, but the memory cache stays on; a failed load shows
            // ic_image_empty instead.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(progressDrawable)
                    .error(R.drawable.ic_image_empty)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(false);

            Glide.with(context).load(addImageModel.getPathImage()).apply(requestOptions).into(holder.ivAttachment);

            holder.linearDelete.setOnClickListener(view -> {
                // position is the one captured at this bind; notifyDataSetChanged rebinds every
                // row so the rows left get fresh positions and listeners.
                addImageModelList.remove(position);
                notifyDataSetChanged();
            });

            holder.ivAttachment.setOnClickListener(view -> {
                Intent intent = new Intent(context, DisplayImageInquiryActivity.class);
                intent.putExtra("imagePath", addImageModel.getPathImage());
                intent.putExtra("newImage", "showImage");
                context.startActivity(intent);
            });

            // Example: with three images the add button is GONE; deleting one rebinds with size 2
            // and shows it again. With an empty list no row binds, so the button keeps its last
            // visibility.
            if (addImageModelList.size() == 3) {
                ivAddImage.setVisibility(View.GONE);
            } else {
                ivAddImage.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            // Any failure while binding is logged, and the row stays partly filled.
            IxnotorLog.printStackTrace(ex);
        }
    }

    @Override
    public int getItemCount() {
        return addImageModelList.size();
    }
}
