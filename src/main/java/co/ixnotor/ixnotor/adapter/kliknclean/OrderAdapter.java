/*
 * Binds order list entries to cards showing order code, service name, formatted booked date and
 * status, with the unit line hidden. typeStatus is fixed per adapter, so every row in one list
 * gets the same status colours. Tapping a card opens OrderDetailActivity with the order code as
 * the "orderId" extra.
 */
package co.ixnotor.ixnotor.adapter.kliknclean;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.kliknclean.OrderDetailActivity;
import co.ixnotor.ixnotor.viewholder.kliknclean.ItemOrderViewHolder;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.kliknclean.orderlist.DataOrderListResponse;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<ItemOrderViewHolder> {

    private final Context contexts;
    /**
     * Compared case-sensitively with "Close" on every bind, so it must not be null.
     */
    private final String typeStatus;
    private final List<DataOrderListResponse> dataOrderListResponseList;

    public OrderAdapter(Context contexts, String typeStatus, List<DataOrderListResponse> dataOrderListResponseList) {
        this.contexts = contexts;
        this.typeStatus = typeStatus;
        this.dataOrderListResponseList = dataOrderListResponseList;

    }

    @NonNull @Override
    public ItemOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_order, parent, false);
        return new ItemOrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemOrderViewHolder holder, int position) {

        // Fetched outside the try, so an index error here is not caught by it.
        final DataOrderListResponse dataOrderListResponse = dataOrderListResponseList.get(position);
        try {
            holder.tvOrderId.setText(dataOrderListResponse.getOrderCode());
            holder.tvTitle.setText(dataOrderListResponse.getServiceName());
            holder.tvPrefTime.setText(IxnotorFunction.changeFormatDateOrderList(dataOrderListResponse.getBookedDate()));
            // Hidden on every bind, so no row in this list shows the unit line.
            holder.tvUnit.setVisibility(View.GONE);

            // For example an adapter built with "Close" styles all rows as complete, while "close"
            // or any other value gets the in-progress background and colour.
            if (typeStatus.equals("Close")) {
                holder.tvStatus.setBackgroundResource(R.drawable.design_status_complete);
                holder.tvStatus.setTextColor(contexts.getResources().getColor(R.color.colorStatusComplete));
            } else {
                holder.tvStatus.setBackgroundResource(R.drawable.design_status_in_progress);
                holder.tvStatus.setTextColor(contexts.getResources().getColor(R.color.colorStatusInProgress));
            }
            holder.tvStatus.setText(dataOrderListResponse.getStatus());
            holder.cardItem.setOnClickListener(view -> {
                Intent intent = new Intent(contexts, OrderDetailActivity.class);
                // The extra carries the order code under the key "orderId".
                intent.putExtra("orderId", dataOrderListResponse.getOrderCode());
                contexts.startActivity(intent);
            });
        } catch (Exception e) {
            // A failure is only logged; the card keeps the views set before the exception.
            IxnotorLog.printStackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        return dataOrderListResponseList.size();
    }

}
