/*
 * Feeds a list of choosable items into a RecyclerView, inflating one item_choose row per entry and
 * handing layout and click wiring to GeneralViewHolder according to the page mode given at
 * construction. For quantity rows the adapter itself attaches minus and plus handlers. Each
 * handler reads the displayed count, changes it by one, and writes the new count and its line
 * total back into the model list it was given. The caller can then read the chosen quantities from
 * the same list it passed in.
 */
package co.ixnotor.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.base.adapter.viewholder.GeneralViewHolder;
import co.ixnotor.base.data.GeneralChooseModel;

import java.util.List;

public class GeneralChooseAdapter extends RecyclerView.Adapter<GeneralViewHolder> {

    /**
     * Page mode string that decides which views each row shows; it is set once in the constructor
     * and never changed afterwards.
     */
    private String formPage = "";
    private Context context;
    private final List<GeneralChooseModel> generalChooseModelList;


    /**
     * Scratch values shared by every row's click handlers; each handler overwrites them before
     * use, so they only hold the result of the latest click.
     */
    private int qty, price, totalItem;
    private final OnItemClickListener onItemClickListener;

    public GeneralChooseAdapter(String formPage, Context context, List<GeneralChooseModel> generalChooseModelList, OnItemClickListener onItemClickListener) {

        this.formPage = formPage;
        this.context = context;
        this.generalChooseModelList = generalChooseModelList;
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(GeneralChooseModel item, String page, String roomId, String imageCategory);
    }

    @NonNull
    @Override
    public GeneralViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose, parent, false);

        return new GeneralViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GeneralViewHolder holder, int position) {

        GeneralChooseModel model = generalChooseModelList.get(position);

        holder.bind(formPage, context, model, onItemClickListener);
        // The row shows this item's own quantity, also when it was recycled from another item.
        holder.tvQty.setText(model.getQty());

        // Minus starts disabled when the count reads 0, so the button cannot take a count below
        // zero.
        holder.ivMinItem.setEnabled(!holder.tvQty.getText().toString().equals("0"));

        holder.ivMinItem.setOnClickListener(v-> {
            qty = Integer.parseInt(holder.tvQty.getText().toString());
            qty--;
            holder.tvQty.setText(String.valueOf(qty));
            price = Integer.parseInt(model.getPrice());
            // Example: shown count 2 and price "15000"; a minus click gives qty 1 and totalItem
            // 15000, stored on the model as "15000".
            totalItem = qty * price;

            holder.ivMinItem.setEnabled(!holder.tvQty.getText().toString().equals("0"));

            // Every entry with the same id is updated, not just this position, so entries sharing
            // an id stay in step.
            for (int i = 0; i < generalChooseModelList.size(); i++) {
                if (generalChooseModelList.get(i).getId().equals(model.getId())) {
                    generalChooseModelList.get(i).setQty(holder.tvQty.getText().toString());
                    generalChooseModelList.get(i).setTotalPriceItem(String.valueOf(totalItem));
                }
            }
        });

        holder.ivPlusItem.setOnClickListener(v-> {
            qty = Integer.parseInt(holder.tvQty.getText().toString());
            qty++;
            holder.tvQty.setText(String.valueOf(qty));
            price = Integer.parseInt(model.getPrice());
            totalItem = qty * price;

            holder.ivMinItem.setEnabled(!holder.tvQty.getText().toString().equals("0"));

            for (int i = 0; i < generalChooseModelList.size(); i++) {
                if (generalChooseModelList.get(i).getId().equals(model.getId())) {
                    generalChooseModelList.get(i).setQty(holder.tvQty.getText().toString());
                    generalChooseModelList.get(i).setTotalPriceItem(String.valueOf(totalItem));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return generalChooseModelList.size();
    }
}
