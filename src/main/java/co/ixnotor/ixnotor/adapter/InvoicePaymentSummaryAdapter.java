/*
 * Renders a summary row for each invoice, with its id, name, total and an optional status line and
 * note. If either hasRejected or hasAwaitingPayment is null, the row shows only a price and hides
 * the status views. If both flags are present, the total comes from priceFormated, and the flag
 * pair picks between a hidden status, "confirmed" and "rejected" with the invoice notes. Every
 * branch sets each status view's visibility explicitly, so recycled holders never show leftovers.
 */
package co.ixnotor.ixnotor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.viewholder.ItemInvoicePaymentSummaryViewHolder;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.local.AddBillingInvoiceModel;

import java.util.List;

public class InvoicePaymentSummaryAdapter extends RecyclerView.Adapter<ItemInvoicePaymentSummaryViewHolder> {

    private Context context;
    /**
     * Stored as given, not copied; getItemCount reads this list directly.
     */
    private List<AddBillingInvoiceModel> addBillingInvoiceModelList;

    public InvoicePaymentSummaryAdapter(Context context, List<AddBillingInvoiceModel> addBillingInvoiceModelList) {
        this.context = context;
        this.addBillingInvoiceModelList = addBillingInvoiceModelList;
    }

    @Override
    public ItemInvoicePaymentSummaryViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_payment_summary, viewGroup, false);
        return new ItemInvoicePaymentSummaryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemInvoicePaymentSummaryViewHolder itemInvoicePaymentSummaryViewHolder, final int i) {
        try {
            AddBillingInvoiceModel addBillingInvoiceModel = addBillingInvoiceModelList.get(i);
            itemInvoicePaymentSummaryViewHolder.tvInvoiceId.setText(addBillingInvoiceModel.getIdInvoice());
            itemInvoicePaymentSummaryViewHolder.tvTitleInvoice.setText(addBillingInvoiceModel.getName());

            // The status branch runs only when both flags are non-null, so the equals calls below
            // never run on a null flag.
            if (addBillingInvoiceModel.getHasRejected() == null || addBillingInvoiceModel.getHasAwaitingPayment() == null) {

                // A non-zero int price is formatted here; for example, 250000 is shown as "Rp "
                // plus setCurrencyFormat("250000").
                if (addBillingInvoiceModel.getPrice() != 0) {
                    itemInvoicePaymentSummaryViewHolder.tvTotal.setText("Rp " + IxnotorFunction.setCurrencyFormat(String.valueOf(addBillingInvoiceModel.getPrice())));
                } else {
                    // When the price is 0 and there is no preformatted text, the row shows the
                    // zero amount formatted; otherwise it uses the supplied text as is.
                    if (addBillingInvoiceModel.getPriceFormated() == null) {
                        itemInvoicePaymentSummaryViewHolder.tvTotal.setText("Rp " + IxnotorFunction.setCurrencyFormat(String.valueOf(addBillingInvoiceModel.getPrice())));
                    } else {
                        itemInvoicePaymentSummaryViewHolder.tvTotal.setText(addBillingInvoiceModel.getPriceFormated());
                    }
                }

                // Status, status container and note are all hidden for rows without flags.
                itemInvoicePaymentSummaryViewHolder.linearStatus.setVisibility(View.GONE);
                itemInvoicePaymentSummaryViewHolder.tvStatus.setVisibility(View.GONE);
                itemInvoicePaymentSummaryViewHolder.tvNote.setVisibility(View.GONE);
            } else {
                // For flagged rows, the total is taken only from priceFormated, never from the int
                // price.
                itemInvoicePaymentSummaryViewHolder.tvTotal.setText(addBillingInvoiceModel.getPriceFormated());

                // Awaiting payment and not rejected ("1", "0"): no status is shown yet.
                if (addBillingInvoiceModel.getHasAwaitingPayment().equals("1") && addBillingInvoiceModel.getHasRejected().equals("0")) {
                    itemInvoicePaymentSummaryViewHolder.linearStatus.setVisibility(View.GONE);
                    itemInvoicePaymentSummaryViewHolder.tvNote.setVisibility(View.GONE);
                    itemInvoicePaymentSummaryViewHolder.tvStatus.setVisibility(View.GONE);
                } else if (addBillingInvoiceModel.getHasAwaitingPayment().equals("0") && addBillingInvoiceModel.getHasRejected().equals("0")) {
                    itemInvoicePaymentSummaryViewHolder.linearStatus.setVisibility(View.VISIBLE);
                    itemInvoicePaymentSummaryViewHolder.tvStatus.setVisibility(View.VISIBLE);
                    itemInvoicePaymentSummaryViewHolder.tvNote.setVisibility(View.GONE);
                    itemInvoicePaymentSummaryViewHolder.tvStatus.setText(context.getString(R.string.tv_confirmed));
                    itemInvoicePaymentSummaryViewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorStatusAwaitingConfirmed));
                } else if (addBillingInvoiceModel.getHasAwaitingPayment().equals("0") && addBillingInvoiceModel.getHasRejected().equals("1")) {
                    itemInvoicePaymentSummaryViewHolder.linearStatus.setVisibility(View.VISIBLE);
                    itemInvoicePaymentSummaryViewHolder.tvStatus.setVisibility(View.VISIBLE);
                    itemInvoicePaymentSummaryViewHolder.tvNote.setVisibility(View.VISIBLE);
                    itemInvoicePaymentSummaryViewHolder.tvStatus.setText(context.getString(R.string.tv_rejected_invoice));
                    itemInvoicePaymentSummaryViewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorStatusAwaitingRejected));
                    itemInvoicePaymentSummaryViewHolder.tvNote.setText(addBillingInvoiceModel.getNotes());
                } else {
                    itemInvoicePaymentSummaryViewHolder.linearStatus.setVisibility(View.GONE);
                    itemInvoicePaymentSummaryViewHolder.tvNote.setVisibility(View.GONE);
                    itemInvoicePaymentSummaryViewHolder.tvStatus.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            // Binding errors are logged and leave the row partly bound.
            IxnotorLog.printStackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        return addBillingInvoiceModelList.size();
    }
}
