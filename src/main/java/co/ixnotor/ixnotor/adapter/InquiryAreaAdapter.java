/*
 * Shows the name of each requested building area as one text row per BuildingRequestArea. The list
 * is read by reference on every bind and count, so changes its owner makes appear once the adapter
 * is notified.
 */
package co.ixnotor.ixnotor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.viewholder.InquiryItemAreaViewHolder;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.inquirydetail.BuildingRequestArea;

import java.util.List;

public class InquiryAreaAdapter extends RecyclerView.Adapter<InquiryItemAreaViewHolder> {


    /**
     * getItemCount reads this list's size directly, so it must be non-null from construction on.
     */
    private List<BuildingRequestArea> buildingRequestAreaList;


    public InquiryAreaAdapter(List<BuildingRequestArea> buildingRequestAreaList) {
        this.buildingRequestAreaList = buildingRequestAreaList;
    }

    @NonNull
    @Override
    public InquiryItemAreaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_area_inquiry, parent, false);

        return new InquiryItemAreaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InquiryItemAreaViewHolder holder, int position) {

        try {
            // A null area or a stale index throws here; the catch only logs it, and the row keeps
            // its previous text.
            BuildingRequestArea buildingRequestArea = buildingRequestAreaList.get(position);
            holder.tvItemArea.setText(buildingRequestArea.getArea().getName());
        }
        catch (Exception e) {
            IxnotorLog.printStackTrace(e);
        }

    }

    @Override
    public int getItemCount() {
        return buildingRequestAreaList.size();
    }
}
