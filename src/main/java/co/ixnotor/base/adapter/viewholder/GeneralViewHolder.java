/*
 * Holds the views of one item_choose row and lays them out for one of four page modes: a plain
 * name, a name with a bank logo, a name with a formatted price, or a name and price with quantity
 * controls. bind picks the mode from formPage, sets every view's visibility explicitly, fills the
 * text, and attaches the item click callback. Quantity handling for the last mode is attached by
 * GeneralChooseAdapter through the public fields.
 */
package co.ixnotor.base.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import co.ixnotor.ixnotor.R;
import co.ixnotor.base.adapter.GeneralChooseAdapter;
import co.ixnotor.base.data.GeneralChooseModel;
import co.ixnotor.base.function.IxnotorFunction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class GeneralViewHolder extends RecyclerView.ViewHolder {

    private final TextView tvChooseItem;

    private final ImageView ivLogoBank;

    public final TextView tvChooseType, tvChoosePrice;

    public final LinearLayout linearQty;

    /**
     * ivMinItem, ivPlusItem and tvQty are public because GeneralChooseAdapter attaches their click
     * handlers and rewrites the count.
     */
    public final ImageView ivMinItem, ivPlusItem;

    public final TextView tvQty;

    public GeneralViewHolder(@NonNull View itemView) {
        super(itemView);

        tvChooseItem = itemView.findViewById(R.id.tv_choose_item);

        tvChooseType = itemView.findViewById(R.id.tv_choose_type);
        tvChoosePrice = itemView.findViewById(R.id.tv_choose_price);

        ivLogoBank = itemView.findViewById(R.id.iv_logo_bank);

        linearQty = itemView.findViewById(R.id.linear_qty);

        ivMinItem = itemView.findViewById(R.id.iv_min_item);
        tvQty = itemView.findViewById(R.id.tv_qty);
        ivPlusItem = itemView.findViewById(R.id.iv_plus_item);

    }

    public void bind(String formPage, Context context, GeneralChooseModel model, GeneralChooseAdapter.OnItemClickListener onItemClickListener){

        // A formPage matching no case changes nothing, so the row keeps whatever visibility and
        // text the layout or an earlier bind left.
        switch (formPage){
            case "BUILDING_TYPE":
                tvChooseItem.setVisibility(View.VISIBLE);

                ivLogoBank.setVisibility(View.GONE);
                linearQty.setVisibility(View.GONE);
                tvChooseType.setVisibility(View.GONE);
                tvChoosePrice.setVisibility(View.GONE);

                tvChooseItem.setText(model.getName());
                // The three string arguments are always empty from this holder; only the model
                // carries data.
                tvChooseItem.setOnClickListener(v -> onItemClickListener.onItemClick(model, "", "", ""));
                
                break;
            case "PAYMENT":
                tvChooseItem.setVisibility(View.VISIBLE);
                ivLogoBank.setVisibility(View.VISIBLE);

                linearQty.setVisibility(View.GONE);
                tvChooseType.setVisibility(View.GONE);
                tvChoosePrice.setVisibility(View.GONE);

                tvChooseItem.setText(model.getName());

                // The spinner is started before being handed to Glide as the placeholder, so it
                // animates while the logo loads.
                CircularProgressDrawable load = new CircularProgressDrawable(context);
                load.setStrokeWidth(2f);
                load.setCenterRadius(20f);
                load.start();

                // The logo is never cached on disk but may be served from the memory cache; a
                // failed load shows ic_image_empty.
                Glide.with(context)
                        .load(model.getImageBank())
                        .apply(new RequestOptions()
                                .placeholder(load)
                                .error(R.drawable.ic_image_empty)
                                .dontAnimate()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(false))
                        .into(ivLogoBank);
                tvChooseItem.setOnClickListener(v -> onItemClickListener.onItemClick(model, "", "", ""));

                break;
            case "PACKET_PRICE":
                ivLogoBank.setVisibility(View.GONE);
                tvChooseItem.setVisibility(View.GONE);
                linearQty.setVisibility(View.GONE);

                tvChooseType.setVisibility(View.VISIBLE);
                tvChoosePrice.setVisibility(View.VISIBLE);

                tvChooseType.setText(model.getName());
                // Price text is "Rp " followed by the output of IxnotorFunction.setCurrencyFormat
                // on the raw price string.
                tvChoosePrice.setText("Rp "+IxnotorFunction.setCurrencyFormat(model.getPrice()));

                // Both the type and the price text fire the same callback, so a tap on either
                // selects the item.
                tvChooseType.setOnClickListener(v-> onItemClickListener.onItemClick(model, "", "", ""));

                tvChoosePrice.setOnClickListener(v-> onItemClickListener.onItemClick(model, "", "", ""));
                break;
            // These two modes share one layout and set no item click here; taps go to the
            // adapter's plus and minus buttons instead.
            case "LIST_ITEM":
            case "AC":

                ivLogoBank.setVisibility(View.GONE);

                tvChooseItem.setVisibility(View.GONE);
                linearQty.setVisibility(View.VISIBLE);

                tvChooseType.setVisibility(View.VISIBLE);
                tvChoosePrice.setVisibility(View.VISIBLE);

                tvChooseType.setText(model.getName());
                tvChoosePrice.setText("Rp "+IxnotorFunction.setCurrencyFormat(model.getPrice()));

                break;
        }
    }
    
}
