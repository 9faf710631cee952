/*
 * Holds one payment history row: the card, a round image, status, date, price, confirmed-by and
 * payment-method texts, and a view-receipt layout. Each is found once when the holder is created.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class InvoicePaymentHistoryViewHolder extends RecyclerView.ViewHolder {

    public CardView cardItem;
    public CircleImageView ivRead;
    public TextView tvStatus;
    public TextView tvDate;
    public TextView tvPrice;
    public TextView tvConfirmedBy;
    public TextView tvPaymentMethod;
    /**
     * The receipt control is a layout rather than a button, so a tap listener and any visibility
     * change go on the container as a whole.
     */
    public LinearLayout linearViewReceipt;

    public InvoicePaymentHistoryViewHolder(@NonNull View itemView) {
        super(itemView);
        cardItem = itemView.findViewById(R.id.card_item);
        ivRead = itemView.findViewById(R.id.iv_read);
        tvStatus = itemView.findViewById(R.id.tv_status);
        tvDate = itemView.findViewById(R.id.tv_date);
        tvPrice = itemView.findViewById(R.id.tv_price);
        tvConfirmedBy = itemView.findViewById(R.id.tv_confirmed_by);
        tvPaymentMethod = itemView.findViewById(R.id.tv_payment_method);
        linearViewReceipt = itemView.findViewById(R.id.linear_view_receipt);
    }
}
