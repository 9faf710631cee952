/*
 * Lists access-card detail items in a RecyclerView using the shared item_view_holder layout. Each
 * row is handed to ItemViewHolder.bind with the listener the caller supplied. Row content and
 * click handling are left to the holder, and the adapter only maps positions to list entries.
 */
package co.ixnotor.ixnotor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.viewholder.ItemViewHolder;
import co.ixnotor.cloud.response.addinquirystepone.InquiryDetailAddInquiryResponse;

import java.util.List;

public class AddInquiryAccessCardAdapter extends RecyclerView.Adapter<ItemViewHolder> {

    private List<InquiryDetailAddInquiryResponse> inquiryDetailAddInquiryResponseList;

    private final OnItemClickListener onItemClickListener;

    /**
     * Callers implement this to be given the InquiryDetailAddInquiryResponse of a row.
     */
    public interface OnItemClickListener {
        void onItemClick(InquiryDetailAddInquiryResponse inquiryDetailAddInquiryResponse);
    }

    public AddInquiryAccessCardAdapter(List<InquiryDetailAddInquiryResponse> inquiryDetailAddInquiryResponseList, OnItemClickListener onItemClickListener) {
        this.inquiryDetailAddInquiryResponseList = inquiryDetailAddInquiryResponseList;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_holder, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Positions index straight into the caller's list, so the caller must notify the adapter
        // after changing that list for the rows to update.
        holder.bind(inquiryDetailAddInquiryResponseList.get(position), onItemClickListener);
    }

    @Override
    public int getItemCount() {
        return inquiryDetailAddInquiryResponseList.size();
    }
}
