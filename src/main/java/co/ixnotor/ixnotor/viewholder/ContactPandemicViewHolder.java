/*
 * Holds one contact row's views: a WHO label, a title and a nested RecyclerView for phone entries.
 * There is no bind method, so the text and the nested list's adapter must be set through these
 * public fields.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

public class ContactPandemicViewHolder extends RecyclerView.ViewHolder {

    public TextView tvWHO;
    public RecyclerView rvPhone;
    public TextView tvTitle;

    public ContactPandemicViewHolder(@NonNull View itemView) {
        super(itemView);
        tvWHO = itemView.findViewById(R.id.tv_who);
        rvPhone = itemView.findViewById(R.id.rv_phone);
        tvTitle = itemView.findViewById(R.id.tv_title);
    }
}
