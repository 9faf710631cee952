/*
 * Lists towers as rows and hands a tapped tower to the caller's OnItemClickListener. All drawing
 * and click wiring for a row happens in ItemViewHolder.bind, which gets the item, the list size,
 * the row position and the listener.
 */
package co.ixnotor.ixnotor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.viewholder.ItemViewHolder;
import co.ixnotor.cloud.response.tower.DataTowerResponse;

import java.util.List;

public class TowerAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    private List<DataTowerResponse> dataTowerResponseList;

    /**
     * Receives the tapped tower item itself rather than its position.
     */
    public interface OnItemClickListener {
        void onItemClick(DataTowerResponse item);
    }

    private final OnItemClickListener onItemClickListener;

    public TowerAdapter(List<DataTowerResponse> dataTowerResponseList,
                        OnItemClickListener onItemClickListener) {
        this.dataTowerResponseList = dataTowerResponseList;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_holder, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        DataTowerResponse dataTowerResponseModel = dataTowerResponseList.get(position);
        // The size is read from the list on every bind, so it reflects the list as it is when each
        // row is drawn.
        holder.bind(dataTowerResponseModel, dataTowerResponseList.size(), position, onItemClickListener);
    }

    @Override
    public int getItemCount() {
        return dataTowerResponseList.size();
    }
}
