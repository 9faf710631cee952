/*
 * Shows the tenant's vehicles as a checkable list for building an inquiry. The adapter keeps the
 * list it is given and keeps two stores in step: each item's selected flag and the static list
 * CreateInquiryVehicleRegistrationFragment.dataVehicleByTenantResponseTemp. Binding restores the
 * checkbox from the flag without touching the static list. Only a tick or untick by the user adds
 * the vehicle to that list or removes it.
 */
package co.ixnotor.ixnotor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.fragment.createinquiry.CreateInquiryVehicleRegistrationFragment;
import co.ixnotor.ixnotor.viewholder.AddInquiryItemVehicleViewHolder;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.vehiclebytenant.DataVehicleByTenantResponse;

import java.util.List;

public class AddInquiryVehicleAdapter extends RecyclerView.Adapter<AddInquiryItemVehicleViewHolder> {

    /**
     * Kept by reference as passed in, so flags set here are seen by whoever owns the list.
     */
    private List<DataVehicleByTenantResponse> dataVehicleByTenantResponseList;
    private Context context;


    public AddInquiryVehicleAdapter(Context context, List<DataVehicleByTenantResponse> dataVehicleByTenantResponseList){
        this.context = context;
        this.dataVehicleByTenantResponseList = dataVehicleByTenantResponseList;

    }


    @NonNull
    @Override
    public AddInquiryItemVehicleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_vehicle, parent, false);
        return new AddInquiryItemVehicleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AddInquiryItemVehicleViewHolder holder, int position) {

        try {
            // Any exception from here to the end of the bind is caught below. The row is then left
            // partly bound: for example, its checkbox state may be set with no listener attached.
            DataVehicleByTenantResponse dataVehicleByTenantResponse = dataVehicleByTenantResponseList.get(position);

            // Model and colour are joined with one space, e.g. model "Avanza" and colour "Black"
            // give "Avanza Black".
            holder.tvItemVehicle.setText(dataVehicleByTenantResponse.getModel() + " " + dataVehicleByTenantResponse.getColor());
            holder.tvPlatNumber.setText(dataVehicleByTenantResponse.getPlatNumber());

            // Both branches set the checked state because recycled holders keep whatever state the
            // previous row left; the previous row's listener is dropped first so it does not fire.
            holder.cbSelect.setOnCheckedChangeListener(null);
            if (dataVehicleByTenantResponse.isSelected()){
                holder.cbSelect.setChecked(true);
            }else {
                holder.cbSelect.setChecked(false);
            }

            //Jika detail informasi mobilnya kosong ("None") maka akan disable
            if (dataVehicleByTenantResponse.getModel().equals("None") && dataVehicleByTenantResponse.getType().equals("None") && dataVehicleByTenantResponse.getPlatNumber().equals("None")){
                holder.cbSelect.setEnabled(false);
            }else {
                holder.cbSelect.setEnabled(true);
            }

            // The listener is replaced on every bind, so it always acts on the row now shown;
            // unticking takes just this vehicle out of the shared selection.
            holder.cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // CompoundButton fires this listener only on a real change, so ticking adds the
                // vehicle once per tick.
                if (isChecked){
                    holder.cbSelect.setChecked(true);
                    dataVehicleByTenantResponse.setSelected(true);
                    CreateInquiryVehicleRegistrationFragment.dataVehicleByTenantResponseTemp.add(dataVehicleByTenantResponse);
                }else{
                    dataVehicleByTenantResponse.setSelected(false);
                    // List.remove drops only the first entry equal to this vehicle.
                    CreateInquiryVehicleRegistrationFragment.dataVehicleByTenantResponseTemp.remove(dataVehicleByTenantResponse);
                    holder.cbSelect.setChecked(false);
                }
            });


        }catch (Exception e){
            IxnotorLog.printStackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        // The row count is read from the shared list on each call, so later changes to that list
        // show after a notify.
        return dataVehicleByTenantResponseList.size();
    }


}
