/*
 * Lists unit profiles in the generic item layout, passing each row's UnitProfileResponse and one
 * shared click callback to ItemViewHolder.bind. It has the same structure as ChangePropertyAdapter
 * but uses a different layout and view holder, and it also holds the caller's list by reference.
 */
package co.ixnotor.ixnotor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.viewholder.ItemViewHolder;
import co.ixnotor.cloud.response.profile.UnitProfileResponse;

import java.util.List;

public class ChangeUnitAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    private List<UnitProfileResponse> unitProfileResponseList;
    private final OnItemClickListener onItemClickListener;

    /**
     * The callback receives the UnitProfileResponse of the tapped row; ItemViewHolder decides when
     * to invoke it.
     */
    public interface OnItemClickListener {
        void onItemClick(UnitProfileResponse data);
    }

    public ChangeUnitAdapter(List<UnitProfileResponse> unitProfileResponseList, OnItemClickListener onItemClickListener) {
        this.unitProfileResponseList = unitProfileResponseList;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_view_holder, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // All binding is delegated to ItemViewHolder.bind, so any change to row content belongs
        // there.
        holder.bind(unitProfileResponseList.get(position), onItemClickListener);
    }

    @Override
    public int getItemCount() {
        return unitProfileResponseList.size();
    }
}
