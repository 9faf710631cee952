/*
 * Lists the billing items held in CreateInquiryFacilityBookingFragment's static
 * addBillingModelList, showing each name and its quantity with unit, and removes an item when its
 * close icon is tapped. No copy is kept: both the count and each bound row are read from that
 * shared list at call time, so other code that changes it must notify this adapter.
 */
package co.ixnotor.ixnotor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.fragment.createinquiry.CreateInquiryFacilityBookingFragment;
import co.ixnotor.ixnotor.viewholder.AddInquiryAddItemFacilityViewHolder;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.local.AddBillingModel;

public class AddInquiryItemFacilityAdapter extends RecyclerView.Adapter<AddInquiryAddItemFacilityViewHolder>{

    @NonNull
    @Override
    public AddInquiryAddItemFacilityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_item_facility, parent, false);
        return new AddInquiryAddItemFacilityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AddInquiryAddItemFacilityViewHolder holder, int position) {
        try {
            final AddBillingModel addBillingModel = CreateInquiryFacilityBookingFragment.addBillingModelList.get(position);
            holder.tvItemName.setText(addBillingModel.getNameBilling());
            // Quantity and unit are joined with one space, e.g. 2 and "pcs" give "2 pcs".
            holder.tvItemQty.setText(addBillingModel.getQty() + " " + addBillingModel.getUnit());

            holder.ivImageClose.setOnClickListener(view -> {
                // List.remove by object drops the first equal entry, and notifyDataSetChanged
                // rebinds all rows so positions match the shorter list.
                CreateInquiryFacilityBookingFragment.addBillingModelList.remove(addBillingModel);
                notifyDataSetChanged();
            });
        } catch (Exception e) {
            IxnotorLog.printStackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        return CreateInquiryFacilityBookingFragment.addBillingModelList.size();
    }
}
