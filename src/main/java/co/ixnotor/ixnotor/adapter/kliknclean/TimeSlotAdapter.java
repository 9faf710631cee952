/*
 * Shows available time slots as buttons, and only one can be selected at a time. Selection is kept
 * on the response items themselves through isSelected and setSelected, not in the adapter. On a
 * tap, every item is cleared, the tapped slot is reported to the listener and marked, and the
 * whole list is rebound so the old choice loses its highlight.
 */
package co.ixnotor.ixnotor.adapter.kliknclean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.viewholder.kliknclean.TimeSlotViewHolder;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.kliknclean.availablecheckdatetime.DataAvailableCheckDateTimeResponse;

import java.util.List;

public class TimeSlotAdapter extends RecyclerView.Adapter<TimeSlotViewHolder>{
    private final List<DataAvailableCheckDateTimeResponse> dataAvailableCheckDateTimeResponseList;
    /**
     * Called on every tap, including a tap on the slot that is already selected.
     */
    private final OnItemClickListener onItemClickListener;

    private Context contexts;

    public interface OnItemClickListener {
        void  onItemClick(DataAvailableCheckDateTimeResponse dataAvailableCheckDateTimeResponse);
    }

    public TimeSlotAdapter(Context contexts, List<DataAvailableCheckDateTimeResponse> dataAvailableCheckDateTimeResponseList, OnItemClickListener onItemClickListener) {
        this.contexts = contexts;
        this.dataAvailableCheckDateTimeResponseList = dataAvailableCheckDateTimeResponseList;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public TimeSlotViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_time_slot, parent, false);
        return new TimeSlotViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TimeSlotViewHolder holder, int position) {
        DataAvailableCheckDateTimeResponse dataAvailableCheckDateTimeResponse = dataAvailableCheckDateTimeResponseList.get(position);

        try{
            holder.btnTimeSlot.setText(dataAvailableCheckDateTimeResponse.getTimeSlot());

            holder.btnTimeSlot.setOnClickListener(v -> {
                // Clearing every flag first leaves at most one slot selected. Because the tapped
                // item is marked only after onItemClick returns, the listener sees every item, the
                // tapped one included, as unselected.
                for (int i=0; i<dataAvailableCheckDateTimeResponseList.size(); i++){
                    dataAvailableCheckDateTimeResponseList.get(i).setSelected(false);
                }

                onItemClickListener.onItemClick(dataAvailableCheckDateTimeResponse);

                dataAvailableCheckDateTimeResponse.setSelected(true);
                // Highlights the tapped button at once; notifyDataSetChanged then rebinds every
                // row from the flags and gives the same look.
                holder.btnTimeSlot.setTextColor(contexts.getResources().getColor(R.color.colorPrimaryWhite));
                holder.btnTimeSlot.setBackgroundResource(R.drawable.btn_design);
                notifyDataSetChanged();
            });

            // Both branches set text colour and background because holders are reused. For
            // example, if slot 3's holder is reused for unselected slot 10, the else branch resets
            // it to the white style.
            if(dataAvailableCheckDateTimeResponse.isSelected()){
                holder.btnTimeSlot.setTextColor(contexts.getResources().getColor(R.color.colorPrimaryWhite));
                holder.btnTimeSlot.setBackgroundResource(R.drawable.btn_design);
            }else {
                holder.btnTimeSlot.setTextColor(contexts.getResources().getColor(R.color.colorPrimaryFont));
                holder.btnTimeSlot.setBackgroundResource(R.drawable.btn_design_white);
            }
        }catch (Exception e){
            IxnotorLog.printStackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        return dataAvailableCheckDateTimeResponseList.size();
    }
}
