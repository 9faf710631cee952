/*
 * Turns a list of ChildsAddInquiryResponse service types into item_view_holder rows. Binding each
 * row passes its item and the one click listener to ItemViewHolder.bind. The caller's list object
 * is used directly, so any change the caller makes to it must be followed by a notify call.
 */
package co.ixnotor.ixnotor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.viewholder.ItemViewHolder;
import co.ixnotor.cloud.response.addinquirystepone.ChildsAddInquiryResponse;

import java.util.List;

public class AddInquiryServiceTypeEngineeringAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    private List<ChildsAddInquiryResponse> childsAddInquiryResponseList;
    private final OnItemClickListener onItemClickListener;

    /**
     * Reports which ChildsAddInquiryResponse row was chosen; the trigger is set up in
     * ItemViewHolder.bind.
     */
    public interface OnItemClickListener {
        void onItemClick(ChildsAddInquiryResponse childsAddInquiryResponse);
    }

    public AddInquiryServiceTypeEngineeringAdapter(List<ChildsAddInquiryResponse> childsAddInquiryResponseList, OnItemClickListener onItemClickListener) {
        this.childsAddInquiryResponseList = childsAddInquiryResponseList;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_holder, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Relies on RecyclerView asking only for positions below the size that getItemCount reads
        // from this list.
        ChildsAddInquiryResponse childsAddInquiryResponse = childsAddInquiryResponseList.get(position);
        holder.bind(childsAddInquiryResponse, onItemClickListener);
    }

    @Override
    public int getItemCount() {
        return childsAddInquiryResponseList.size();
    }
}
