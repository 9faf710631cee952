/*
 * Binds dashboard ad entries to promo cards. Each row shows the ad name, its HTML detail as styled
 * text and a banner that Glide loads from a fixed media base address behind a spinning
 * placeholder. Tapping a card opens PromoDetailActivity for that ad's id. The list is read in
 * place, so its owner must notify the adapter after changing it.
 */
package co.ixnotor.ixnotor.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.PromoDetailActivity;
import co.ixnotor.ixnotor.viewholder.ItemPromoViewHolder;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.webviewadsdashboard.DataAdsDashboardResponse;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class PromoAdapter extends RecyclerView.Adapter<ItemPromoViewHolder> {
    private Context context;
    private List<DataAdsDashboardResponse> dataAdsDashboardResponseList;

    public PromoAdapter(Context context, List<DataAdsDashboardResponse> dataAdsDashboardResponseList) {
        this.context = context;
        this.dataAdsDashboardResponseList = dataAdsDashboardResponseList;
    }

    @Override
    public ItemPromoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_promo, parent, false);

        return new ItemPromoViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemPromoViewHolder holder, int position) {
        // An exception while binding one row is logged and swallowed, which leaves that card
        // partly filled instead of crashing the list.
        try {
            final DataAdsDashboardResponse dataAdsDashboardResponse = dataAdsDashboardResponseList.get(position);
            // Ad detail arrives as HTML and is rendered as styled text; a null detail shows empty,
            // so the rest of the row is still bound.
            holder.tvContent.setText(dataAdsDashboardResponse.getAdsDetail() == null ? "" : Html.fromHtml(dataAdsDashboardResponse.getAdsDetail()));
            holder.tvTitle.setText(dataAdsDashboardResponse.getAdsName());
            // A new spinner is made on each bind, with a 5-pixel stroke and a 30-pixel radius. It
            // is started so it animates until Glide swaps in the banner, or ic_image_empty on
            // failure.
            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
            circularProgressDrawable.setStrokeWidth(5f);
            circularProgressDrawable.setCenterRadius(30f);
            circularProgressDrawable.start();
            // RESOURCE keeps the decoded banner in the disk cache and memory caching stays on, so
            // a card scrolled back into view normally redraws without a new download.
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(circularProgressDrawable)
                    .error(R.drawable.ic_image_empty)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .skipMemoryCache(false);
            // The image field is appended after the base address and a slash, so it must hold a
            // relative path.
            Glide.with(context)
                    .load("https://media.example/" + dataAdsDashboardResponseList.get(position).getImage())
                    .apply(requestOptions)
                    .into(holder.ivBannerPromo);
            // The listener captures this row's item, so each bind of a recycled card replaces it.
            // The id is sent as a string, and the other two extras are the same for every card.
            holder.cardItemPromo.setOnClickListener(v -> {
                Intent intent = new Intent(context, PromoDetailActivity.class);
                intent.putExtra("formPage", "HOME");
                intent.putExtra("openWebViewTitle", "PROMO");
                intent.putExtra("id_product", String.valueOf(dataAdsDashboardResponse.getId()));
                context.startActivity(intent);
            });
        } catch (Exception e) {
            IxnotorLog.printStackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        return dataAdsDashboardResponseList.size();
    }
}
