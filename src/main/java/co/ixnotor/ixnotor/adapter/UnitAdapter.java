/*
 * Shows a list of DataUnitResponse entries in a RecyclerView, inflating one item_view_holder row
 * per entry and leaving all per-row display and click handling to ItemViewHolder.bind. The list is
 * held by reference as passed in, so a caller that changes it must notify the adapter itself.
 */
package co.ixnotor.ixnotor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.viewholder.ItemViewHolder;
import co.ixnotor.cloud.response.unit.DataUnitResponse;

import java.util.List;

public class UnitAdapter extends RecyclerView.Adapter<ItemViewHolder> {

    private List<DataUnitResponse> dataUnitResponseList;
    private final OnItemClickListener onItemClickListener;

    public UnitAdapter(List<DataUnitResponse> dataUnitResponseList, OnItemClickListener onItemClickListener) {
        this.dataUnitResponseList = dataUnitResponseList;
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(DataUnitResponse dataUnitResponse);
    }

    @NonNull @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_view_holder, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Each bind hands the holder the entry, the list's current size and this row's position
        // along with the listener, so the holder sees the list as it stands at bind time.
        holder.bind(dataUnitResponseList.get(position), dataUnitResponseList.size(), position, onItemClickListener);
    }

    @Override
    public int getItemCount() {
        // Read live from the held list, so an empty list shows no rows.
        return dataUnitResponseList.size();
    }

}
