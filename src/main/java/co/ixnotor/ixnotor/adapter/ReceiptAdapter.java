/*
 * Shows receipts as cards with the work-order number, request type name, total and issue date.
 * Tapping a card opens ReceiptDetailActivity for that receipt. A failure while binding one card is
 * logged and skipped rather than thrown.
 */
package co.ixnotor.ixnotor.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.ReceiptDetailActivity;
import co.ixnotor.ixnotor.viewholder.ItemReceiptViewHolder;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.receipt.DataReceiptResponse;

import java.util.List;

public class ReceiptAdapter extends RecyclerView.Adapter<ItemReceiptViewHolder> {
    /**
     * Used only to start the detail activity from a tap.
     */
    private Context context;
    private List<DataReceiptResponse> dataReceiptResponseList;

    public ReceiptAdapter(Context context, List<DataReceiptResponse> dataReceiptResponseList) {
        this.context = context;
        this.dataReceiptResponseList = dataReceiptResponseList;
    }

    @Override
    public ItemReceiptViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receipt, parent, false);

        return new ItemReceiptViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemReceiptViewHolder holder, int position) {
        try {
            // Values go on screen exactly as the response holds them. No formatting happens here,
            // so amounts and dates must already be ready to display.
            DataReceiptResponse dataReceiptResponse = dataReceiptResponseList.get(position);
            holder.tvWoNumber.setText(dataReceiptResponse.getWoNumber());
            holder.tvTitle.setText(dataReceiptResponse.getRequestTypeName());
            holder.tvTotal.setText(dataReceiptResponse.getTotalAmount());
            holder.tvDate.setText(dataReceiptResponse.getIssued());

            // The receipt id is read from the item captured at bind time and sent under receiptId.
            // Its type picks the putExtra overload, so the detail screen must read it back with
            // the same type.
            holder.cardItem.setOnClickListener(v -> {
                Intent intent = new Intent(context, ReceiptDetailActivity.class);
                intent.putExtra("receiptId", dataReceiptResponse.getInquiryReceiptId());
                context.startActivity(intent);
            });
        } catch (Exception e) {
            IxnotorLog.printStackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        return dataReceiptResponseList.size();
    }
}
