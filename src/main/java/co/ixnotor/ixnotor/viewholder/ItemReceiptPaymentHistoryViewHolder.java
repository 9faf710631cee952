/*
 * Caches the views of one receipt payment history row: the date and total text views, the
 * LinearLayout linear_payment_method and the arrow ImageView. The constructor finds each view once
 * by id. Because the holder is recycled, any visibility or content a bind sets stays in place
 * until the next bind changes it.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

public class ItemReceiptPaymentHistoryViewHolder extends RecyclerView.ViewHolder {

    public TextView tvDate, tvTotal;
    public LinearLayout linearPaymentMethod;
    public ImageView ivArrow;

    public ItemReceiptPaymentHistoryViewHolder(@NonNull View itemView) {
        super(itemView);

        tvDate = itemView.findViewById(R.id.tv_date);
        tvTotal = itemView.findViewById(R.id.tv_total);
        linearPaymentMethod = itemView.findViewById(R.id.linear_payment_method);
        ivArrow = itemView.findViewById(R.id.iv_arrow);
    }
}
