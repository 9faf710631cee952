/*
 * Lists update notifications with the message as title, the diff-hour text as the date, a read
 * marker and an image, and opens InquiryDetailActivity with the entry's request id under
 * "inquiryId" when a row is tapped. The adapter starts with an empty list that only addItems
 * grows; nothing here removes entries, so repeated calls accumulate and each call redraws every
 * row.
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
import co.ixnotor.ixnotor.activity.InquiryDetailActivity;
import co.ixnotor.ixnotor.viewholder.UpdateNotificationViewHolder;
import co.ixnotor.cloud.response.update.DetailUpdateResponse;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class UpdateNotificationAdapter extends RecyclerView.Adapter<UpdateNotificationViewHolder> {

    /**
     * Owned by the adapter and empty at first, so getItemCount returns zero until addItems is
     * called.
     */
    private List<DetailUpdateResponse> detailUpdateResponseList = new ArrayList<>();
    private Context contexts;

    public UpdateNotificationAdapter(Context contexts) {
        this.contexts = contexts;
    }

    @NonNull @Override
    public UpdateNotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_update_notification, parent, false);
        return new UpdateNotificationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UpdateNotificationViewHolder holder, int position) {
        DetailUpdateResponse detailUpdateResponse = detailUpdateResponseList.get(position);
        holder.tvTitle.setText(detailUpdateResponse.getMessage());
        holder.tvDate.setText(detailUpdateResponse.getDiffHour());
        // The marker is made visible when isRead() is true and gone otherwise.
        if (detailUpdateResponse.isRead()) {
            holder.ivRead.setVisibility(View.VISIBLE);
        } else {
            holder.ivRead.setVisibility(View.GONE);
        }
        // A fresh spinner per bind is used as the placeholder until Glide finishes or fails.
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(contexts);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.start();
        // The image path is concatenated directly onto the base URL with no separator added here,
        // so any leading slash has to come from the path value; a failed load shows
        // ic_image_empty, and RESOURCE caches the decoded image on disk.
        Glide.with(contexts)
                .load("https://media.example" + detailUpdateResponse.getNotifImage())
                .apply(new RequestOptions()
                        .placeholder(circularProgressDrawable)
                        .error(R.drawable.ic_image_empty)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .skipMemoryCache(false)
                )
                .into(holder.ivImage);

        // Captures this row's entry, so the listener is replaced on every bind and a recycled row
        // opens the inquiry it currently shows.
        holder.relativeUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(contexts, InquiryDetailActivity.class);
                intent.putExtra("inquiryId", detailUpdateResponse.getRequestId());
                contexts.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return detailUpdateResponseList.size();
    }

    /**
     * Appends rather than replaces, then rebinds all rows; for example 10 existing entries plus 5
     * new ones give 15 rows, and an empty list only triggers a redraw.
     */
    public void addItems(List<DetailUpdateResponse> data) {
        detailUpdateResponseList.addAll(data);
        notifyDataSetChanged();
    }

}
