/*
 * Lists the replies on a helpdesk inquiry. Each row shows the message, a line with the author's
 * full name and a reformatted creation time, and a sync icon that appears only for items whose id
 * is empty.
 */
package co.ixnotor.ixnotor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.viewholder.ItemResponseHelpdeskViewHolder;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.helpdeskresponse.DataHelpdeskResponse;

import java.util.List;

public class HelpdeskResponseAdapter extends RecyclerView.Adapter<ItemResponseHelpdeskViewHolder> {

    private List<DataHelpdeskResponse> dataHelpdeskResponseList;

    public HelpdeskResponseAdapter(List<DataHelpdeskResponse> dataHelpdeskResponseList) {
        this.dataHelpdeskResponseList = dataHelpdeskResponseList;
    }

    @Override
    public ItemResponseHelpdeskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_response_helpdesk, parent, false);
        return new ItemResponseHelpdeskViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemResponseHelpdeskViewHolder holder, int position) {
        try {
            final DataHelpdeskResponse dataHelpdeskResponse = dataHelpdeskResponseList.get(position);
            holder.tvMessage.setText(dataHelpdeskResponse.getDescription());
            // The line joins the author's full name, a comma and the text returned by
            // IxnotorFunction.convertDate for createdAt with the two pattern strings; a null user
            // response throws and is caught below.
            holder.tvDate.setText(dataHelpdeskResponse.getUserScResponse().getFullName() + ", " + IxnotorFunction.convertDate(dataHelpdeskResponse.getCreatedAt(), "dd MMM yyyy  HH:mm", "yyyy-MM-dd HH:mm:ss"));
            // An empty id shows the sync icon and any other id hides it; both branches set
            // visibility because a recycled holder may still carry the previous row's state.
            if (dataHelpdeskResponse.getId().equals("")) {
                holder.ivSync.setVisibility(View.VISIBLE);
            } else {
                holder.ivSync.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            IxnotorLog.printStackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        return dataHelpdeskResponseList.size();
    }
}
