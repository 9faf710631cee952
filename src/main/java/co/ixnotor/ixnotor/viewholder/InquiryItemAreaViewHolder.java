/*
 * Holds one area row: a relative layout around a single text view. Both are looked up once and
 * left public for outside code to fill.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

public class InquiryItemAreaViewHolder extends RecyclerView.ViewHolder {

    public RelativeLayout relativeArea;
    public TextView tvItemArea;

    public InquiryItemAreaViewHolder(@NonNull View itemView) {
        super(itemView);

        relativeArea = itemView.findViewById(R.id.relative_area);
        tvItemArea = itemView.findViewById(R.id.tv_item_area);
    }
}
