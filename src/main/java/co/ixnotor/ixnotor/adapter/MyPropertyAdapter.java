/*
 * Lists UnitProfileResponse items in a RecyclerView. Binding is left to MyPropertyViewHolder.bind,
 * which receives the whole list, the position and the click listener, so the row layout and click
 * wiring live in the holder. The list is kept as given, so its size at each getItemCount call sets
 * the row count.
 */
package co.ixnotor.ixnotor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.viewholder.MyPropertyViewHolder;
import co.ixnotor.cloud.response.profile.UnitProfileResponse;

import java.util.List;

public class MyPropertyAdapter extends RecyclerView.Adapter<MyPropertyViewHolder>{

    private final List<UnitProfileResponse> unitProfileResponseList;
    private final OnItemClickListener onItemClickListener;

    public MyPropertyAdapter(List<UnitProfileResponse> unitProfileResponseList, OnItemClickListener onItemClickListener){
        this.unitProfileResponseList = unitProfileResponseList;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyPropertyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_property, parent, false);
        return new MyPropertyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyPropertyViewHolder holder, int position) {

        // The holder gets the full list plus the position and picks its own item from them.
        holder.bind(unitProfileResponseList, position, onItemClickListener);
    }

    @Override
    public int getItemCount() {
        return unitProfileResponseList.size();
    }


    /**
     * Callback passed to every holder's bind; it receives the UnitProfileResponse of the tapped
     * row.
     */
    public interface OnItemClickListener {
        void onItemClick(UnitProfileResponse item);
    }

}
