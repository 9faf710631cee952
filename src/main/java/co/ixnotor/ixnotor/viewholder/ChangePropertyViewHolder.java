/*
 * Row holder for a property choice that also binds its own data: bind copies the property name and
 * unit of a UnitProfileResponse into the text views and routes a tap on the row layout to the
 * adapter's OnItemClickListener with that same response.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.adapter.ChangePropertyAdapter;
import co.ixnotor.cloud.response.profile.UnitProfileResponse;

public class ChangePropertyViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout relativeItemProperty;
    public TextView tvPropertyName;
    public TextView tvUnit;

    public ChangePropertyViewHolder(@NonNull View itemView) {
        super(itemView);

        relativeItemProperty = itemView.findViewById(R.id.relative_item_property);
        tvPropertyName = itemView.findViewById(R.id.tv_property_name);
        tvUnit = itemView.findViewById(R.id.tv_unit);
    }

    public void bind(final UnitProfileResponse response, final ChangePropertyAdapter.OnItemClickListener listener) {
        tvPropertyName.setText(response.getPropertyName());
        tvUnit.setText(response.getUnit());

        // The lambda captures response, so a recycled row reports the item from its latest bind;
        // listener must be non-null or a tap throws NullPointerException.
        relativeItemProperty.setOnClickListener(view -> listener.onItemClick(response));
    }
}
