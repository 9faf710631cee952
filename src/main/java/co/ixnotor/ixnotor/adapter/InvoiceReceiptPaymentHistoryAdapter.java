/*
 * Lists receipt-history entries, with colours, text and the tap action chosen from statusConfirm
 * and hasRejected. For a confirmed entry, a null or non-"1" hasRejected shows the paid amount, and
 * a tap opens the receipt PDF in OpenPdfFileActivity. A hasRejected of "1" replaces the amount
 * with a red reject label, and a tap opens a dialog with the rejection reason. An unconfirmed
 * entry is drawn in the inquiry title colour with a suffix after the date, and a tap shows a
 * dialog whose OK button dismisses it. Each branch sets both text colours and the listener,
 * because holders are recycled across different statuses.
 */
package co.ixnotor.ixnotor.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.OpenPdfFileActivity;
import co.ixnotor.ixnotor.viewholder.ItemReceiptPaymentHistoryViewHolder;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.paymenthistory.DataPaymentHistoryResponse;

import java.util.List;

public class InvoiceReceiptPaymentHistoryAdapter extends RecyclerView.Adapter<ItemReceiptPaymentHistoryViewHolder> {

    private Context context;
    /**
     * Stored as given, not copied; getItemCount reads this list directly.
     */
    private List<DataPaymentHistoryResponse> dataPaymentHistoryResponseList;

    public InvoiceReceiptPaymentHistoryAdapter(Context context, List<DataPaymentHistoryResponse> dataPaymentHistoryResponseList) {
        this.context = context;
        this.dataPaymentHistoryResponseList = dataPaymentHistoryResponseList;
    }

    @NonNull
    @Override
    public ItemReceiptPaymentHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row view is inflated without attaching it, because RecyclerView adds it to the
        // parent.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_receipt_payment_history, viewGroup, false);
        return new ItemReceiptPaymentHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemReceiptPaymentHistoryViewHolder itemReceiptPaymentHistoryViewHolder, int i) {
        try {
            DataPaymentHistoryResponse dataPaymentHistoryResponse = dataPaymentHistoryResponseList.get(i);

            // Putting the literal first makes a null statusConfirm count as unconfirmed instead of
            // throwing.
            if ("1".equals(dataPaymentHistoryResponse.getStatusConfirm())) {
                // Checking for null first means the equals call in the next branch only runs on a
                // non-null flag.
                if (dataPaymentHistoryResponse.getHasRejected() == null) {
                    // The date keeps the normal font colour and the amount uses the theme colour
                    // in this case.
                    itemReceiptPaymentHistoryViewHolder.tvDate.setTextColor(context.getResources().getColor(R.color.colorFont));
                    itemReceiptPaymentHistoryViewHolder.tvTotal.setTextColor(context.getResources().getColor(R.color.colorThemeApps));

                    itemReceiptPaymentHistoryViewHolder.tvDate.setText(IxnotorFunction.changeFormatDateInvoice(dataPaymentHistoryResponse.getPaidDate()));
                    itemReceiptPaymentHistoryViewHolder.tvTotal.setText(dataPaymentHistoryResponse.getTotalPaid());

                    itemReceiptPaymentHistoryViewHolder.ivArrow.setImageResource(R.drawable.ic_next_item_theme);
                    // The receipt URL is the fixed base followed by getPdfUrl; OpenPdfFileActivity
                    // reads these extra keys.
                    itemReceiptPaymentHistoryViewHolder.linearPaymentMethod.setOnClickListener(view -> {

                        Intent intent = new Intent(context, OpenPdfFileActivity.class);
                        intent.putExtra("openPdfTitle", "paymentHistory");
                        intent.putExtra("filePaymentHistory", "https://receipts.example/" + dataPaymentHistoryResponse.getPdfUrl());
                        context.startActivity(intent);

                    });
                } else if (dataPaymentHistoryResponse.getHasRejected().equals("1")) {
                    itemReceiptPaymentHistoryViewHolder.tvDate.setTextColor(context.getResources().getColor(R.color.colorFont));
                    // A fixed red overrides the theme colour that a recycled holder may have left
                    // on the amount.
                    itemReceiptPaymentHistoryViewHolder.tvTotal.setTextColor(Color.parseColor("#D0021B"));

                    itemReceiptPaymentHistoryViewHolder.tvDate.setText(IxnotorFunction.changeFormatDateInvoice(dataPaymentHistoryResponse.getPaidDate()));
                    // For rejected entries, the amount field shows the reject label instead of a
                    // sum.
                    itemReceiptPaymentHistoryViewHolder.tvTotal.setText(context.getString(R.string.tv_reject_invoice));

                    itemReceiptPaymentHistoryViewHolder.ivArrow.setImageResource(R.drawable.ic_next_item_theme);
                    itemReceiptPaymentHistoryViewHolder.linearPaymentMethod.setOnClickListener(view -> {
                        Dialog dialog = new Dialog(context);
                        dialog.setContentView(R.layout.dialog_reject_invoice);

                        TextView tvReason = dialog.findViewById(R.id.tv_reason);
                        ImageView ivClose = dialog.findViewById(R.id.iv_close);

                        // The dialog text is the localized reason label, a space, then the entry's
                        // notes.
                        tvReason.setText(context.getString(R.string.tv_reason) + " " + dataPaymentHistoryResponse.getNotes());

                        ivClose.setOnClickListener(view1 -> dialog.dismiss());
                        dialog.show();
                    });
                } else {
                    // Any hasRejected value other than "1" falls through to the same display and
                    // receipt action as a null value.
                    itemReceiptPaymentHistoryViewHolder.tvDate.setTextColor(context.getResources().getColor(R.color.colorFont));
                    itemReceiptPaymentHistoryViewHolder.tvTotal.setTextColor(context.getResources().getColor(R.color.colorThemeApps));

                    itemReceiptPaymentHistoryViewHolder.tvDate.setText(IxnotorFunction.changeFormatDateInvoice(dataPaymentHistoryResponse.getPaidDate()));
                    itemReceiptPaymentHistoryViewHolder.tvTotal.setText(dataPaymentHistoryResponse.getTotalPaid());

                    itemReceiptPaymentHistoryViewHolder.ivArrow.setImageResource(R.drawable.ic_next_item_theme);
                    itemReceiptPaymentHistoryViewHolder.linearPaymentMethod.setOnClickListener(view -> {

                        Intent intent = new Intent(context, OpenPdfFileActivity.class);
                        intent.putExtra("openPdfTitle", "paymentHistory");
                        intent.putExtra("filePaymentHistory", "https://receipts.example/" + dataPaymentHistoryResponse.getPdfUrl());
                        context.startActivity(intent);

                    });
                }

            } else {
                // The arrow icon is set in every branch, so it is always the same image.
                itemReceiptPaymentHistoryViewHolder.ivArrow.setImageResource(R.drawable.ic_next_item_theme);
                // Both fields use the inquiry title colour to mark the entry as pending.
                itemReceiptPaymentHistoryViewHolder.tvDate.setTextColor(context.getResources().getColor(R.color.colorTitleInquiry));
                itemReceiptPaymentHistoryViewHolder.tvTotal.setTextColor(context.getResources().getColor(R.color.colorTitleInquiry));

                // The date is followed by a space and the localized unconfirmed suffix.
                itemReceiptPaymentHistoryViewHolder.tvDate.setText(IxnotorFunction.changeFormatDateInvoice(dataPaymentHistoryResponse.getPaidDate()) + " " + context.getString(R.string.tv_unconfirmed_content));
                itemReceiptPaymentHistoryViewHolder.tvTotal.setText(dataPaymentHistoryResponse.getTotalPaid());

                itemReceiptPaymentHistoryViewHolder.linearPaymentMethod.setOnClickListener(view -> {
                    Dialog dialog = new Dialog(context);
                    dialog.setContentView(R.layout.dialog_unconfirmed);

                    // The dialog_unconfirmed layout must contain btn_oke, or the next line throws
                    // when the row is tapped.
                    Button btn = dialog.findViewById(R.id.btn_oke);

                    btn.setOnClickListener(view1 -> dialog.dismiss());
                    dialog.show();
                });

            }

        } catch (Exception e) {
            // Binding errors are logged, and the row keeps whatever was set before the failure.
            IxnotorLog.printStackTrace(e);
        }

    }

    @Override
    public int getItemCount() {
        // The row count follows the live list on each call.
        return dataPaymentHistoryResponseList.size();
    }
}
