/*
 * Holds the views of one daily-need item row: quantity, name, price and discount texts, an image,
 * and minus and plus images. The views are looked up once in the constructor, so binding a
 * recycled row needs no repeated findViewById calls.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

public class AddInquiryAddDailyNeedViewHolder extends RecyclerView.ViewHolder {

    public TextView tvQty;
    public TextView tvItemName;
    public TextView tvItemPriceDiscount;
    public TextView tvDiscountPercentage;
    public TextView tvItemPrice;
    public TextView tvPrice;
    public ImageView ivMinItem;
    public ImageView ivImage;
    public ImageView ivPlusItem;

    /**
     * itemView must be inflated from a layout holding every id below; findViewById returns null
     * for any that is absent.
     */
    public AddInquiryAddDailyNeedViewHolder(@NonNull View itemView) {
        super(itemView);

        tvQty = itemView.findViewById(R.id.tv_qty);
        tvItemName = itemView.findViewById(R.id.tv_item_name);
        tvItemPriceDiscount = itemView.findViewById(R.id.tv_item_price_discount);
        tvDiscountPercentage = itemView.findViewById(R.id.tv_discount_percentage);
        tvItemPrice = itemView.findViewById(R.id.tv_item_price);
        tvPrice = itemView.findViewById(R.id.tv_price);
        ivMinItem = itemView.findViewById(R.id.iv_min_item);
        ivImage = itemView.findViewById(R.id.iv_image);
        ivPlusItem = itemView.findViewById(R.id.iv_plus_item);
    }


}
