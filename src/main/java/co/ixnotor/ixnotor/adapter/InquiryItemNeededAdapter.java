/*
 * Lists items requested for loading, each row showing name, description and quantity with a "
 * Unit" suffix. Rows are bound by position from the held list, and a failure while binding is
 * logged while the row keeps its previous text.
 */
package co.ixnotor.ixnotor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.viewholder.InquiryItemNeededViewHolder;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.inquirydetail.LoadingRequestItem;

import java.util.List;

public class InquiryItemNeededAdapter extends RecyclerView.Adapter<InquiryItemNeededViewHolder> {

    /**
     * getItemCount reads this list's size, so it must be non-null from construction on.
     */
    private List<LoadingRequestItem> loadingRequestItemList;


    public InquiryItemNeededAdapter(List<LoadingRequestItem> loadingRequestItemList) {
        this.loadingRequestItemList = loadingRequestItemList;
    }

    @NonNull
    @Override
    public InquiryItemNeededViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_needed_inquiry, parent, false);

        return new InquiryItemNeededViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InquiryItemNeededViewHolder holder, int position) {

        try {
            LoadingRequestItem loadingRequestItem = loadingRequestItemList.get(position);
            holder.tvItemName.setText(loadingRequestItem.getName());
            holder.tvItemDescription.setText(loadingRequestItem.getDescription());
            // A quantity of 3 shows as "3 Unit", and the same suffix is used for a quantity of 1.
            holder.tvItemUnit.setText(loadingRequestItem.getQty()+" Unit");
        }
        catch (Exception e) {
            IxnotorLog.printStackTrace(e);
        }

    }

    @Override
    public int getItemCount() {
        return loadingRequestItemList.size();
    }
}
