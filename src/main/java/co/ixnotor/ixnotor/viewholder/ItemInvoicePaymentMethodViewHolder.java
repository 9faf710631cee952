/*
 * Caches the two views of one invoice payment method row, a label and a LinearLayout, each looked
 * up once by id when the holder is created. The LinearLayout's id is linearPaymentMethodItem, so
 * the row layout must use that exact id for the field to be set.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

public class ItemInvoicePaymentMethodViewHolder extends RecyclerView.ViewHolder {

    public TextView tvPaymentMethod;
    public LinearLayout linearPaymentMethod;

    public ItemInvoicePaymentMethodViewHolder(@NonNull View itemView) {
        super(itemView);

        this.tvPaymentMethod = itemView.findViewById(R.id.tv_payment_method);
        this.linearPaymentMethod = itemView.findViewById(R.id.linearPaymentMethodItem);
    }
}
