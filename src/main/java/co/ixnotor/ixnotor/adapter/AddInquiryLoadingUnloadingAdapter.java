/*
 * Binds a caller-supplied list of InquiryDetailAddInquiryResponse items to rows inflated from
 * item_view_holder. Each row hands its item and the shared click listener to ItemViewHolder.bind.
 * The list is kept by reference, so the caller must notify the adapter after changing it.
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

public class AddInquiryLoadingUnloadingAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    private List<InquiryDetailAddInquiryResponse> inquiryDetailAddInquiryResponseList;
    private final OnItemClickListener onItemClickListener;

    /**
     * Receives the response object of the row that was picked; when it fires depends on
     * ItemViewHolder.bind.
     */
    public interface OnItemClickListener {
        void onItemClick(InquiryDetailAddInquiryResponse inquiryDetailAddInquiryResponse);
    }

    public AddInquiryLoadingUnloadingAdapter(List<InquiryDetailAddInquiryResponse> inquiryDetailAddInquiryResponseList, OnItemClickListener onItemClickListener) {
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
        // RecyclerView only binds positions below getItemCount, which reads this same list, so a
        // plain get is enough here.
        InquiryDetailAddInquiryResponse inquiryDetailAddInquiryResponse = inquiryDetailAddInquiryResponseList.get(position);
        holder.bind(inquiryDetailAddInquiryResponse, onItemClickListener);
    }

    @Override
    public int getItemCount() {
        return inquiryDetailAddInquiryResponseList.size();
    }
}
