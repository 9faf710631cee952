/*
 * Lists an inquiry's billings with title, amount and update time, and inserts a month header where
 * the month changes. Each row's header is decided by comparing its updatedAt with the previous
 * row's. Tapping a row opens InquiryDetailActivity for the billing's request.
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
import co.ixnotor.ixnotor.activity.InquiryDetailActivity;
import co.ixnotor.ixnotor.viewholder.BillingItemViewHolder;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.cloud.response.billing.DataBillingResponse;

import java.util.List;

public class BillingAdapter extends RecyclerView.Adapter<BillingItemViewHolder> {

    private List<DataBillingResponse> dataBillingResponseList;
    private Context context;

    public BillingAdapter(Context context, List<DataBillingResponse> dataBillingResponseList){
        this.dataBillingResponseList = dataBillingResponseList;
        this.context = context;
    }

    @NonNull
    @Override
    public BillingItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_billing_disable_invoice, parent, false);
        return new BillingItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BillingItemViewHolder holder, int position) {

        DataBillingResponse dataBillingResponse = dataBillingResponseList.get(position);

        holder.tvTitle.setText(context.getString(R.string.tv_billing_inquiry) + " "+ dataBillingResponse.getWoNumber());
        // The amount is formatted by IxnotorFunction and prefixed with "Rp ".
        holder.tvPriceBilling.setText("Rp "+ IxnotorFunction.setCurrencyFormat(dataBillingResponse.getTotalBilling()));
        // updatedAt is expected in the yyyy-MM-dd HH:mm:ss form. The month check below also relies
        // on that form, and needs at least eight characters.
        holder.tvUpdateAt.setText(IxnotorFunction.convertDate(dataBillingResponse.getUpdatedAt(), "dd MMM yyyy  HH:mm", "yyyy-MM-dd HH:mm:ss"));

        // The first row never shows a header, even though it starts the first month.
        if (position == 0){
            holder.linearDate.setVisibility(View.GONE);
        }else {
            if (position > 0){
                // The first eight characters, "yyyy-MM-", hold year and month, so rows in the same
                // month share a header only when they are adjacent. The header is shown whenever
                // this row's month differs from the one directly above.
                String previousYearMonth = dataBillingResponseList.get(position-1).getUpdatedAt().substring(0,8);
                String yearMonth = dataBillingResponseList.get(position).getUpdatedAt().substring(0,8);

                if (previousYearMonth.equals(yearMonth)){
                    //hide date
                    holder.linearDate.setVisibility(View.GONE);
                }else {
                    //show date
                    holder.linearDate.setVisibility(View.VISIBLE);
                    holder.tvDate.setText(IxnotorFunction.convertDate(dataBillingResponse.getUpdatedAt(), "MMM yyyy", "yyyy-MM-dd HH:mm:ss"));
                }
            }

        }

        holder.cardItem.setOnClickListener(view -> {
            Intent intent = new Intent(context, InquiryDetailActivity.class);
            // The billing's requestId is sent under "inquiryId", so the tap opens the inquiry
            // rather than the billing.
            intent.putExtra("inquiryId", dataBillingResponse.getRequestId());
            context.startActivity(intent);
        });


    }

    @Override
    public int getItemCount() {
        return dataBillingResponseList.size();
    }

}
