/*
 * Binds a list of website entries into rows that show each site's name and URL, and opens
 * OpenWebViewActivity for the tapped row. The list is held by reference, so row count and contents
 * follow whatever the owner puts in it, and the adapter has to be notified after the owner changes
 * it.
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
import co.ixnotor.cloud.response.infowebsite.DataInfoWebsiteResponse;

import java.util.List;

public class InfoWebsiteAdapter extends RecyclerView.Adapter<InfoWebsiteViewHolder> {

    private Context context;
    /**
     * Label of the calling screen, forwarded as the web view's "openWebViewTitle" extra and never
     * shown in the row itself.
     */
    private String fromPage;
    private List<DataInfoWebsiteResponse> dataWebsiteResponseList;

    public InfoWebsiteAdapter(Context context, String fromPage, List<DataInfoWebsiteResponse> dataWebsiteResponseList) {
        this.context = context;
        this.fromPage = fromPage;
        this.dataWebsiteResponseList = dataWebsiteResponseList;
    }

    @NonNull
    @Override
    public InfoWebsiteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_info_website, parent, false);

        return new InfoWebsiteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InfoWebsiteViewHolder holder, int position) {

        // Any exception while binding, such as a null entry, is logged, and the row keeps whatever
        // a recycled view last showed.
        try {
            DataInfoWebsiteResponse dataWebsiteResponse = dataWebsiteResponseList.get(position);
            holder.tvTitle.setText(dataWebsiteResponse.getSiteName());
            holder.tvUrl.setText(dataWebsiteResponse.getUrl());

            // The listener captures the entry read during this bind and is set again on every
            // successful bind, so a recycled row opens its current entry's URL and name, not an
            // earlier one.
            holder.linearWebsite.setOnClickListener(view -> {
                Intent intent = new Intent(context, OpenWebViewActivity.class);
                intent.putExtra("openWebViewTitle", fromPage);
                intent.putExtra("urlLink", dataWebsiteResponse.getUrl());
                intent.putExtra("title", dataWebsiteResponse.getSiteName());
                context.startActivity(intent);
            });

        } catch (Exception e) {
            IxnotorLog.printStackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        return dataWebsiteResponseList.size();
    }
}
