/*
 * Lists an inquiry's billing lines, each with quantity, name, unit price, subtotal and a checkbox
 * that marks the line as selected. Ticking a box writes the flag straight onto the shared
 * BillingDetail and then hands the whole list back to InquiryDetailActivity through
 * setBillingDetail. The activity therefore receives the full current selection rather than a
 * single change. Whether a box can be changed depends on the inquiry's bill status and the line's
 * own paid status, both read at bind time.
 */
package co.ixnotor.ixnotor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.InquiryDetailActivity;
import co.ixnotor.ixnotor.viewholder.InquiryItemBillingViewHolder;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.inquirydetail.BillingDetail;
import co.ixnotor.cloud.response.inquirydetail.DataInquiryDetailResponse;

import java.util.List;

public class InquiryBillingAdapter extends RecyclerView.Adapter<InquiryItemBillingViewHolder> {

    private Context context;
    /**
     * Inquiry header shared by every row; only its bill status is read here.
     */
    private DataInquiryDetailResponse dataInquiryDetailResponse;
    /**
     * The same list object is passed back to the activity on each toggle, so flag edits are
     * visible to both sides.
     */
    private List<BillingDetail> billingDetailList;

    public InquiryBillingAdapter(Context context, DataInquiryDetailResponse dataInquiryDetailResponse, List<BillingDetail> billingDetailList) {
        this.context = context;
        this.dataInquiryDetailResponse = dataInquiryDetailResponse;
        this.billingDetailList = billingDetailList;
    }

    @NonNull
    @Override
    public InquiryItemBillingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_billing_inquiry, parent, false);

        return new InquiryItemBillingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InquiryItemBillingViewHolder holder, int position) {

        try {


            BillingDetail billingDetail = billingDetailList.get(position);

            // A quantity of 2 shows as "2 x ". Both prices go through
            // IxnotorFunction.setCurrencyFormat and get an "Rp " prefix, and the unit price also
            // gets a leading "@".
            holder.tvQtyBilling.setText(billingDetail.getQty()+" x ");
            holder.tvNameBilling.setText(billingDetail.getName());
            holder.tvPriceBilling.setText("@ Rp "+ IxnotorFunction.setCurrencyFormat(billingDetail.getPrice()));
            holder.tvTotalBilling.setText("Rp "+ IxnotorFunction.setCurrencyFormat(billingDetail.getSubTotal()));
            // flag 1 means selected; any other value shows the box unchecked. A recycled row's old
            // listener is dropped first, so restoring the state does not fire it.
            holder.cbBilling.setOnCheckedChangeListener(null);
            if(billingDetail.getFlag()==1) {
                holder.cbBilling.setChecked(true);
            }else {
                holder.cbBilling.setChecked(false);
            }

            // A null status throws here, and the catch skips the rest of the bind, which leaves
            // the box with no listener because it was cleared above.
            if(dataInquiryDetailResponse.getInquiryIsBill().equals("0")){
                holder.cbBilling.setEnabled(true);
            } else {
                holder.cbBilling.setEnabled(false);
            }

            // This check runs after the inquiry-level one, so the line's paid state sets the final
            // enabled state: "0" enables the box and any other value disables it.
            if(billingDetail.getHasPaid().equals("0")){
                holder.cbBilling.setEnabled(true);
            } else {
                holder.cbBilling.setEnabled(false);
            }

            // The listener of the line now shown is set after setChecked.
            holder.cbBilling.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Checked stores flag 1 and unchecked stores 0, matching what the bind reads back.
                // The activity call below casts context to InquiryDetailActivity and runs on a
                // later click, outside the try, so any other context type would throw uncaught.
                if(isChecked) {
                    billingDetail.setFlag(1);
                } else {
                    billingDetail.setFlag(0);
                }

                ((InquiryDetailActivity) context).setBillingDetail(billingDetailList);
            });


        }
        catch (Exception e) {
            IxnotorLog.printStackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        return billingDetailList.size();
    }
}
