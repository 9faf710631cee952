/*
 * Feeds a RecyclerView with one row per facility in the given list. Each row shows the name,
 * opening day and opening hour as text. When a picture path is present, the row loads that picture
 * with Glide from a fixed media base URL with the path appended. The list is held by reference and
 * never changed here, so its current size is the item count.
 */
package co.ixnotor.ixnotor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.aboutproperty.FacilityAboutProperty;
import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.viewholder.AboutPropertyFacilitiesViewHolder;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The property's facilities with their picture, opening days and opening hours.
 */
public class AboutPropertyFacilitiesAdapter extends RecyclerView.Adapter<AboutPropertyFacilitiesViewHolder> {
    /**
     * Used only by Glide; inflation takes the parent's context instead.
     */
    private Context context;
    private List<FacilityAboutProperty> facilityAboutPropertyList;

    public AboutPropertyFacilitiesAdapter(Context context, List<FacilityAboutProperty> facilityAboutPropertyList) {
        this.context = context;
        this.facilityAboutPropertyList = facilityAboutPropertyList;
    }

    @NonNull
    @Override
    public AboutPropertyFacilitiesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_about_property_facility, parent, false);
        return new AboutPropertyFacilitiesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AboutPropertyFacilitiesViewHolder holder, int position) {
        FacilityAboutProperty facility = facilityAboutPropertyList.get(position);
        // A failure while binding one row is logged rather than thrown out of onBindViewHolder.
        try {
            holder.tvTitle.setText(facility.getFacilityName());
            holder.tvDate.setText(facility.getOpeningDay());
            holder.tvTime.setText(facility.getOpeningHour());
            // With a null or empty path no load is started, and the ImageView is left as it is.
            if (facility.getPicture() != null && !facility.getPicture().equals("")) {
                Glide.with(context).load("https://media.example/" + facility.getPicture()).into(holder.ivImage);
            }
        } catch (Exception e) {
            IxnotorLog.printStackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        return facilityAboutPropertyList.size();
    }
}
