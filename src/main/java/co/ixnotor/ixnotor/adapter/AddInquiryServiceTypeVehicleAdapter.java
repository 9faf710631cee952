/*
 * Fills item_view_holder rows with DataVehicleTypeResponse vehicle types from the caller's list.
 * Each row's item and the constructor's click listener go to ItemViewHolder.bind. The adapter does
 * not copy the list, so the caller must notify it after any edit.
 */
package co.ixnotor.ixnotor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.viewholder.ItemViewHolder;
import co.ixnotor.cloud.response.vehicletype.DataVehicleTypeResponse;

import java.util.List;

public class AddInquiryServiceTypeVehicleAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    private List<DataVehicleTypeResponse> dataVehicleTypeResponseList;
    private final OnItemClickListener onItemClickListener;

    /**
     * Hands back the vehicle type of the row that was chosen; ItemViewHolder.bind attaches it to
     * the row.
     */
    public interface OnItemClickListener {
        void onItemClick(DataVehicleTypeResponse dataVehicleTypeResponse);
    }

    public AddInquiryServiceTypeVehicleAdapter(List<DataVehicleTypeResponse> dataVehicleTypeResponseList, OnItemClickListener onItemClickListener) {
        this.dataVehicleTypeResponseList = dataVehicleTypeResponseList;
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
        // RecyclerView only binds positions below getItemCount, which reads this same list.
        DataVehicleTypeResponse dataVehicleTypeResponse = dataVehicleTypeResponseList.get(position);
        holder.bind(dataVehicleTypeResponse, onItemClickListener);
    }

    @Override
    public int getItemCount() {
        return dataVehicleTypeResponseList.size();
    }
}
