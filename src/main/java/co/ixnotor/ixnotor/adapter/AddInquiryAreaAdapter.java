/*
 * Shows areas as checkbox rows and mirrors each tick into the static
 * CreateInquiryEngineeringFragment.areaAddInquirySelectedList, which AddInquiryAreaSelectedAdapter
 * also reads. Each model keeps its own selected flag, and that flag rather than the recycled view
 * decides the box state on bind. Ticking adds the area to the shared list and unticking removes
 * it, so the list and the flags change together.
 */
package co.ixnotor.ixnotor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.fragment.createinquiry.CreateInquiryEngineeringFragment;
import co.ixnotor.ixnotor.viewholder.AddInquiryItemAreaViewHolder;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.addinquirystepone.AreaAddInquiryResponse;

import java.util.List;

public class AddInquiryAreaAdapter extends RecyclerView.Adapter<AddInquiryItemAreaViewHolder> {

    private List<AreaAddInquiryResponse> areaAddInquiryResponseList;

    public AddInquiryAreaAdapter(List<AreaAddInquiryResponse> areaAddInquiryResponseList) {
        this.areaAddInquiryResponseList = areaAddInquiryResponseList;
    }


    @NonNull
    @Override
    public AddInquiryItemAreaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_area, parent, false);
        return new AddInquiryItemAreaViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AddInquiryItemAreaViewHolder holder, int position) {
        try {
            // The extra braces only scope the binding steps; an exception anywhere in them is
            // caught and logged below.
            AreaAddInquiryResponse areaAddInquiryResponse = areaAddInquiryResponseList.get(position); {

                holder.tvItemArea.setText(areaAddInquiryResponse.getName());

                // The recycled row's old listener is dropped before the checkbox state is restored
                // from the model, so it does not fire for the previous item.
                holder.cbSelect.setOnCheckedChangeListener(null);
                if (areaAddInquiryResponse.isSelected()) {
                    holder.cbSelect.setChecked(true);
                } else {
                    holder.cbSelect.setChecked(false);
                }

                // CompoundButton calls this only when the state really changes, so a box that is
                // already ticked cannot add the same area twice through this listener.
                holder.cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked){
                        // Setting the state the box already has does not call the listener again.
                        holder.cbSelect.setChecked(true);
                        // The model's selected flag follows the tick, so rebinding this row shows it.
                        areaAddInquiryResponse.setSelected(true);
                        CreateInquiryEngineeringFragment.areaAddInquirySelectedList.add(areaAddInquiryResponse);
                    } else {
                        areaAddInquiryResponse.setSelected(false);
                        // remove uses equals and drops the first matching entry; an area not in
                        // the list leaves it unchanged.
                        CreateInquiryEngineeringFragment.areaAddInquirySelectedList.remove(areaAddInquiryResponse);
                        holder.cbSelect.setChecked(false);
                    }
                });
            }
        } catch (Exception ex) {
            IxnotorLog.printStackTrace(ex);
        }

    }

    @Override
    public int getItemCount() {
        return areaAddInquiryResponseList.size();
    }
}
