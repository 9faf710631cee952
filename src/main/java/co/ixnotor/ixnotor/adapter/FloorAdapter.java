/*
 * Binds a list of floors to item_view_holder rows. All display and click handling is handed to
 * ItemViewHolder.bind, which gets the item, the list size, the row position and the listener
 * supplied by the caller.
 */
package co.ixnotor.ixnotor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.viewholder.ItemViewHolder;
import co.ixnotor.cloud.response.floor.DataFloorResponse;

import java.util.List;

public class FloorAdapter extends RecyclerView.Adapter<ItemViewHolder> {

    private List<DataFloorResponse> dataFloorResponseList;
    private final OnItemClickListener onItemClickListener;

    public FloorAdapter(List<DataFloorResponse> dataFloorResponseList, OnItemClickListener onItemClickListener) {
        this.dataFloorResponseList = dataFloorResponseList;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_holder, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int position) {
        // Size and position are passed so the holder can tell where each row sits, e.g. position 2
        // of size 3 is the last row.
        itemViewHolder.bind(dataFloorResponseList.get(position), dataFloorResponseList.size(), position, onItemClickListener);
    }

    @Override
    public int getItemCount() {
        return dataFloorResponseList.size();
    }

    /**
     * Callback supplied by the adapter's owner and typed to receive a clicked floor's
     * DataFloorResponse; every holder gets it on bind.
     */
    public interface OnItemClickListener {
        void onItemClick(DataFloorResponse item);
    }
}
