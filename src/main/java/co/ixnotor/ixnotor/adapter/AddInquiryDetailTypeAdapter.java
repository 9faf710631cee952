/*
 * Lists detail-type options in a RecyclerView using the shared item_view_holder layout. Each row
 * is handed to ItemViewHolder.bind with the caller's listener. The adapter does nothing more than
 * map positions to entries of the list it was given.
 */
package co.ixnotor.ixnotor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.viewholder.ItemViewHolder;
import co.ixnotor.cloud.response.addinquirydetailtype.DataAddInquiryDetailTypeResponse;

import java.util.List;

public class AddInquiryDetailTypeAdapter extends RecyclerView.Adapter<ItemViewHolder> {

    private List<DataAddInquiryDetailTypeResponse> dataAddInquiryDetailTypeResponseList;

    private final OnItemClickListener onItemClickListener;

    /**
     * Callers implement this to be given the DataAddInquiryDetailTypeResponse of a row.
     */
    public interface OnItemClickListener {
        void onItemClick(DataAddInquiryDetailTypeResponse dataAddInquiryDetailTypeResponse);
    }

    public AddInquiryDetailTypeAdapter(List<DataAddInquiryDetailTypeResponse> dataAddInquiryDetailTypeResponseList, OnItemClickListener onItemClickListener) {
        this.dataAddInquiryDetailTypeResponseList = dataAddInquiryDetailTypeResponseList;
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
        // Positions index straight into the caller's list; after changing it the caller must
        // notify the adapter.
        holder.bind(dataAddInquiryDetailTypeResponseList.get(position), onItemClickListener);
    }

    @Override
    public int getItemCount() {
        return dataAddInquiryDetailTypeResponseList.size();
    }
}
