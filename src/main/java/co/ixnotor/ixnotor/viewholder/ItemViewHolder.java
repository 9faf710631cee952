/*
 * Shows one selectable text entry for many different picker lists and sends a tap back to that
 * list's listener along with the bound data object. Each bind overload takes one response type and
 * one adapter's listener interface. It writes one field of the item into tvItem and replaces
 * tvItem's click listener with a lambda that captures the item. Since setOnClickListener replaces
 * any earlier listener, a recycled holder reports only the item from its latest bind. The static
 * types of both arguments select the overload at compile time.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.adapter.AddInquiryAccessCardAdapter;
import co.ixnotor.ixnotor.adapter.AddInquiryDetailTypeAdapter;
import co.ixnotor.ixnotor.adapter.AddInquiryFacilityBookingAdapter;
import co.ixnotor.ixnotor.adapter.AddInquiryLoadingUnloadingAdapter;
import co.ixnotor.ixnotor.adapter.AddInquiryRenovationAdapter;
import co.ixnotor.ixnotor.adapter.AddInquiryServiceTypeEngineeringAdapter;
import co.ixnotor.ixnotor.adapter.AddInquiryServiceTypeHouseKeepingAdapter;
import co.ixnotor.ixnotor.adapter.AddInquiryServiceTypeVehicleAdapter;
import co.ixnotor.ixnotor.adapter.AddInquirySubCategoryEngineeringAdapter;
import co.ixnotor.ixnotor.adapter.ChangeUnitAdapter;
import co.ixnotor.ixnotor.adapter.FloorAdapter;
import co.ixnotor.ixnotor.adapter.TowerAdapter;
import co.ixnotor.ixnotor.adapter.UnitAdapter;
import co.ixnotor.cloud.response.addinquirydetailtype.DataAddInquiryDetailTypeResponse;
import co.ixnotor.cloud.response.addinquirystepone.ChildsAddInquiryResponse;
import co.ixnotor.cloud.response.addinquirystepone.InquiryDetailAddInquiryResponse;
import co.ixnotor.cloud.response.facilitylist.DataFacilityListResponse;
import co.ixnotor.cloud.response.floor.DataFloorResponse;
import co.ixnotor.cloud.response.pricehousekeeping.DataPriceHouseKeepingResponse;
import co.ixnotor.cloud.response.profile.UnitProfileResponse;
import co.ixnotor.cloud.response.tower.DataTowerResponse;
import co.ixnotor.cloud.response.unit.DataUnitResponse;
import co.ixnotor.cloud.response.vehicletype.DataVehicleTypeResponse;

public class ItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * The only view that the bind methods touch: it shows the label and receives the click.
     */
    private TextView tvItem;
    private ImageView ivCheck;

    /**
     * Both views are found once per holder. A layout without tv_item leaves tvItem null, and every
     * bind would then throw.
     */
    public ItemViewHolder(@NonNull View itemView) {
        super(itemView);

        tvItem = itemView.findViewById(R.id.tv_item);
        ivCheck = itemView.findViewById(R.id.iv_check);
    }

    /**
     * The tower, floor and unit binds share one shape: the label is the item's getName(), and a
     * tap passes the item itself, not an index, to the listener.
     */
    public void bind(DataTowerResponse item, int position, int selectedPosition, TowerAdapter.OnItemClickListener listener) {

        tvItem.setText(item.getName());
        // The listener is dereferenced only when the user taps, so a null listener fails at click
        // time rather than during binding.
        tvItem.setOnClickListener(v -> listener.onItemClick(item));
    }

    public void bind(DataFloorResponse item, int position, int selectedPosition, FloorAdapter.OnItemClickListener listener) {

        tvItem.setText(item.getName());
        tvItem.setOnClickListener(v -> listener.onItemClick(item));
    }

    public void bind(DataUnitResponse item, int position, int selectedPosition, UnitAdapter.OnItemClickListener listener) {

        tvItem.setText(item.getName());
        tvItem.setOnClickListener(v -> listener.onItemClick(item));
    }

    /**
     * The label comes from getTypeName() here, as in the detail-type overload, rather than from
     * getName().
     */
    public void bind(ChildsAddInquiryResponse item, AddInquiryServiceTypeEngineeringAdapter.OnItemClickListener listener) {

        tvItem.setText(item.getTypeName());
        tvItem.setOnClickListener(v -> listener.onItemClick(item));
    }

    public void bind(DataPriceHouseKeepingResponse item, AddInquiryServiceTypeHouseKeepingAdapter.OnItemClickListener listener) {

        tvItem.setText(item.getName());
        tvItem.setOnClickListener(v -> listener.onItemClick(item));
    }

    public void bind(DataFacilityListResponse item, AddInquiryFacilityBookingAdapter.OnItemClickListener listener) {

        tvItem.setText(item.getFacilityName());
        tvItem.setOnClickListener(v -> listener.onItemClick(item));
    }

    /**
     * Four overloads take InquiryDetailAddInquiryResponse and differ only in the listener type, so
     * the declared type of the caller's listener picks among them. A call whose second argument is
     * a bare null literal would be ambiguous and would not compile.
     */
    public void bind(InquiryDetailAddInquiryResponse item, AddInquiryAccessCardAdapter.OnItemClickListener listener) {

        tvItem.setText(item.getServiceName());
        tvItem.setOnClickListener(v -> listener.onItemClick(item));
    }

    public void bind(InquiryDetailAddInquiryResponse item, AddInquiryLoadingUnloadingAdapter.OnItemClickListener listener) {

        tvItem.setText(item.getServiceName());
        tvItem.setOnClickListener(v -> listener.onItemClick(item));
    }

    public void bind(InquiryDetailAddInquiryResponse item, AddInquiryRenovationAdapter.OnItemClickListener listener) {

        tvItem.setText(item.getServiceName());
        tvItem.setOnClickListener(v -> listener.onItemClick(item));
    }

    /**
     * Unit-change rows use getUnit() as the label and hand the whole UnitProfileResponse back to
     * the listener.
     */
    public void bind(UnitProfileResponse item, ChangeUnitAdapter.OnItemClickListener listener) {

        tvItem.setText(item.getUnit());
        tvItem.setOnClickListener(v -> listener.onItemClick(item));
    }

    public void bind(DataVehicleTypeResponse item, AddInquiryServiceTypeVehicleAdapter.OnItemClickListener listener) {

        tvItem.setText(item.getName());
        tvItem.setOnClickListener(v -> listener.onItemClick(item));
    }

    public void bind(DataAddInquiryDetailTypeResponse item, AddInquiryDetailTypeAdapter.OnItemClickListener listener) {

        tvItem.setText(item.getTypeName());
        tvItem.setOnClickListener(v -> listener.onItemClick(item));
    }

    public void bind(InquiryDetailAddInquiryResponse item, AddInquirySubCategoryEngineeringAdapter.OnItemClickListener listener) {

        tvItem.setText(item.getServiceName());
        tvItem.setOnClickListener(v -> listener.onItemClick(item));
    }
}
