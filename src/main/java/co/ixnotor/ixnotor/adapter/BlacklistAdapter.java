/*
 * Lists blacklisted visitors with their name, the blacklist reason, an unread marker and a photo
 * loaded from the media host. Tapping a row opens VisitorDetailActivity for that visitor. Any
 * failure while binding is logged, and the rest of that row is left unbound.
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
import co.ixnotor.ixnotor.activity.VisitorDetailActivity;
import co.ixnotor.ixnotor.viewholder.BlacklistViewHolder;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.visitor.DataVisitorResponse;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class BlacklistAdapter extends RecyclerView.Adapter<BlacklistViewHolder> {

    /**
     * Final references to the list and context given at construction; the list is not copied.
     */
    private final List<DataVisitorResponse> dataVisitorResponseList;
    private final Context context;

    public BlacklistAdapter(List<DataVisitorResponse> dataVisitorResponseList, Context context){
        this.dataVisitorResponseList = dataVisitorResponseList;
        this.context = context;
    }

    @NonNull
    @Override
    public BlacklistViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_visitor_blacklist, parent, false);
        return new BlacklistViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BlacklistViewHolder holder, int position) {

        try {
            DataVisitorResponse dataVisitorResponse = dataVisitorResponseList.get(position);

            holder.tvNameVisitor.setText(dataVisitorResponse.getName());

            // A null reason shows the label followed by " - ". An empty reason shows the label and
            // a space.
            if (dataVisitorResponse.getBlacklistReason() == null){
                holder.tvReason.setText(context.getString(R.string.tv_reason_visitor) + " - ");
            }else {
                holder.tvReason.setText(context.getString(R.string.tv_reason_visitor) + " "+ dataVisitorResponse.getBlacklistReason());
            }

            //On clik visitor
            holder.cardItem.setOnClickListener(view -> {
                Intent intent = new Intent(context, VisitorDetailActivity.class);
                // The visitor's id is sent under "visitorId".
                intent.putExtra("visitorId", dataVisitorResponse.getId());
                context.startActivity(intent);
            });

            // The read flag is a String: only "1" hides the marker, and any other value shows it.
            // A null flag throws here, and the catch below then skips the photo.
            if (dataVisitorResponse.getRead().equals("1")){
                holder.ivRead.setVisibility(View.GONE);
            }else {
                holder.ivRead.setVisibility(View.VISIBLE);
            }

            // With no image nothing is loaded and the row shows the empty image, also when it was
            // recycled from another visitor's photo.
            Glide.with(context).clear(holder.ivUser);
            holder.ivUser.setImageResource(R.drawable.ic_image_empty);
            if (dataVisitorResponse.getVisitorImage() != null && !dataVisitorResponse.getVisitorImage().equals("")){
                //Load image
                CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
                circularProgressDrawable.setStrokeWidth(5f);
                circularProgressDrawable.setCenterRadius(30f);
                circularProgressDrawable.start();
                // The image path is appended to the fixed media prefix. Disk caching is off, so
                // photos are fetched again unless still held in memory.
                Glide.with(context)
                        .load("https://media.example/" + dataVisitorResponse.getVisitorImage())
                        .apply(new RequestOptions()
                                .dontAnimate()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(false)
                                .placeholder(circularProgressDrawable))
                        .into(holder.ivUser);
            }

        }catch (Exception e){
            // Exceptions from any step above are only logged, leaving the row as far as it got.
            IxnotorLog.printStackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        return dataVisitorResponseList.size();
    }

}
