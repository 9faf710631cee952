/*
 * Shows a facility's time slots and lets the user pick a run of consecutive free slots. Each slot
 * model carries its own booked and selected flags, and selectedTimeBookingModelListTemp mirrors
 * the selected ones. A tap on a free slot changes both, then hands that list to the hosting
 * SelectDateFacilityBookingActivity through setData. onBindViewHolder draws rows from the flags
 * alone. Click handling therefore either recolours the tapped row directly or calls
 * notifyDataSetChanged when other rows changed too.
 */
package co.ixnotor.ixnotor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.SelectDateFacilityBookingActivity;
import co.ixnotor.ixnotor.viewholder.TimeBookingViewHolder;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.local.SelectedTimeBookingModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TimeBookingListAdapter extends RecyclerView.Adapter<TimeBookingViewHolder> {
    /**
     * All slots in display order. The tap logic treats each slot's getIndex() as its position in
     * this list, so the two must match.
     */
    private List<SelectedTimeBookingModel> selectedTimeBookingModelList;
    /**
     * The currently selected slots, in the order they were added, except after a range extension
     * sorts them by id. This list itself is what setData receives.
     */
    private List<SelectedTimeBookingModel> selectedTimeBookingModelListTemp = new ArrayList<>();

    /**
     * Must be a SelectDateFacilityBookingActivity, because every tap on a free slot casts it to
     * that type to report the selection.
     */
    private Context context;
    private int lastIndex = 0;

    public TimeBookingListAdapter(Context context, List<SelectedTimeBookingModel> selectedTimeBookingModelList) {
        this.context = context;
        this.selectedTimeBookingModelList = selectedTimeBookingModelList;
    }

    @Override
    public TimeBookingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_time_facility_booking, parent, false);

        return new TimeBookingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final TimeBookingViewHolder holder, int position) {
        try {
            // Booked wins over selected: a booked slot shows the booked colour and label whatever
            // its selected flag says.
            SelectedTimeBookingModel selectedTimeBookingModel = selectedTimeBookingModelList.get(position);
            holder.tvTime.setText(selectedTimeBookingModel.getStartTime());
            if (selectedTimeBookingModel.isBooking()) {
                holder.linearBooked.setBackgroundResource(R.color.colorBooked);
                holder.tvBooked.setVisibility(View.VISIBLE);
            } else {
                if (selectedTimeBookingModel.isSelected()) {
                    holder.linearBooked.setBackgroundResource(R.color.colorSelected);
                } else {
                    holder.linearBooked.setBackgroundResource(R.color.colorWhite);
                }
                holder.tvBooked.setVisibility(View.GONE);
            }

            // The handler keeps the bind-time position, which matches the slot while the list
            // keeps its order. It runs later, outside the surrounding try. A tap on a booked slot
            // does nothing, not even setData.
            holder.linearBooked.setOnClickListener(v -> {
                if (lastIndex == 0) {
                    lastIndex = position;
                }
                if (!selectedTimeBookingModelList.get(position).isBooking()) {
                    // Deselecting also clears every slot after it, cutting the run at the tapped
                    // slot: for example, with 3 to 6 selected, tapping 4 leaves only 3.
                    if (selectedTimeBookingModelList.get(position).isSelected()) {
                        selectedTimeBookingModelList.get(position).setSelected(false);
                        selectedTimeBookingModelListTemp.remove(selectedTimeBookingModelList.get(position));
                        holder.linearBooked.setBackgroundResource(R.color.colorWhite);
                        for (SelectedTimeBookingModel selected : selectedTimeBookingModelList) {
                            if (selected.getIndex() > position) {
                                selected.setSelected(false);
                                // This write-back by getIndex() is where index and list position
                                // must agree.
                                selectedTimeBookingModelList.set(selected.getIndex(), selected);
                                selectedTimeBookingModelListTemp.remove(selected);
                                holder.linearBooked.setBackgroundResource(R.color.colorWhite);
                            }
                        }
                        // A full redraw is needed, since rows other than the tapped one changed
                        // colour.
                        notifyDataSetChanged();
                    } else {
                        // With nothing selected, the else branch below makes the tapped slot the
                        // start of a run.
                        if (selectedTimeBookingModelListTemp.size() > 0) {
                            // A slot at either end has no neighbour there, which counts as not selected.
                            boolean previousSelected = position > 0 && selectedTimeBookingModelList.get(position - 1).isSelected();
                            boolean nextSelected = position < selectedTimeBookingModelList.size() - 1 && selectedTimeBookingModelList.get(position + 1).isSelected();
                            try {
                                // A slot touching no selected slot is joined to the run by filling
                                // the gap from the run's nearer end. A tap inside the run's span
                                // with no selected neighbour selects nothing.
                                if (!previousSelected && !nextSelected) {
                                    if (selectedTimeBookingModelListTemp.size() > 0) {
                                        // Sorting by id to find the first and last selected slots
                                        // relies on ids rising in the same order as indexes.
                                        Collections.sort(selectedTimeBookingModelListTemp, (o1, o2) -> o1.getId() - o2.getId());
                                        SelectedTimeBookingModel firstTime = selectedTimeBookingModelListTemp.get(0);
                                        SelectedTimeBookingModel lastTime = selectedTimeBookingModelListTemp.get(selectedTimeBookingModelListTemp.size() - 1);
                                        if (position > lastTime.getIndex()) {
                                            // Extends the range forward from just after the last
                                            // selected slot through the tapped one, e.g. last 3,
                                            // tap 6 selects 4 to 6; like the walk backward it stops
                                            // at the first booked slot.
                                            for (int iteratorTime = lastTime.getIndex() + 1; iteratorTime <= position; iteratorTime++) {
                                                SelectedTimeBookingModel timeSlot = selectedTimeBookingModelList.get(iteratorTime);
                                                if (!timeSlot.isBooking()) {
                                                    timeSlot.setSelected(true);
                                                    if (!selectedTimeBookingModelListTemp.contains(timeSlot)) {
                                                        selectedTimeBookingModelListTemp.add(timeSlot);
                                                    }
                                                    holder.linearBooked.setBackgroundResource(R.color.colorSelected);
                                                } else {
                                                    break;
                                                }
                                            }
                                            notifyDataSetChanged();
                                        } else if (position < firstTime.getIndex()) {
                                            // Mirrors the forward fill for taps before the run:
                                            // for example, with the first selected slot at 5,
                                            // tapping 2 selects 4, 3 and 2, stopping early at a
                                            // booked slot.
                                            for (int iteratorTime = firstTime.getIndex() - 1; iteratorTime >= position; iteratorTime--) {
                                                SelectedTimeBookingModel timeSlot = selectedTimeBookingModelList.get(iteratorTime);
                                                if (!timeSlot.isBooking()) {
                                                    timeSlot.setSelected(true);
                                                    if (!selectedTimeBookingModelListTemp.contains(timeSlot)) {
                                                        selectedTimeBookingModelListTemp.add(timeSlot);
                                                    }
                                                    holder.linearBooked.setBackgroundResource(R.color.colorSelected);
                                                } else {
                                                    break;
                                                }
                                            }
                                            notifyDataSetChanged();
                                        }
                                    }
                                } else if (!previousSelected && nextSelected) {
                                    // A free slot next to a selected one just joins the run, and
                                    // only its own row is recoloured, with no full redraw. This
                                    // branch and the one below do the same thing.
                                    selectedTimeBookingModelList.get(position).setSelected(true);
                                    selectedTimeBookingModelListTemp.add(selectedTimeBookingModelList.get(position));
                                    holder.linearBooked.setBackgroundResource(R.color.colorSelected);
                                } else {
                                    selectedTimeBookingModelList.get(position).setSelected(true);
                                    selectedTimeBookingModelListTemp.add(selectedTimeBookingModelList.get(position));
                                    holder.linearBooked.setBackgroundResource(R.color.colorSelected);
                                }
                            } catch (Exception e) {
                                IxnotorLog.printStackTrace(e);
                            }
                        } else {
                            selectedTimeBookingModelList.get(position).setSelected(true);
                            selectedTimeBookingModelListTemp.add(selectedTimeBookingModelList.get(position));
                            holder.linearBooked.setBackgroundResource(R.color.colorSelected);
                        }
                    }
                    ((SelectDateFacilityBookingActivity) context).setData(selectedTimeBookingModelListTemp);
                }
            });
        } catch (Exception e) {
            IxnotorLog.printStackTrace(e);
        }
    }

    /**
     * Ids are positions, which hold steady as long as the slot list keeps its order.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for the row at the
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return selectedTimeBookingModelList.size();
    }

}
