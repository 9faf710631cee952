/*
 * Lists facilities for booking in a RecyclerView using the shared item_view_holder layout. Each
 * row is handed to ItemViewHolder.bind with the caller's listener. The adapter only maps positions
 * to entries of the list it was given.
 */
package co.ixnotor.ixnotor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.viewholder.ItemViewHolder;
import co.ixnotor.cloud.response.facilitylist.DataFacilityListResponse;

import java.util.List;

public class AddInquiryFacilityBookingAdapter extends RecyclerView.Adapter<ItemViewHolder> {

    private List<DataFacilityListResponse> dataFacilityListResponseList;

    private final OnItemClickListener onItemClickListener;

    /**
     * Callers implement this to be given the DataFacilityListResponse of a row.
     */
    public interface OnItemClickListener {
        void onItemClick(DataFacilityListResponse dataFacilityListResponse);
    }

    public AddInquiryFacilityBookingAdapter(List<DataFacilityListResponse> dataFacilityListResponseList, OnItemClickListener onItemClickListener) {
        this.dataFacilityListResponseList = dataFacilityListResponseList;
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
        // Positions index straight into the caller's list; changes to that list need a notify call
        // before the rows update.
        holder.bind(dataFacilityListResponseList.get(position), onItemClickListener);
    }

    @Override
    public int getItemCount() {
        return dataFacilityListResponseList.size();
    }
}
