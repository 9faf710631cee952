package co.ixnotor.ixnotor.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import co.ixnotor.ixnotor.activity.InquiryDetailActivity;
import co.ixnotor.ixnotor.viewholder.ItemInquiryViewHolder;
import co.ixnotor.cloud.response.listinquiry.DataListInquiryResponse;

import java.util.List;

/**
 * Lists active inquiries as the closed list does, with a marker on unread ones.
 */
public class ActiveInquiryAdapter extends ClosedInquiryAdapter {

    /**
     * These are the adapter's own references to the constructor arguments, used by the marker and
     * click handler below.
     */
    private Context contexts;
    private List<DataListInquiryResponse> dataListInquiryResponseList;

    public ActiveInquiryAdapter(Context contexts, List<DataListInquiryResponse> dataListInquiryResponseList) {
        super(contexts, dataListInquiryResponseList);
        this.contexts = contexts;
        this.dataListInquiryResponseList = dataListInquiryResponseList;
    }

    @Override
    public void onBindViewHolder(final ItemInquiryViewHolder holder, final int position) {
        // The parent binds the row first, so the marker and click listener set here take
        // precedence.
        super.onBindViewHolder(holder, position);
        // Any read flag other than the string "0", null included, hides the marker.
        final DataListInquiryResponse model = dataListInquiryResponseList.get(position);
        // The read marker shows while the inquiry has news the tenant has not opened.
        holder.ivRead.setVisibility("0".equals(model.getInquiryIsRead()) ? View.VISIBLE : View.GONE);
        // The detail screen gets the request id and request type id as the "inquiryId" and
        // "inquiryType" extras.
        holder.cardItem.setOnClickListener(view -> {
            Intent intent = new Intent(contexts, InquiryDetailActivity.class);
            intent.putExtra("inquiryId", model.getRequestId());
            intent.putExtra("inquiryType", model.getRequestTypeId());
            contexts.startActivity(intent);
        });
    }
}
