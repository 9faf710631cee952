/*
 * Shows an invoice's attachments as read-only thumbnails fetched from the media host. It reuses
 * the add-image row layout with its delete control hidden. Tapping a thumbnail opens
 * AttachPhotoInvoiceActivity with the full image URL.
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
import co.ixnotor.ixnotor.activity.AttachPhotoInvoiceActivity;
import co.ixnotor.ixnotor.viewholder.AddItemImageViewHolder;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.invoiceawaitingdetail.AttachmentInvoice;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class AttachmentInvoiceAdapter  extends RecyclerView.Adapter<AddItemImageViewHolder> {

    private Context context;
    private List<AttachmentInvoice> attachmentInvoiceList;

    public AttachmentInvoiceAdapter(Context context, List<AttachmentInvoice> attachmentInvoiceList){
        this.context = context;
        this.attachmentInvoiceList = attachmentInvoiceList;
    }

    @NonNull
    @Override
    public AddItemImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_add, parent, false);
        return new AddItemImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AddItemImageViewHolder holder, int position) {

        try {

            // Everything in the bind, including this lookup, is inside the try, so a bad position
            // or item is only logged.
            AttachmentInvoice attachmentInvoice = attachmentInvoiceList.get(position);

            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
            circularProgressDrawable.setStrokeWidth(5f);
            circularProgressDrawable.setCenterRadius(30f);
            circularProgressDrawable.start();

            Glide.with(context)
                    .load("https://media.example/" + attachmentInvoice.getFilename())
                    .apply(new RequestOptions()
                            .placeholder(circularProgressDrawable)
                            .error(R.drawable.ic_image_empty)
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(false))
                    .into(holder.ivAttachment);

            // The item_image_add layout carries a delete control; it is hidden on every bind so
            // this list offers no removal.
            holder.linearDelete.setVisibility(View.GONE);

            holder.ivAttachment.setOnClickListener(view -> {
                Intent intent = new Intent(context, AttachPhotoInvoiceActivity.class);
                // The viewer is given the full URL built the same way as above, not the bare
                // filename.
                intent.putExtra("imagePath", "https://media.example/" + attachmentInvoice.getFilename());
                // Passes the fixed value "showImage" under "newImage".
                intent.putExtra("newImage", "showImage");
                context.startActivity(intent);
            });

        }catch (Exception e){
            IxnotorLog.printStackTrace(e);
        }

    }

    @Override
    public int getItemCount() {
        return attachmentInvoiceList.size();
    }

}
