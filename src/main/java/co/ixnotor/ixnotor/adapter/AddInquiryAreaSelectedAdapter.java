/*
 * Lists the selected areas straight from the static
 * CreateInquiryEngineeringFragment.areaAddInquirySelectedList and keeps no list of its own. Each
 * row shows the area name and a close icon that removes that area from the shared list and
 * redraws. AddInquiryAreaAdapter adds to the same list, so those additions appear here only after
 * this adapter is notified.
 */
package co.ixnotor.ixnotor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.fragment.createinquiry.CreateInquiryEngineeringFragment;
import co.ixnotor.ixnotor.viewholder.AddInquiryItemSelectedAreaViewHolder;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.addinquirystepone.AreaAddInquiryResponse;

public class AddInquiryAreaSelectedAdapter extends RecyclerView.Adapter<AddInquiryItemSelectedAreaViewHolder> {

    @NonNull
    @Override
    public AddInquiryItemSelectedAreaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_area, parent, false);
        return new AddInquiryItemSelectedAreaViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AddInquiryItemSelectedAreaViewHolder holder, int position) {
        try {
            AreaAddInquiryResponse areaAddInquiryResponse = CreateInquiryEngineeringFragment.areaAddInquirySelectedList.get(position);
            {
                holder.tvItemArea.setText(areaAddInquiryResponse.getName());

                holder.ivImageClose.setOnClickListener(view -> {
                    // Removing by object rather than by position still takes out the right entry
                    // even if positions have shifted since this row was bound.
                    CreateInquiryEngineeringFragment.areaAddInquirySelectedList.remove(areaAddInquiryResponse);
                    notifyDataSetChanged();
                });
            }
        } catch (Exception ex) {
            IxnotorLog.printStackTrace(ex);
        }
    }

    @Override
    public int getItemCount() {
        // The count is read from the static list each time RecyclerView asks.
        return CreateInquiryEngineeringFragment.areaAddInquirySelectedList.size();
    }
}
