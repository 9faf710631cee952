/*
 * Displays the items collected in CreateInquiryLoadingUnloadingFragment's static
 * addItemListLoadingUnloadingModelList, with name, description and quantity, and deletes an item
 * when its close icon is tapped. The adapter holds no list of its own. Every bind and count reads
 * that static list, so any code that edits it elsewhere has to notify this adapter for the rows to
 * follow.
 */
package co.ixnotor.ixnotor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.fragment.createinquiry.CreateInquiryLoadingUnloadingFragment;
import co.ixnotor.ixnotor.viewholder.AddInquiryAddItemLoadingUnloadingViewHolder;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.local.AddItemListLoadingUnloadingModel;

public class AddInquiryItemLoadingUnloadingAdapter extends RecyclerView.Adapter<AddInquiryAddItemLoadingUnloadingViewHolder> {

    @NonNull
    @Override
    public AddInquiryAddItemLoadingUnloadingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_item_loading_unloading, parent, false);
        return new AddInquiryAddItemLoadingUnloadingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AddInquiryAddItemLoadingUnloadingViewHolder holder, int position) {
        try {
            final AddItemListLoadingUnloadingModel addItemListLoadingUnloadingModel = CreateInquiryLoadingUnloadingFragment.addItemListLoadingUnloadingModelList.get(position);
            holder.tvItemName.setText(addItemListLoadingUnloadingModel.getName());
            holder.tvItemDescription.setText(addItemListLoadingUnloadingModel.getDescription());
            // The unit label is always the fixed word "Unit", e.g. a quantity of 4 shows "4 Unit".
            holder.tvItemQty.setText(addItemListLoadingUnloadingModel.getQty() + " " + "Unit");

            holder.ivImageClose.setOnClickListener(view -> {
                // Removing by object takes out the first matching entry. The full refresh that
                // follows rebinds every row, so later rows shift up to their new positions.
                CreateInquiryLoadingUnloadingFragment.addItemListLoadingUnloadingModelList.remove(addItemListLoadingUnloadingModel);
                notifyDataSetChanged();
            });
        } catch (Exception e) {
            IxnotorLog.printStackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        // Counted straight from the static list, so the row count reflects its current size.
        return CreateInquiryLoadingUnloadingFragment.addItemListLoadingUnloadingModelList.size();
    }
}
