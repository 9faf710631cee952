/*
 * Lists closed helpdesk requests, showing each request's type name, reformatted update date and
 * description, with "-" in place of an empty description. Tapping a row starts
 * HelpdeskDetailActivity with that request's id, using the context given at construction.
 */
package co.ixnotor.ixnotor.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.HelpdeskDetailActivity;
import co.ixnotor.ixnotor.viewholder.ItemHelpdeskViewHolder;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.listhelpdesk.DataListHelpdeskResponse;

import java.util.List;

public class CloseHelpdeskAdapter extends RecyclerView.Adapter<ItemHelpdeskViewHolder> {

    private Context contexts;
    private List<DataListHelpdeskResponse> dataListHelpdeskResponseList;

    public CloseHelpdeskAdapter(Context contexts, List<DataListHelpdeskResponse> dataListHelpdeskResponseList) {
        this.contexts = contexts;
        this.dataListHelpdeskResponseList = dataListHelpdeskResponseList;
    }

    @Override
    public ItemHelpdeskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_helpdesk, parent, false);
        return new ItemHelpdeskViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemHelpdeskViewHolder holder, final int position) {
        // The model is read outside the try block, so an out-of-range position is not caught by
        // the logging below.
        final DataListHelpdeskResponse model = dataListHelpdeskResponseList.get(position);

        // A missing type, date or description throws, is logged, and leaves the row's texts partly
        // bound; the click listener is set first, so the row still opens its own request.
        try {
            holder.cardItem.setOnClickListener(view -> {
                Intent intent = new Intent(contexts, HelpdeskDetailActivity.class);
                // The request id is passed under the key "inquiryId", even though this is a
                // helpdesk request.
                intent.putExtra("inquiryId", model.getRequestId());
                contexts.startActivity(intent);
            });
            holder.tvTitle.setText(model.getRequestDetailType().getTypeName());
            holder.tvDate.setText(IxnotorFunction.changeFormatDateInquiryList(model.getUpdatedAt()));
            // Only an empty string is replaced by "-". Text made only of whitespace is shown as it
            // is.
            if (model.getDescription().isEmpty()) {
                holder.tvDescription.setText("-");
            } else {
                holder.tvDescription.setText(model.getDescription());
            }
        } catch (Exception e) {
            IxnotorLog.printStackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the caller's list, which the adapter holds by reference.
        return dataListHelpdeskResponseList.size();
    }
}
