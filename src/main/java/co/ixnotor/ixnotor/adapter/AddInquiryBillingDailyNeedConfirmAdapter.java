/*
 * Shows daily-need items for confirmation and writes a grand total into the caller's tvTotal. Each
 * bind parses the row's quantity and price strings to work out its line total. It then sums
 * getTotalPrice over the whole list again, so the total is recomputed on every bind. Amounts go
 * through IxnotorFunction.setCurrencyFormat before they are shown.
 */
package co.ixnotor.ixnotor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.viewholder.InquiryItemBillingViewHolder;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.local.DailyNeedItemTemp;

import java.util.List;

public class AddInquiryBillingDailyNeedConfirmAdapter extends RecyclerView.Adapter<InquiryItemBillingViewHolder> {

    private List<DailyNeedItemTemp> dailyNeedItemTempList;
    /**
     * qty, price, totalItem and totalAll are scratch values overwritten on each bind; they hold
     * whatever the last bound row produced.
     */
    private int qty;
    private int price;
    private int totalItem;
    private int totalAll;
    private TextView tvTotal;

    public AddInquiryBillingDailyNeedConfirmAdapter(List<DailyNeedItemTemp> dailyNeedItemTempList, TextView tvTotal) {
        this.dailyNeedItemTempList = dailyNeedItemTempList;
        this.tvTotal = tvTotal;
    }

    @NonNull
    @Override
    public InquiryItemBillingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_billing_inquiry, parent, false);
        return new InquiryItemBillingViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull InquiryItemBillingViewHolder holder, int position) {
        try {
            DailyNeedItemTemp dailyNeedItemTemp = dailyNeedItemTempList.get(position);

            holder.cbBilling.setVisibility(View.GONE);
            holder.tvQtyBilling.setText(dailyNeedItemTemp.getQty() + " x ");
            holder.tvNameBilling.setText(dailyNeedItemTemp.getName());

            // Quantity and price arrive as strings. A non-numeric one throws
            // NumberFormatException, which the catch logs, leaving this row's price and total text
            // and tvTotal unset for that bind.
            qty = Integer.parseInt(dailyNeedItemTemp.getQty());
            price = Integer.parseInt(dailyNeedItemTemp.getPrice());
            // Example: qty "2" and price "1500" give totalItem 3000, shown in its formatted form.
            totalItem = qty * price;

            holder.tvPriceBilling.setText("Rp " + IxnotorFunction.setCurrencyFormat(dailyNeedItemTemp.getPrice()) + " " + dailyNeedItemTemp.getUnit());
            holder.tvTotalBilling.setText("Rp " + IxnotorFunction.setCurrencyFormat(String.valueOf(totalItem)));

            // The grand total adds up each item's stored total price, not the qty times price
            // worked out above. Example: stored totals "3000" and "500" give 3500.
            int sum = 0;
            for (int i = 0; i < dailyNeedItemTempList.size(); i++) {
                sum += Integer.parseInt(dailyNeedItemTempList.get(i).getTotalPrice());
            }
            totalAll = sum;

            System.out.println("TOTAL MIN : " + totalAll);
            tvTotal.setText("Rp " + IxnotorFunction.setCurrencyFormat(String.valueOf(totalAll)));
        } catch (Exception e) {
            IxnotorLog.printStackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        return dailyNeedItemTempList.size();
    }
}
