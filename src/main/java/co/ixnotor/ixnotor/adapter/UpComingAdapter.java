/*
 * Renders upcoming visitors as cards with name, formatted ETA, type as status, check-in time, an
 * unread marker and a photo loaded with Glide. Tapping a card opens VisitorDetailActivity with the
 * visitor's id under the "visitorId" extra, started from the Context given at construction. All
 * binding runs inside one try block, so an exception at any step is logged and the row's later
 * views keep whatever a previous bind left in them.
 */
package co.ixnotor.ixnotor.adapter;

import android.annotation.SuppressLint;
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
import co.ixnotor.ixnotor.viewholder.UpComingViewHolder;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.visitor.DataVisitorResponse;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class UpComingAdapter extends RecyclerView.Adapter<UpComingViewHolder> {

    private final List<DataVisitorResponse> upComingResponseList;
    private final Context context;

    public UpComingAdapter(List<DataVisitorResponse> upComingResponseList, Context context) {
        this.upComingResponseList = upComingResponseList;
        this.context = context;
    }

    @NonNull @Override
    public UpComingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_visitor_up_coming, parent, false);
        return new UpComingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UpComingViewHolder holder, int position) {
        try {
            DataVisitorResponse dataVisitorResponse = upComingResponseList.get(position);
            holder.tvNameVisitor.setText(dataVisitorResponse.getName());
            // The ETA is shown only when both parts exist; date and time are joined with a space
            // so together they match the "yyyy-MM-dd HH:mm:ss" pattern given to
            // changeVisitorFormatDate, and otherwise "-" is shown.
            if (dataVisitorResponse.getEtaDate() != null && dataVisitorResponse.getEtaTime() != null) {
                holder.tvEta.setText(IxnotorFunction.changeVisitorFormatDate("yyyy-MM-dd HH:mm:ss", dataVisitorResponse.getEtaDate() + " " + dataVisitorResponse.getEtaTime()));
            } else {
                holder.tvEta.setText("-");
            }
            holder.tvStatus.setText(dataVisitorResponse.getType());
            // Null, the all-zero timestamp and the empty string all mean no check-in and show "-";
            // null is tested first so the equals calls below never run on null.
            if (dataVisitorResponse.getCheckIn() == null) {
                holder.tvCheckIn.setText("-");
            } else if (dataVisitorResponse.getCheckIn().equals("0000-00-00 00:00:00")) {
                holder.tvCheckIn.setText("-");
            } else if (dataVisitorResponse.getCheckIn().equals("")) {
                holder.tvCheckIn.setText("-");
            } else {
                holder.tvCheckIn.setText(IxnotorFunction.changeVisitorFormatDate("yyyy-MM-dd HH:mm:ss", dataVisitorResponse.getCheckIn()));
            }
            // The lambda captures this position's entry and is replaced on every bind, so a
            // recycled card opens the visitor it now shows.
            holder.cardItem.setOnClickListener(view -> {
                Intent intent = new Intent(context, VisitorDetailActivity.class);
                intent.putExtra("visitorId", dataVisitorResponse.getId());
                context.startActivity(intent);
            });

            // The read flag is compared as a string: "1" hides the unread marker, any other value
            // shows it.
            if (dataVisitorResponse.getRead().equals("1")) {
                holder.ivRead.setVisibility(View.GONE);
            } else {
                holder.ivRead.setVisibility(View.VISIBLE);
            }

            // With no image the row shows the empty image, also when it was recycled from a row
            // with a picture.
            Glide.with(context).clear(holder.ivUser);
            holder.ivUser.setImageResource(R.drawable.ic_image_empty);
            if (dataVisitorResponse.getVisitorImage() != null) {
                // A new spinner drawable per bind serves as the placeholder while the photo loads;
                // stroke width and radius are in pixels.
                CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
                circularProgressDrawable.setStrokeWidth(5f);
                circularProgressDrawable.setCenterRadius(30f);
                circularProgressDrawable.start();
                // The stored image path is appended to a fixed base URL. Disk caching is off while
                // the memory cache stays on, so a photo is fetched again once it leaves memory.
                Glide.with(context)
                        .load("https://media.example/" + dataVisitorResponse.getVisitorImage())
                        .apply(new RequestOptions()
                                .dontAnimate()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(false)
                        .placeholder(circularProgressDrawable))
                        .into(holder.ivUser);
            }
        } catch (Exception e) {
            // Failures are only logged; the row stays on screen with whatever had been set before
            // the exception.
            IxnotorLog.printStackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        return upComingResponseList.size();
    }

}
