/*
 * Lists the payments made on a receipt and draws each one by whether it is confirmed. A confirmed
 * payment shows its amount in the accent colour, and a tap opens its PDF in OpenPdfFileActivity.
 * Any other payment shows the normal text colour and an unconfirmed label after its date, and a
 * tap only opens a dialog that its OK button closes. In both cases amounts go through
 * IxnotorFunction.setCurrencyFormat with an "Rp " prefix.
 */
package co.ixnotor.ixnotor.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.OpenPdfFileActivity;
import co.ixnotor.ixnotor.viewholder.ItemReceiptPaymentHistoryViewHolder;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.receiptdetail.PaymentHistoryResponse;

import java.util.List;

public class ReceiptPaymentHistoryAdapter extends RecyclerView.Adapter<ItemReceiptPaymentHistoryViewHolder> {
    /**
     * Supplies colours and strings, and is needed to start the PDF screen and to build and show
     * the dialog, so it should be an Activity.
     */
    private Context context;
    private List<PaymentHistoryResponse> paymentHistoryResponseList;

    public ReceiptPaymentHistoryAdapter(Context context, List<PaymentHistoryResponse> paymentHistoryResponseList) {
        this.context = context;
        this.paymentHistoryResponseList = paymentHistoryResponseList;
    }

    @Override
    public ItemReceiptPaymentHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receipt_payment_history, parent, false);
        return new ItemReceiptPaymentHistoryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemReceiptPaymentHistoryViewHolder holder, int position) {
        try {
            final PaymentHistoryResponse paymentHistoryResponse = paymentHistoryResponseList.get(position);
            // Only the exact string "1" counts as confirmed, and any other value takes the
            // unconfirmed branch. A null flag throws here and is caught below, so that row is not
            // bound.
            if (paymentHistoryResponse.getIsConfirmed().equals("1")) {
                holder.tvTotal.setText("Rp "+ IxnotorFunction.setCurrencyFormat(paymentHistoryResponse.getPaidAmount()));
                holder.tvDate.setText(paymentHistoryResponse.getCreatedAt());
                // Both branches set colour, text and click listener, because a recycled holder
                // keeps whatever the previous row set.
                holder.tvTotal.setTextColor(context.getResources().getColor(R.color.colorAccent));
                holder.linearPaymentMethod.setOnClickListener(v -> {
                    Intent intent = new Intent(context, OpenPdfFileActivity.class);
                    intent.putExtra("openPdfTitle", "paymentHistory");
                    // The PDF path is appended to the base address with no separator added, so it
                    // must carry its own leading slash.
                    intent.putExtra("filePaymentHistory", "https://media.example" + paymentHistoryResponse.getPdfFile());
                    context.startActivity(intent);
                });
            } else {
                holder.tvTotal.setTextColor(context.getResources().getColor(R.color.colorFont));
                holder.tvTotal.setText("Rp "+ IxnotorFunction.setCurrencyFormat(paymentHistoryResponse.getPaidAmount()));
                holder.tvDate.setText(paymentHistoryResponse.getCreatedAt()+" "+context.getString(R.string.tv_unconfirmed_content));
                holder.linearPaymentMethod.setOnClickListener(v -> {
                    // A new dialog is built on every tap, and its button only dismisses it.
                    Dialog dialog = new Dialog(context);
                    dialog.setContentView(R.layout.dialog_unconfirmed);
                    Button buttonOke = dialog.findViewById(R.id.btn_oke);
                    buttonOke.setOnClickListener(view -> dialog.dismiss());
                    dialog.show();
                });
            }
        } catch (Exception e) {
            IxnotorLog.printStackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        return paymentHistoryResponseList.size();
    }
}
