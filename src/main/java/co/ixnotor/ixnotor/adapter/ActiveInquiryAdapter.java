package co.ixnotor.ixnotor.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.InquiryDetailActivity;
import co.ixnotor.ixnotor.viewholder.ItemInquiryViewHolder;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.listinquiry.DataListInquiryResponse;

import java.util.List;

/**
 * Lists active inquiries with a coloured status badge per state and a marker on unread ones.
 */
public class ActiveInquiryAdapter extends RecyclerView.Adapter<ItemInquiryViewHolder> {

    private Context contexts;
    private List<DataListInquiryResponse> dataListInquiryResponseList;

    public ActiveInquiryAdapter(Context contexts, List<DataListInquiryResponse> dataListInquiryResponseList) {
        this.contexts = contexts;
        this.dataListInquiryResponseList = dataListInquiryResponseList;
    }

    @Override
    public ItemInquiryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_inquiry, parent, false);
        return new ItemInquiryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemInquiryViewHolder holder, final int position) {
        final DataListInquiryResponse model = dataListInquiryResponseList.get(position);
        try {
            // The read marker shows while the inquiry has news the tenant has not opened.
            if ("0".equals(model.getInquiryIsRead())) {
                holder.ivRead.setVisibility(View.VISIBLE);
            } else {
                holder.ivRead.setVisibility(View.GONE);
            }
            holder.tvInquiryId.setText(model.getWoNumber());
            holder.tvTitle.setText(model.getRequestDetailType().getTypeName());
            holder.tvPrefTime.setText(IxnotorFunction.changeFormatDateInquiryList(model.getUpdatedAt()));
            holder.tvUnit.setVisibility(View.GONE);

            // Status string is first mapped to a code: new 0, received 1, in-progress 2, completed
            // 3, cancelled 4.
            int status = -1;
            switch (model.getStatus()) {
                case "completed":
                    status = 3;
                    break;
                case "received":
                    status = 1;
                    break;
                case "in-progress":
                    status = 2;
                    break;
                case "new":
                    status = 0;
                    break;
                case "cancelled":
                    status = 4;
                    break;
                // Unknown strings keep -1, so no badge styling or text is set and a recycled row
                // shows its old status.
                default:
            }
            switch (status) {
                case 0:
                    // Each state sets background, text colour and text together; changing one case
                    // without the others mismatches the badge.
                    holder.tvStatus.setBackgroundResource(R.drawable.design_status_new);
                    holder.tvStatus.setTextColor(contexts.getResources().getColor(R.color.colorStatusNew));
                    holder.tvStatus.setText(model.getStatus());
                    break;
                case 1:
                    holder.tvStatus.setBackgroundResource(R.drawable.design_status_receive);
                    holder.tvStatus.setTextColor(contexts.getResources().getColor(R.color.colorStatusReceive));
                    holder.tvStatus.setText(model.getStatus());
                    break;
                case 2:
                    holder.tvStatus.setBackgroundResource(R.drawable.design_status_in_progress);
                    holder.tvStatus.setTextColor(contexts.getResources().getColor(R.color.colorStatusInProgress));
                    holder.tvStatus.setText(model.getStatus());
                    break;
                case 3:
                    holder.tvStatus.setBackgroundResource(R.drawable.design_status_complete);
                    holder.tvStatus.setTextColor(contexts.getResources().getColor(R.color.colorStatusComplete));
                    holder.tvStatus.setText(model.getStatus());
                    break;
                case 4:
                    holder.tvStatus.setBackgroundResource(R.drawable.design_status_cancel);
                    holder.tvStatus.setTextColor(contexts.getResources().getColor(R.color.colorStatusCancel));
                    holder.tvStatus.setText(model.getStatus());
                    break;
                default:
            }

            // Passes the request id, not the work order number, under the "inquiryId" key.
            holder.cardItem.setOnClickListener(view -> {
                Intent intent = new Intent(contexts, InquiryDetailActivity.class);
                intent.putExtra("inquiryId", model.getRequestId());
                intent.putExtra("inquiryType", model.getRequestTypeId());
                contexts.startActivity(intent);
            });
        } catch (Exception e) {
            IxnotorLog.printStackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        return dataListInquiryResponseList.size();
    }

}
