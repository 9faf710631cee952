/*
 * Lists visitor history entries, each on a card with the visitor's name, visit type, check-in and
 * check-out times, an unread marker and a photo. Each bind reads its entry from the shared list by
 * position. Times arrive as "yyyy-MM-dd HH:mm:ss" and are reformatted, and the placeholder values
 * for a missing time are shown as "-". Tapping a card opens the visitor detail screen with the
 * entry id under "visitorId". The photo view is cleared and reset to the empty image before a new
 * photo is requested.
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
import co.ixnotor.ixnotor.viewholder.HistoryVisitorViewHolder;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.historyvisitor.DataHistoryVisitorResponse;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class HistoryVisitorAdapter extends RecyclerView.Adapter<HistoryVisitorViewHolder> {

    private Context context;
    private List<DataHistoryVisitorResponse> dataHistoryVisitorResponseList;

    public HistoryVisitorAdapter(List<DataHistoryVisitorResponse> dataHistoryVisitorResponseList, Context context) {
        this.dataHistoryVisitorResponseList = dataHistoryVisitorResponseList;
        this.context = context;
    }

    @Override
    public HistoryVisitorViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_history_visitor, viewGroup, false);
        return new HistoryVisitorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final HistoryVisitorViewHolder historyVisitorViewHolder, final int i) {
        try {
            final DataHistoryVisitorResponse dataHistoryVisitorResponse = dataHistoryVisitorResponseList.get(i);
            historyVisitorViewHolder.tvNameVisitor.setText(dataHistoryVisitorResponse.getName());
            historyVisitorViewHolder.tvStatus.setText(dataHistoryVisitorResponse.getType());
            // A missing time can arrive in three forms: null, the zero datetime or an empty
            // string. Each of them shows "-", and only a real value reaches the date formatter.
            if (dataHistoryVisitorResponse.getCheckIn() == null) {
                historyVisitorViewHolder.tvCheckIn.setText("-");
            } else if (dataHistoryVisitorResponse.getCheckIn().equals("0000-00-00 00:00:00")) {
                historyVisitorViewHolder.tvCheckIn.setText("-");
            } else if (dataHistoryVisitorResponse.getCheckIn().equals("")) {
                historyVisitorViewHolder.tvCheckIn.setText("-");
            } else {
                // The pattern describes the incoming layout; the text shown is whatever
                // changeVisitorFormatDate returns for this value.
                historyVisitorViewHolder.tvCheckIn.setText(IxnotorFunction.changeVisitorFormatDate("yyyy-MM-dd HH:mm:ss", dataHistoryVisitorResponse.getCheckIn()));
            }
            // Check-out treats the same three empty forms as check-in does.
            if (dataHistoryVisitorResponse.getCheckOut() == null) {
                historyVisitorViewHolder.tvCheckOut.setText("-");
            } else if (dataHistoryVisitorResponse.getCheckOut().equals("0000-00-00 00:00:00")) {
                historyVisitorViewHolder.tvCheckOut.setText("-");
            } else if (dataHistoryVisitorResponse.getCheckOut().equals("")) {
                historyVisitorViewHolder.tvCheckOut.setText("-");
            } else {
                historyVisitorViewHolder.tvCheckOut.setText(IxnotorFunction.changeVisitorFormatDate("yyyy-MM-dd HH:mm:ss", dataHistoryVisitorResponse.getCheckOut()));
            }
            historyVisitorViewHolder.cardItem.setOnClickListener(view -> {
                Intent intent = new Intent(context, VisitorDetailActivity.class);
                intent.putExtra("visitorId", dataHistoryVisitorResponse.getId());
                context.startActivity(intent);
            });
            // A read flag of "1" hides the unread marker, and any other value shows it. Both cases
            // set the visibility, because a recycled row may hold either state.
            if (dataHistoryVisitorResponse.getRead().equals("1")) {
                historyVisitorViewHolder.ivRead.setVisibility(View.GONE);
            } else {
                historyVisitorViewHolder.ivRead.setVisibility(View.VISIBLE);
            }
            // A visitor without an image shows the empty image, also on a row recycled from a
            // visitor with a photo.
            Glide.with(context).clear(historyVisitorViewHolder.ivUser);
            historyVisitorViewHolder.ivUser.setImageResource(R.drawable.ic_image_empty);
            if ((dataHistoryVisitorResponse.getVisitorImage() != null) && !dataHistoryVisitorResponse.getVisitorImage().equals("")) {
                // A spinning circle fills the view while the photo downloads, and Glide replaces
                // it when the load finishes.
                CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
                circularProgressDrawable.setStrokeWidth(5f);
                circularProgressDrawable.setCenterRadius(30f);
                circularProgressDrawable.start();
                // The stored image path is appended after the media base with a slash. Disk
                // caching is turned off, so the photo is fetched again unless Glide's memory cache
                // still holds it.
                Glide.with(context)
                        .load("https://media.example/" + dataHistoryVisitorResponse.getVisitorImage()).apply(new RequestOptions()
                        .dontAnimate().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(false)
                        .placeholder(circularProgressDrawable)).into(historyVisitorViewHolder.ivUser);
            }
        } catch (Exception e) {
            IxnotorLog.printStackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        return dataHistoryVisitorResponseList.size();
    }
}
