/*
 * Shows one row per daily-need item with its price, an optional struck-through normal price and
 * discount, a quantity stepper and an image, and keeps an external total label in step with the
 * whole list. The minus and plus buttons write the new quantity and line total back into the
 * matching list entries. They then re-sum every entry's total price into tvTotal. The constructor
 * stores the caller's list and label directly, so quantity and total changes made here land in the
 * caller's own list.
 */
package co.ixnotor.ixnotor.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.PreviewImageActivity;
import co.ixnotor.ixnotor.viewholder.AddInquiryAddDailyNeedViewHolder;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.local.DailyNeedItemTemp;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class AddInquiryItemDailyNeedAdapter extends RecyclerView.Adapter<AddInquiryAddDailyNeedViewHolder> {
    private List<DailyNeedItemTemp> dailyNeedItemTempList;
    private Context context;
    private TextView tvTotal;
    /**
     * Scratch values shared by every row and every click handler; each use overwrites them, so
     * they only ever hold the most recently computed row and grand total.
     */
    private int qty, price, totalItem, totalAll;

    /**
     * tvTotal sits outside the list; this adapter writes the grand total into it on bind and after
     * every quantity change.
     */
    public AddInquiryItemDailyNeedAdapter(Context context, List<DailyNeedItemTemp> dailyNeedItemTemps, TextView tvTotal) {
        this.context = context;
        this.dailyNeedItemTempList = dailyNeedItemTemps;
        this.tvTotal = tvTotal;
    }

    @NonNull
    @Override
    public AddInquiryAddDailyNeedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_daily_needs, parent, false);
        return new AddInquiryAddDailyNeedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AddInquiryAddDailyNeedViewHolder holder, int position) {
        try {
            final DailyNeedItemTemp dailyNeedItemTemp = dailyNeedItemTempList.get(position);
            holder.tvItemName.setText(dailyNeedItemTemp.getName());
            // A non-empty normal price marks the item as discounted. The normal price is then
            // struck through in the hint colour, and the discounted price with its unit and the
            // percentage appear beside it. Otherwise the discount views are hidden and only the
            // price with its unit is shown.
            if (!(dailyNeedItemTemp.getNormalPrice() == null) && !dailyNeedItemTemp.getNormalPrice().equals("")) {
                holder.tvItemPriceDiscount.setVisibility(View.VISIBLE);
                holder.tvDiscountPercentage.setVisibility(View.VISIBLE);
                holder.tvItemPrice.setPaintFlags(holder.tvItemPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tvItemPrice.setText("Rp " + IxnotorFunction.setCurrencyFormat(dailyNeedItemTemp.getNormalPrice()));
                holder.tvItemPrice.setTextColor(context.getResources().getColor(R.color.colorHint));
                holder.tvDiscountPercentage.setText(" (" + dailyNeedItemTemp.getDiscountPercentage() + "%" + " off)");
                holder.tvItemPriceDiscount.setText("Rp " + IxnotorFunction.setCurrencyFormat(dailyNeedItemTemp.getPrice()) + " " + dailyNeedItemTemp.getUnit());
            } else {
                holder.tvItemPriceDiscount.setVisibility(View.GONE);
                holder.tvDiscountPercentage.setVisibility(View.GONE);
                holder.tvItemPrice.setText("Rp " + IxnotorFunction.setCurrencyFormat(dailyNeedItemTemp.getPrice()) + " " + dailyNeedItemTemp.getUnit());
            }

            // A stored quantity of "0" leaves tvQty's current text as it is instead of writing
            // "0".
            if (!dailyNeedItemTemp.getQty().equals("0")) {
                holder.tvQty.setText(dailyNeedItemTemp.getQty());
            }

            // The line total is rebuilt from the displayed quantity times the unit price; for
            // example, tvQty "3" and price "15000" give 45000, shown as "Rp " plus the formatted
            // amount. The grand total is the sum of every entry's stored total price. Rows whose
            // stored total is "0" skip this block, so it sets neither their tvPrice nor tvTotal.
            if (!dailyNeedItemTemp.getTotalPrice().equals("0")){
                qty = Integer.parseInt(holder.tvQty.getText().toString());
                price = Integer.parseInt(dailyNeedItemTemp.getPrice());
                totalItem = qty * price;
                holder.tvPrice.setText("Rp " + IxnotorFunction.setCurrencyFormat(String.valueOf(totalItem)));
                int sum = 0;
                for (int i = 0; i < dailyNeedItemTempList.size(); i++) {
                    sum += Integer.parseInt(dailyNeedItemTempList.get(i).getTotalPrice());
                }
                totalAll = sum;
                tvTotal.setText("Rp " + IxnotorFunction.setCurrencyFormat(String.valueOf(totalAll)));
            }

            // Disabling minus at zero stops the stepper from going below 0 through clicks.
            if (holder.tvQty.getText().toString().equals("0")) {
                holder.ivMinItem.setEnabled(false);
            } else {
                holder.ivMinItem.setEnabled(true);
            }

            // The listener captures this holder and item, and it reads the quantity from the row's
            // text on each click; for example, "2" becomes "1" and the line total becomes 1 ×
            // price.
            holder.ivMinItem.setOnClickListener(view -> {
                qty = Integer.parseInt(holder.tvQty.getText().toString());
                qty--;
                holder.tvQty.setText(String.valueOf(qty));
                price = Integer.parseInt(dailyNeedItemTemp.getPrice());
                totalItem = qty * price;
                holder.tvPrice.setText("Rp " + IxnotorFunction.setCurrencyFormat(String.valueOf(totalItem)));
                if (holder.tvQty.getText().toString().equals("0")) {
                    holder.ivMinItem.setEnabled(false);
                } else {
                    holder.ivMinItem.setEnabled(true);
                }

                // Every entry whose request price id matches this item's gets the new quantity and
                // line total, so entries sharing an id move together. The grand total is re-summed
                // afterwards so it includes the change.
                for (int i = 0; i < dailyNeedItemTempList.size(); i++) {
                    if (dailyNeedItemTempList.get(i).getRequestPriceId().equals(dailyNeedItemTemp.getRequestPriceId())) {
                        dailyNeedItemTempList.get(i).setQty(holder.tvQty.getText().toString());
                        dailyNeedItemTempList.get(i).setTotalPrice(String.valueOf(totalItem));
                    }
                }
                int total = 0;
                for (int i = 0; i < dailyNeedItemTempList.size(); i++) {
                    total += Integer.parseInt(dailyNeedItemTempList.get(i).getTotalPrice());
                }
                totalAll = total;
                System.out.println("TOTAL MIN : " + totalAll);
                tvTotal.setText("Rp " + IxnotorFunction.setCurrencyFormat(String.valueOf(totalAll)));

            });

            // Mirrors the minus handler with an increment; stepping up from 0 or more gives at
            // least 1, so the check below leaves minus enabled.
            holder.ivPlusItem.setOnClickListener(view -> {
                qty = Integer.parseInt(holder.tvQty.getText().toString());
                qty++;
                holder.tvQty.setText(String.valueOf(qty));
                price = Integer.parseInt(dailyNeedItemTemp.getPrice());
                totalItem = qty * price;
                holder.tvPrice.setText("Rp " + IxnotorFunction.setCurrencyFormat(String.valueOf(totalItem)));
                if (holder.tvQty.getText().toString().equals("0")) {
                    holder.ivMinItem.setEnabled(false);
                } else {
                    holder.ivMinItem.setEnabled(true);
                }

                for (int i = 0; i < dailyNeedItemTempList.size(); i++) {
                    if (dailyNeedItemTempList.get(i).getRequestPriceId().equals(dailyNeedItemTemp.getRequestPriceId())) {
                        dailyNeedItemTempList.get(i).setQty(holder.tvQty.getText().toString());
                        dailyNeedItemTempList.get(i).setTotalPrice(String.valueOf(totalItem));
                    }
                }
                int total = 0;
                for (int i = 0; i < dailyNeedItemTempList.size(); i++) {
                    total += Integer.parseInt(dailyNeedItemTempList.get(i).getTotalPrice());
                }
                totalAll = total;
                System.out.println("TOTAL PLUS : " + totalAll);
                tvTotal.setText("Rp " + IxnotorFunction.setCurrencyFormat(String.valueOf(totalAll)));
            });

            // A null or empty URL shows the empty-image drawable and attaches no preview click.
            // Otherwise Glide loads the URL, with a spinning progress drawable as placeholder and
            // the same empty drawable on error.
            if (dailyNeedItemTemp.getImageUrl() == null || dailyNeedItemTemp.getImageUrl().equals("")) {
                holder.ivImage.setImageResource(R.drawable.ic_image_empty);
            } else {
                CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
                circularProgressDrawable.setStrokeWidth(5f);
                circularProgressDrawable.setCenterRadius(30f);
                circularProgressDrawable.start();

                // Disk caching is off while the memory cache stays in use, so an image not held in
                // memory is fetched from the URL again.
                Glide.with(context)
                        .load(dailyNeedItemTemp.getImageUrl())
                        .apply(new RequestOptions()
                                .placeholder(circularProgressDrawable)
                                .error(R.drawable.ic_image_empty)
                                .dontAnimate()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(false)
                        )
                        .into(holder.ivImage);

                // Tapping the image opens PreviewImageActivity with the image URL under the "URL"
                // extra.
                holder.ivImage.setOnClickListener(view -> {
                    Intent intent = new Intent(context, PreviewImageActivity.class);
                    intent.putExtra("URL", dailyNeedItemTemp.getImageUrl());
                    context.startActivity(intent);
                });
            }
        } catch (Exception e) {
            // Any exception while binding is logged, and the row keeps whatever was set before it.
            IxnotorLog.printStackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        return dailyNeedItemTempList.size();
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only reused for
     * that same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
