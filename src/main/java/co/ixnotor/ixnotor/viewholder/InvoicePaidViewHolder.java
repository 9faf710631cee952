/*
 * Holds one paid invoice row: the card, a round image, invoice number, title, bill-to, date and
 * total texts, and a view-receipt button. All eight views are found once in the constructor.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class InvoicePaidViewHolder extends RecyclerView.ViewHolder {

    public CardView cardItem;
    public CircleImageView ivRead;
    public TextView tvInvoiceNumber;
    public TextView tvTitle;
    public TextView tvBillTo;
    public TextView tvDate;
    public TextView tvTotal;
    /**
     * A Button, unlike the text fields, so the receipt action has its own tap target. Its click
     * listener must be attached by the code that fills this holder, because nothing here sets one.
     */
    public Button btnViewReceipt;

    public InvoicePaidViewHolder(@NonNull View itemView) {
        super(itemView);

        cardItem = itemView.findViewById(R.id.card_item);
        ivRead = itemView.findViewById(R.id.iv_read);
        tvInvoiceNumber = itemView.findViewById(R.id.tv_invoice_number);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvBillTo = itemView.findViewById(R.id.tv_bill_to);
        tvDate = itemView.findViewById(R.id.tv_date);
        tvTotal = itemView.findViewById(R.id.tv_total);
        btnViewReceipt = itemView.findViewById(R.id.btn_view_receipt);
    }
}
