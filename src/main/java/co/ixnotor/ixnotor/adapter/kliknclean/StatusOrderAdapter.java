/*
 * Draws an order's status history as a progress log. Each row shows the status name and a filled
 * or greyed circle for whether the step is active. The connecting line is hidden only for the
 * status named "Sedang Diproses".
 */
package co.ixnotor.ixnotor.adapter.kliknclean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.viewholder.kliknclean.StatusOrderViewHolder;
import co.ixnotor.cloud.response.kliknclean.orderdetail.HistoryOrderStatusResponse;

import java.util.List;

public class StatusOrderAdapter extends RecyclerView.Adapter<StatusOrderViewHolder> {
    private final List<HistoryOrderStatusResponse> historyOrderStatusResponseList;

    private Context contexts;

    public StatusOrderAdapter(Context contexts, List<HistoryOrderStatusResponse> historyOrderStatusResponseList) {
        this.historyOrderStatusResponseList = historyOrderStatusResponseList;

        this.contexts = contexts;
    }

    @NonNull
    @Override
    public StatusOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_log_progress, parent, false);
        return new StatusOrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StatusOrderViewHolder holder, int position) {
        HistoryOrderStatusResponse historyOrderStatusResponse = historyOrderStatusResponseList.get(position);

        holder.tvStatus.setText(historyOrderStatusResponse.getName());

        // Both branches set a background, so a recycled holder never keeps the previous row's
        // circle.
        if(historyOrderStatusResponse.isActive()){
            holder.viewStatusPosition.setBackgroundResource(R.drawable.design_circle_active);
        }else {
            holder.viewStatusPosition.setBackgroundResource(R.drawable.design_circle_disable);
        }

        // The match is exact and case-sensitive. INVISIBLE hides the line but keeps its space, so
        // the row's layout does not shift. The else branch restores the line on recycled holders.
        if(historyOrderStatusResponse.getName().equals("Sedang Diproses")){
            holder.viewLine.setVisibility(View.INVISIBLE);
        }else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return historyOrderStatusResponseList.size();
    }
}
