/*
 * Holds one helpdesk row: a relative layout wrapping a single text view, both found once and
 * exposed as public fields for outside code to set.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

public class InquiryItemHelpdeskViewHolder extends RecyclerView.ViewHolder {

    public RelativeLayout relativeHelpdesk;
    public TextView tvItemHelpdesk;

    public InquiryItemHelpdeskViewHolder(@NonNull View itemView) {
        super(itemView);

        relativeHelpdesk = itemView.findViewById(R.id.relative_helpdesk);
        tvItemHelpdesk = itemView.findViewById(R.id.tv_item_helpdesk);
    }
}
