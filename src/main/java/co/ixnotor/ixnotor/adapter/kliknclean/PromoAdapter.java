/*
 * Shows promo vouchers as cards with an HTML description, a title made from the voucher name and
 * its formatted expiry, and a banner image loaded with Glide. Tapping a card hands the voucher to
 * the listener; the adapter does no navigation itself. The list is read directly, so its size at
 * each call decides the row count.
 */
package co.ixnotor.ixnotor.adapter.kliknclean;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.viewholder.kliknclean.PromoViewHolder;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.kliknclean.promo.DataPromoResponse;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class PromoAdapter extends RecyclerView.Adapter<PromoViewHolder> {

    private final Context contexts;
    private final List<DataPromoResponse> dataPromoResponseList;

    private final OnItemClickListener onItemClickListener;

    public PromoAdapter(Context contexts, List<DataPromoResponse> dataPromoResponseList, OnItemClickListener onItemClickListener) {
        this.contexts = contexts;
        this.dataPromoResponseList = dataPromoResponseList;
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(DataPromoResponse dataPromoResponse);
    }

    @NonNull @Override
    public PromoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_promo_kliknclean, parent, false);
        return new PromoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PromoViewHolder holder, int position) {

        // Read outside the try, so an index error here escapes to RecyclerView.
        DataPromoResponse dataPromoResponse = dataPromoResponseList.get(position);
        try {
            // Html.fromHtml turns the description's markup into styled text for the TextView.
            holder.tvContent.setText(Html.fromHtml(dataPromoResponse.getVoucherDesc()));
            // Title reads "<name> - Valid Until <formatted date>", with the validity value parsed
            // using the "yyyy-MM-dd HH:mm:ss" pattern.
            holder.tvTitle.setText(dataPromoResponse.getVoucherName() + " - Valid Until " +
                    IxnotorFunction.changeVisitorFormatDate("yyyy-MM-dd HH:mm:ss", dataPromoResponse.getValidUntil()));
            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(contexts);
            circularProgressDrawable.setStrokeWidth(5f);
            circularProgressDrawable.setCenterRadius(30f);
            circularProgressDrawable.start();
            // The voucher image value is used as the full load address with no base URL prefixed;
            // a failed load shows ic_image_empty, disk caching is off and the memory cache stays
            // on.
            Glide.with(contexts)
                    .load(dataPromoResponseList.get(position).getVoucherImg())
                    .apply(new RequestOptions()
                            .placeholder(circularProgressDrawable)
                            .error(R.drawable.ic_image_empty)
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(false))
                    .into(holder.ivBannerPromo);

            // Set again on each bind, so the click always reports the voucher this card currently
            // shows.
            holder.cardItemPromo.setOnClickListener(view -> onItemClickListener.onItemClick(dataPromoResponse));

        } catch (Exception e) {
            IxnotorLog.printStackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        return dataPromoResponseList.size();
    }

}
