/*
 * Caches the views of one selectable payment method row: a label and a RadioButton. Nothing in
 * this holder sets the RadioButton's checked state. The binding code must set it on every bind, or
 * a recycled row keeps the state from its previous item.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

public class ItemInvoicePaymentMethodXenditViewHolder extends RecyclerView.ViewHolder {

    public TextView tvPaymentMethod;
    public RadioButton rbCheck;

    public ItemInvoicePaymentMethodXenditViewHolder(@NonNull View itemView) {
        super(itemView);

        this.tvPaymentMethod = itemView.findViewById(R.id.tv_payment_method);
        this.rbCheck = itemView.findViewById(R.id.rb_check);
    }
}
