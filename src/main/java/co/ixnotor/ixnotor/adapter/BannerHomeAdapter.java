/*
 * Builds the pages of the home promo banner carousel for a ViewPager. Each page is inflated in
 * instantiateItem, filled with an image, a title and HTML details, and added to the container. The
 * view itself is returned as the page key, which isViewFromObject compares by identity and
 * destroyItem removes. Tapping a page logs an event through IxnotorFunction and opens
 * PromoDetailActivity for that promo.
 */
package co.ixnotor.ixnotor.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.viewpager.widget.PagerAdapter;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.PromoDetailActivity;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.cloud.response.webviewadsdashboard.DataAdsDashboardResponse;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class BannerHomeAdapter extends PagerAdapter {

    private LayoutInflater layoutInflater;
    private List<DataAdsDashboardResponse> dataObjectList;
    private Context context;
    private IxnotorFunction ixnotorFunction;

    public BannerHomeAdapter(Context context, List<DataAdsDashboardResponse> dataObjectList){
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.dataObjectList = dataObjectList;
        this.context = context;
        // Created once per adapter because fireBaseLog is called on an instance.
        this.ixnotorFunction = new IxnotorFunction(context);
    }

    @Override
    public int getCount() {
        return dataObjectList.size();
    }


    @Override
    public float getPageWidth(int position) {
        // Each page takes 90% of the pager width, leaving a strip of the next page in view.
        return 0.9f;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Correct only because instantiateItem returns the page view itself as its key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        View view = layoutInflater.inflate(R.layout.item_home_banner, container, false);

        ImageView ivBanner = view.findViewById(R.id.iv_banner_promo);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        CardView cardPromo = view.findViewById(R.id.card_item_promo);
        String idProduct = String.valueOf(dataObjectList.get(position).getId());

        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.start();

        // The image path is appended to the fixed media prefix. RESOURCE disk caching lets pages
        // that are destroyed and rebuilt while swiping reload from disk.
        Glide.with(context)
                .load("https://media.example/" + dataObjectList.get(position).getImage())
                .apply(new RequestOptions()
                        .placeholder(circularProgressDrawable)
                        .error(R.drawable.ic_image_empty)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .skipMemoryCache(false))
                .into(ivBanner);

        tvTitle.setText(dataObjectList.get(position).getAdsName());
        // The details are HTML and are rendered as styled text.
        tvContent.setText(Html.fromHtml(dataObjectList.get(position).getAdsDetail()));

        // The list is read again at click time at the captured position, so the click uses
        // whatever entry is at that index then.
        cardPromo.setOnClickListener(v -> {
            System.out.println("ID PRODUCT : " +dataObjectList.get(position).getId());
            // The event name carries the promo id, e.g. id 12 gives "click_ads_id_12".
            ixnotorFunction.fireBaseLog("click_ads_id_" + dataObjectList.get(position).getId(), context);
            Intent intent = new Intent(context, PromoDetailActivity.class);
            intent.putExtra("formPage", "HOME");
            intent.putExtra("openWebViewTitle", "PROMO");
            // The id is sent as a String under "id_product", with the source page marked as
            // "HOME".
            intent.putExtra("id_product", String.valueOf(dataObjectList.get(position).getId()));
            context.startActivity(intent);
        });

        // The view must be added to the container here; ViewPager does not add it from the
        // returned key.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast holds because every key this adapter returns is the page view.
        container.removeView((View)object);
    }

}
