/*
 * Lists selectable AC service items, each with a Choose or Change button and, once it has a
 * quantity, a summary line with a close icon. Choose only reports the item to the listener, while
 * the close icon resets the item's price, quantity and brand to "0" in place and rewrites the
 * shared total TextView passed in from the screen. Quantities and prices are strings throughout,
 * with "0" meaning not chosen.
 */
package co.ixnotor.ixnotor.adapter.kliknclean;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.viewholder.kliknclean.ServiceAcViewHolder;
import co.ixnotor.base.data.GeneralChooseModel;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;

import java.util.List;

public class ServiceAcAdapter extends RecyclerView.Adapter<ServiceAcViewHolder> {

    private final Context contexts;
    /**
     * A view owned by the screen; this adapter writes the recomputed total into it whenever an
     * item is cleared.
     */
    private TextView tvTotalPriceItem;
    private final List<GeneralChooseModel> generalChooseModelList;
    private final OnItemClickListener onItemClickListener;

    public ServiceAcAdapter(Context contexts, TextView tvTotalPriceItem, List<GeneralChooseModel> generalChooseModelList, OnItemClickListener onItemClickListener) {
        this.contexts = contexts;
        this.tvTotalPriceItem = tvTotalPriceItem;
        this.generalChooseModelList = generalChooseModelList;
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(GeneralChooseModel generalChooseModel);
    }

    @NonNull @Override
    public ServiceAcViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_service_ac, viewGroup, false);
        return new ServiceAcViewHolder(view);
    }

    @Override public void onBindViewHolder(@NonNull ServiceAcViewHolder itemServiceViewHolder, int i) {

        GeneralChooseModel generalChooseModel = generalChooseModelList.get(i);

        try {
            itemServiceViewHolder.tvItemName.setText(generalChooseModel.getName());
            // Choosing quantity and brand is left to the listener; this click does not change the
            // item here.
            itemServiceViewHolder.tvChoose.setOnClickListener(view -> {
                onItemClickListener.onItemClick(generalChooseModel);
            });

            // Qty "0" means unchosen: the summary is hidden and the button reads Choose; otherwise
            // a line such as "<name> : 2 unit" is shown and the button reads Change.
            if (generalChooseModel.getQty().equals("0")) {
                itemServiceViewHolder.linearItemValue.setVisibility(View.GONE);
                itemServiceViewHolder.tvChoose.setText(contexts.getString(R.string.tv_choose));
            } else {
                itemServiceViewHolder.linearItemValue.setVisibility(View.VISIBLE);
                itemServiceViewHolder.tvItemValue.setText(generalChooseModel.getName() + " : " + generalChooseModel.getQty() + " unit");
                itemServiceViewHolder.tvChoose.setText(contexts.getString(R.string.tv_change));
            }

            // Resets the model first, then updates only this row's views directly instead of
            // notifying the adapter.
            itemServiceViewHolder.ivImageClose.setOnClickListener(view -> {
                generalChooseModel.setTotalPriceItem("0");
                generalChooseModel.setQty("0");
                generalChooseModel.setBrandId("0");
                itemServiceViewHolder.linearItemValue.setVisibility(View.GONE);
                itemServiceViewHolder.tvChoose.setText(contexts.getString(R.string.tv_choose));
                // Recompute the total over all items that still have a quantity
                int totalValue = 0;
                // The cleared item already has qty "0" and is skipped; e.g. with remaining items
                // priced "150000" and "300000" the total is 450000. Each counted price must parse
                // as an int.
                for (int k = 0; k < generalChooseModelList.size(); k++) {
                    if (!generalChooseModelList.get(k).getQty().equals("0")) {
                        totalValue += Integer.parseInt(generalChooseModelList.get(k).getTotalPriceItem());
                    }
                }
                // Shows the total as "Rp " followed by the amount formatted by setCurrencyFormat.
                tvTotalPriceItem.setText("Rp " + IxnotorFunction.setCurrencyFormat(String.valueOf(totalValue)));
            });
        } catch (Exception e) {
            IxnotorLog.printStackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        return generalChooseModelList.size();
    }

}
