/*
 * Holds one unpaid invoice row: the card, an overdue block with its text, a round image, a
 * checkbox, and invoice number, title, bill-to, date and outstanding texts. Each is found once in
 * the constructor.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class InvoiceUnpaidViewHolder extends RecyclerView.ViewHolder {

    public CardView cardItem;
    /**
     * The overdue text has its own enclosing layout, so the whole overdue block can be shown or
     * hidden apart from the rest of the row.
     */
    public LinearLayout linearOverdue;
    public TextView tvOverdue;
    public CircleImageView ivRead;
    /**
     * The checkbox holds no item state here. Since holders are recycled, whoever fills them must
     * reset it for each item.
     */
    public CheckBox cbUnpaid;
    public TextView tvInvoiceNumber;
    public TextView tvTitle;
    public TextView tvBillTo;
    public TextView tvDate;
    public TextView tvOutstanding;

    public InvoiceUnpaidViewHolder(@NonNull View itemView) {
        super(itemView);

        cardItem = itemView.findViewById(R.id.card_item);
        linearOverdue = itemView.findViewById(R.id.linear_overdue);
        tvOverdue = itemView.findViewById(R.id.tv_overdue);
        ivRead = itemView.findViewById(R.id.iv_read);
        cbUnpaid = itemView.findViewById(R.id.cb_unpaid);
        tvInvoiceNumber = itemView.findViewById(R.id.tv_invoice_number);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvBillTo = itemView.findViewById(R.id.tv_bill_to);
        tvDate = itemView.findViewById(R.id.tv_date);
        tvOutstanding = itemView.findViewById(R.id.tv_outstanding);
    }
}
