/*
 * Presents a list of InquiryDetailAddInquiryResponse entries as item_view_holder rows and passes
 * each entry, with the click callback given at construction, to ItemViewHolder.bind. The adapter
 * shares the caller's list rather than copying it, so edits to that list need a notify call to
 * show up.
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

public class AddInquiryRenovationAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    private List<InquiryDetailAddInquiryResponse> inquiryDetailAddInquiryResponseList;
    private final OnItemClickListener onItemClickListener;

    /**
     * Callback given the response object behind the chosen row; ItemViewHolder.bind wires it to
     * the row.
     */
    public interface OnItemClickListener {
        void onItemClick(InquiryDetailAddInquiryResponse inquiryDetailAddInquiryResponse);
    }

    public AddInquiryRenovationAdapter(List<InquiryDetailAddInquiryResponse> inquiryDetailAddInquiryResponseList, OnItemClickListener onItemClickListener) {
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
        // Position is within bounds because getItemCount reports this same list's size.
        InquiryDetailAddInquiryResponse inquiryDetailAddInquiryResponse = inquiryDetailAddInquiryResponseList.get(position);
        holder.bind(inquiryDetailAddInquiryResponse, onItemClickListener);
    }

    @Override
    public int getItemCount() {
        return inquiryDetailAddInquiryResponseList.size();
    }
}
