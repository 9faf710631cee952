/*
 * Shows one property from a list of unit profiles and reports taps on its card. The adapter passes
 * the whole list and a position to bind. The method reads the element at that position both for
 * display and for the click callback.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.adapter.MyPropertyAdapter;
import co.ixnotor.cloud.response.profile.UnitProfileResponse;

import java.util.List;

public class MyPropertyViewHolder extends RecyclerView.ViewHolder {

    public CardView cardItemProperty;
    public TextView tvPropertyName, tvUnit;

    public MyPropertyViewHolder(@NonNull View itemView) {
        super(itemView);

        cardItemProperty = itemView.findViewById(R.id.card_item_property);
        tvPropertyName = itemView.findViewById(R.id.tv_property_name);
        tvUnit = itemView.findViewById(R.id.tv_unit);
    }

    /**
     * The position must lie within profileResponses, or get throws. The element is fetched
     * separately for each text view and again inside the click lambda.
     */
    public void bind(List<UnitProfileResponse> profileResponses, int position, MyPropertyAdapter.OnItemClickListener listener) {

        tvPropertyName.setText(profileResponses.get(position).getPropertyName());
        tvUnit.setText(profileResponses.get(position).getUnit());
        // tvUnit is filled above but then collapsed with GONE on every bind, so only the property
        // name takes up space in the card.
        tvUnit.setVisibility(View.GONE);

        // The lambda captures the list and the position, not the element. A tap therefore reports
        // whatever the list holds at that index at the moment of the tap.
        cardItemProperty.setOnClickListener(v -> listener.onItemClick(profileResponses.get(position)));
    }
}
