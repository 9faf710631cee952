/*
 * Renders DataPriceHouseKeepingResponse price entries as item_view_holder rows. Each bind gives
 * ItemViewHolder.bind the row's entry together with the single listener supplied to the
 * constructor. Since the list is held by reference, whoever changes it must notify the adapter
 * afterwards.
 */
package co.ixnotor.ixnotor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.viewholder.ItemViewHolder;
import co.ixnotor.cloud.response.pricehousekeeping.DataPriceHouseKeepingResponse;

import java.util.List;

public class AddInquiryServiceTypeHouseKeepingAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    private List<DataPriceHouseKeepingResponse> dataPriceHouseKeepingResponseList;
    private final OnItemClickListener onItemClickListener;

    /**
     * Delivers the DataPriceHouseKeepingResponse of the selected row; ItemViewHolder.bind decides
     * what triggers it.
     */
    public interface OnItemClickListener {
        void onItemClick(DataPriceHouseKeepingResponse dataPriceHouseKeepingResponse);
    }

    public AddInquiryServiceTypeHouseKeepingAdapter(List<DataPriceHouseKeepingResponse> dataPriceHouseKeepingResponseList, OnItemClickListener onItemClickListener) {
        this.dataPriceHouseKeepingResponseList = dataPriceHouseKeepingResponseList;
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
        // The index stays valid because RecyclerView binds only positions below getItemCount,
        // taken from this list.
        DataPriceHouseKeepingResponse dataPriceHouseKeepingResponse = dataPriceHouseKeepingResponseList.get(position);
        holder.bind(dataPriceHouseKeepingResponse, onItemClickListener);
    }

    @Override
    public int getItemCount() {
        return dataPriceHouseKeepingResponseList.size();
    }
}
