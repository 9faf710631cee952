/*
 * Shows the chosen service items stored in CreateOrderActivity's static
 * generalChooseModelListFinal, which serves as both the data and the row count; the adapter keeps
 * no list of its own. Each row shows name, quantity and formatted price, and its close icon passes
 * the item to the listener and then redraws every row, so the redraw reflects whatever the
 * listener did to the shared list.
 */
package co.ixnotor.ixnotor.adapter.kliknclean;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.kliknclean.CreateOrderActivity;
import co.ixnotor.ixnotor.viewholder.kliknclean.AddListItemServiceViewHolder;
import co.ixnotor.base.data.GeneralChooseModel;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;

public class AddListItemServiceAdapter extends RecyclerView.Adapter<AddListItemServiceViewHolder> {

    private final OnItemClickListener onItemClickListener;

    public AddListItemServiceAdapter(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(GeneralChooseModel generalChooseModel);
    }

    @NonNull @Override
    public AddListItemServiceViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_add_item_service, viewGroup, false);
        return new AddListItemServiceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AddListItemServiceViewHolder addListItemServiceViewHolder, int i) {
        try {
            GeneralChooseModel generalChooseModel = CreateOrderActivity.generalChooseModelListFinal.get(i);

            // Builds two lines of text, e.g. "<name> : 2 Item" followed by a line starting "Rp "
            // with the total price formatted by setCurrencyFormat.
            addListItemServiceViewHolder.tvItemName.setText(generalChooseModel.getName() +
                    " : " + generalChooseModel.getQty() + " Item\n" + "Rp "+ IxnotorFunction.setCurrencyFormat(generalChooseModel.getTotalPriceItem()));

            addListItemServiceViewHolder.ivImageClose.setOnClickListener(v -> {
                onItemClickListener.onItemClick(generalChooseModel);
                // Runs after the listener returns, so if the listener removed the item from the
                // shared list the rebind uses the new size.
                notifyDataSetChanged();
            });
        } catch (Exception e) {
            IxnotorLog.printStackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        return CreateOrderActivity.generalChooseModelListFinal.size();
    }

}
