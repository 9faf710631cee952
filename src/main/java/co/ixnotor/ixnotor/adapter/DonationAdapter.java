/*
 * Lists donation entries, each row showing a name and its URL. A row tap opens OpenWebViewActivity
 * with the entry's URL and name, plus the fromPage label given to the constructor.
 */
package co.ixnotor.ixnotor.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.OpenWebViewActivity;
import co.ixnotor.ixnotor.viewholder.InfoWebsiteViewHolder;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.donation.DataDonationResponse;

import java.util.List;

public class DonationAdapter extends RecyclerView.Adapter<InfoWebsiteViewHolder> {

    private Context context;
    private List<DataDonationResponse> dataDonationResponseList;
    /**
     * Sent unchanged as the "openWebViewTitle" extra of every launched web view, so all rows of
     * one adapter share the same page label.
     */
    private String fromPage;

    public DonationAdapter(Context context, String fromPage, List<DataDonationResponse> dataDonationResponseList) {
        this.context = context;
        this.fromPage = fromPage;
        this.dataDonationResponseList = dataDonationResponseList;
    }

    @Override
    public InfoWebsiteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_info_website, parent, false);
        return new InfoWebsiteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InfoWebsiteViewHolder holder, int position) {
        try{
            final DataDonationResponse dataDonationResponse = dataDonationResponseList.get(position);
            holder.tvTitle.setText(dataDonationResponse.getDonationName());
            holder.tvUrl.setText(dataDonationResponse.getDonationUrl());
            // The listener closes over this row's entry, so the web view opens the URL shown in
            // this row; the keys "urlLink" and "title" must match those OpenWebViewActivity reads.
            holder.linearWebsite.setOnClickListener(v -> {
                Intent intent = new Intent(context, OpenWebViewActivity.class);
                intent.putExtra("openWebViewTitle", fromPage);
                intent.putExtra("urlLink", dataDonationResponse.getDonationUrl());
                intent.putExtra("title", dataDonationResponse.getDonationName());
                context.startActivity(intent);
            });

        }catch (Exception e){
            // A bind failure, such as a null entry, is logged and the row is left as the recycled
            // holder had it.
            IxnotorLog.printStackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        return dataDonationResponseList.size();
    }
}
