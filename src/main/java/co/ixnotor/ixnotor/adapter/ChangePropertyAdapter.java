/*
 * Lists unit profiles as property rows. Each row's view holder binds its UnitProfileResponse
 * together with one click callback shared by all rows. The adapter keeps the caller's list by
 * reference and only reads from it, so the caller must notify the adapter after changing that
 * list.
 */
package co.ixnotor.ixnotor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.viewholder.ChangePropertyViewHolder;
import co.ixnotor.cloud.response.profile.UnitProfileResponse;

import java.util.List;

public class ChangePropertyAdapter extends RecyclerView.Adapter<ChangePropertyViewHolder> {
    private List<UnitProfileResponse> unitProfileResponseList;
    private final OnItemClickListener onItemClickListener;


    /**
     * This callback is handed to every row. The view holder decides when to invoke it and passes
     * that row's data.
     */
    public interface OnItemClickListener {
        void onItemClick(UnitProfileResponse data);
    }

    public ChangePropertyAdapter(List<UnitProfileResponse> unitProfileResponseList, OnItemClickListener onItemClickListener) {
        this.unitProfileResponseList = unitProfileResponseList;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ChangePropertyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_change_property, parent, false);
        return new ChangePropertyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChangePropertyViewHolder holder, int position) {
        // All binding, including attaching the click listener, is done by
        // ChangePropertyViewHolder.bind.
        holder.bind(unitProfileResponseList.get(position), onItemClickListener);
    }

    @Override
    public int getItemCount() {
        return unitProfileResponseList.size();
    }
}
