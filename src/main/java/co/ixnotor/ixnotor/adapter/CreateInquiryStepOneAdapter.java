/*
 * Fills a list of inquiry categories, one row per DataAddInquiryResponse, each showing a shortened
 * name and a remote image. A tap picks the next screen by the item's id string. Most known ids
 * build a create-inquiry fragment, pass the id and name in a Bundle and hand it to the hosting
 * CreateInquiryActivity through replaceFragment. Id "23" starts MainActivity instead, and unknown
 * ids do nothing. The adapter keeps the context and list it was given and reads the list on every
 * bind, so the list must stay in step with change notifications sent to the RecyclerView.
 */
package co.ixnotor.ixnotor.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.CreateInquiryActivity;
import co.ixnotor.ixnotor.activity.MainActivity;
import co.ixnotor.ixnotor.fragment.createinquiry.CreateInquiryAccessCardFragment;
import co.ixnotor.ixnotor.fragment.createinquiry.CreateInquiryDailyNeedFragment;
import co.ixnotor.ixnotor.fragment.createinquiry.CreateInquiryEmergencyAccessFragment;
import co.ixnotor.ixnotor.fragment.createinquiry.CreateInquiryFacilityBookingFragment;
import co.ixnotor.ixnotor.fragment.createinquiry.CreateInquiryHouseKeepingFragment;
import co.ixnotor.ixnotor.fragment.createinquiry.CreateInquiryLoadingUnloadingFragment;
import co.ixnotor.ixnotor.fragment.createinquiry.CreateInquiryMoveOutFragment;
import co.ixnotor.ixnotor.fragment.createinquiry.CreateInquiryRenovationFragment;
import co.ixnotor.ixnotor.fragment.createinquiry.CreateInquirySecondStepFragment;
import co.ixnotor.ixnotor.fragment.createinquiry.CreateInquiryVacationLeaveFragment;
import co.ixnotor.ixnotor.fragment.createinquiry.CreateInquiryVehicleRegistrationFragment;
import co.ixnotor.ixnotor.viewholder.CreateInquiryViewHolder;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.addinquirystepone.DataAddInquiryResponse;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class CreateInquiryStepOneAdapter extends RecyclerView.Adapter<CreateInquiryViewHolder> {

    /**
     * Used for the progress drawable, the Glide request and the click handlers; every fragment
     * case casts it to CreateInquiryActivity, so the adapter must be built with that activity as
     * its context.
     */
    private Context context;
    /**
     * Rows are read from this list by position and getItemCount returns its size; the adapter
     * holds the list exactly as given.
     */
    private List<DataAddInquiryResponse> dataAddInquiryResponseList;

    public CreateInquiryStepOneAdapter(Context context, List<DataAddInquiryResponse> dataAddInquiryResponseList) {
        this.context = context;
        this.dataAddInquiryResponseList = dataAddInquiryResponseList;
    }

    @NonNull
    @Override
    public CreateInquiryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches it itself,
        // while passing parent still lets the layout params from item_create_inquiry apply.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_create_inquiry, parent, false);
        return new CreateInquiryViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull CreateInquiryViewHolder holder, int position) {
        try{

            // RecyclerView only binds positions below getItemCount, which is this list's size, so
            // the index is in range while the list is unchanged.
            final DataAddInquiryResponse dataAddInquiryResponse = dataAddInquiryResponseList.get(position);

            // Names longer than 10 characters are cut to 10 plus "...", so a 14-character name
            // shows as 13 characters; a null name leaves the title empty.
            if(dataAddInquiryResponse.getName() != null && dataAddInquiryResponse.getName().length() > 10){
                holder.tvTitle.setText(dataAddInquiryResponse.getName().substring(0, 10) + "...");
            }else{
                holder.tvTitle.setText(dataAddInquiryResponse.getName());
            }

            // A fresh spinning drawable is made per bind and used as the Glide placeholder, so
            // each row shows its own ring (stroke 5, centre radius 30) until its image arrives.
            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
            circularProgressDrawable.setStrokeWidth(5f);
            circularProgressDrawable.setCenterRadius(30f);
            circularProgressDrawable.start();

            // The spinner shows while loading and ic_image_empty on failure; dontAnimate drops
            // Glide's transition, and RESOURCE caches the decoded image on disk so a row scrolled
            // back into view can reload without a new download.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(circularProgressDrawable)
                    .error(R.drawable.ic_image_empty)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

            // The address is the item's image path appended to a fixed host prefix;
            // skipMemoryCache(false) keeps Glide's memory cache in use for it.
            Glide.with(context).load("https://sqt.example" + dataAddInquiryResponse.getImage())
                    .apply(requestOptions)
                    .skipMemoryCache(false)
                    .into(holder.ivImage);

            // The listener captures this row's item, so a tap acts on the data bound here;
            // rebinding a recycled holder replaces the listener with one for the new item.
            holder.cardItem.setOnClickListener(v -> {
                // A switch on a String calls hashCode on it, so the item id must be non-null by
                // the time the row is tapped. Matching is exact text, e.g. "13" matches case "13"
                // but " 13" falls to default.
                switch (dataAddInquiryResponse.getId()) {
                    case "13":
                        CreateInquirySecondStepFragment createInquirySecondStepFragment = new CreateInquirySecondStepFragment();
                        // Arguments are set before replaceFragment so the fragment can read them
                        // once created; every fragment case uses the same keys "inquiryType" and
                        // "inquiryTypeName", which must match what the fragments read.
                        Bundle bundleSecondStep = new Bundle();
                        bundleSecondStep.putString("inquiryType", dataAddInquiryResponse.getId());
                        bundleSecondStep.putString("inquiryTypeName", dataAddInquiryResponse.getName());
                        createInquirySecondStepFragment.setArguments(bundleSecondStep);
                        ((CreateInquiryActivity) context).replaceFragment(createInquirySecondStepFragment);
                        break;
                    // Example: an item with id "4" reaches this case, so
                    // CreateInquiryHouseKeepingFragment receives inquiryType "4" and the item's
                    // untruncated name, not the shortened title.
                    case "4":
                        CreateInquiryHouseKeepingFragment createInquiryHouseKeepingFragment = new CreateInquiryHouseKeepingFragment();
                        Bundle bundleHouseKeeping = new Bundle();
                        bundleHouseKeeping.putString("inquiryType", dataAddInquiryResponse.getId());
                        bundleHouseKeeping.putString("inquiryTypeName", dataAddInquiryResponse.getName());
                        createInquiryHouseKeepingFragment.setArguments(bundleHouseKeeping);
                        ((CreateInquiryActivity) context).replaceFragment(createInquiryHouseKeepingFragment);
                        break;
                    case "9":
                        CreateInquiryFacilityBookingFragment createInquiryFacilityBookingFragment = new CreateInquiryFacilityBookingFragment();
                        Bundle bundleFacilityBooking = new Bundle();
                        bundleFacilityBooking.putString("inquiryType", dataAddInquiryResponse.getId());
                        bundleFacilityBooking.putString("inquiryTypeName", dataAddInquiryResponse.getName());
                        createInquiryFacilityBookingFragment.setArguments(bundleFacilityBooking);
                        ((CreateInquiryActivity) context).replaceFragment(createInquiryFacilityBookingFragment);
                        break;
                    case "5":
                        CreateInquiryAccessCardFragment createInquiryAccessCardFragment = new CreateInquiryAccessCardFragment();
                        Bundle bundleAccessCard = new Bundle();
                        bundleAccessCard.putString("inquiryType", dataAddInquiryResponse.getId());
                        bundleAccessCard.putString("inquiryTypeName", dataAddInquiryResponse.getName());
                        createInquiryAccessCardFragment.setArguments(bundleAccessCard);
                        ((CreateInquiryActivity) context).replaceFragment(createInquiryAccessCardFragment);
                        break;
                    case "7":
                        CreateInquiryLoadingUnloadingFragment createInquiryLoadingUnloadingFragment = new CreateInquiryLoadingUnloadingFragment();
                        Bundle bundleLoadingUnloading = new Bundle();
                        bundleLoadingUnloading.putString("inquiryType", dataAddInquiryResponse.getId());
                        bundleLoadingUnloading.putString("inquiryTypeName", dataAddInquiryResponse.getName());
                        createInquiryLoadingUnloadingFragment.setArguments(bundleLoadingUnloading);
                        ((CreateInquiryActivity) context).replaceFragment(createInquiryLoadingUnloadingFragment);
                        break;
                    case "16":
                        CreateInquiryMoveOutFragment createInquiryMoveOutFragment = new CreateInquiryMoveOutFragment();
                        Bundle bundleMoveOut = new Bundle();
                        bundleMoveOut.putString("inquiryType", dataAddInquiryResponse.getId());
                        bundleMoveOut.putString("inquiryTypeName", dataAddInquiryResponse.getName());
                        createInquiryMoveOutFragment.setArguments(bundleMoveOut);
                        ((CreateInquiryActivity) context).replaceFragment(createInquiryMoveOutFragment);
                        break;
                    case "15":
                        CreateInquiryRenovationFragment createInquiryRenovationFragment = new CreateInquiryRenovationFragment();
                        Bundle bundleRenovation = new Bundle();
                        bundleRenovation.putString("inquiryType", dataAddInquiryResponse.getId());
                        bundleRenovation.putString("inquiryTypeName", dataAddInquiryResponse.getName());
                        createInquiryRenovationFragment.setArguments(bundleRenovation);
                        ((CreateInquiryActivity) context).replaceFragment(createInquiryRenovationFragment);
                        break;
                    case "22":
                        CreateInquiryEmergencyAccessFragment createInquiryEmergencyAccessFragment = new CreateInquiryEmergencyAccessFragment();
                        Bundle bundleEmergencyAccess = new Bundle();
                        bundleEmergencyAccess.putString("inquiryType", dataAddInquiryResponse.getId());
                        bundleEmergencyAccess.putString("inquiryTypeName", dataAddInquiryResponse.getName());
                        createInquiryEmergencyAccessFragment.setArguments(bundleEmergencyAccess);
                        ((CreateInquiryActivity) context).replaceFragment(createInquiryEmergencyAccessFragment);
                        break;
                    case "12":
                        CreateInquiryDailyNeedFragment createInquiryDailyNeedFragment = new CreateInquiryDailyNeedFragment();
                        Bundle bundleDailyNeed = new Bundle();
                        bundleDailyNeed.putString("inquiryType", dataAddInquiryResponse.getId());
                        bundleDailyNeed.putString("inquiryTypeName", dataAddInquiryResponse.getName());
                        // Only the daily-need case adds a third argument, "editItem" with the
                        // value "0"; the other fragment cases pass two keys.
                        bundleDailyNeed.putString("editItem", "0");
                        createInquiryDailyNeedFragment.setArguments(bundleDailyNeed);
                        ((CreateInquiryActivity) context).replaceFragment(createInquiryDailyNeedFragment);
                        break;
                    case "23":
                        // Id "23" leaves the fragment flow: it starts MainActivity with the extra
                        // "startMain" set to "23" and makes no cast to CreateInquiryActivity, so
                        // this path works with any context.
                        Intent intent = new Intent(context, MainActivity.class);
                        intent.putExtra("startMain", "23");
                        context.startActivity(intent);
                        break;
                    case "20":
                        CreateInquiryVehicleRegistrationFragment createInquiryVehicleRegistrationFragment = new CreateInquiryVehicleRegistrationFragment();
                        Bundle bundleVehicleRegistration = new Bundle();
                        bundleVehicleRegistration.putString("inquiryType", dataAddInquiryResponse.getId());
                        bundleVehicleRegistration.putString("inquiryTypeName", dataAddInquiryResponse.getName());
                        createInquiryVehicleRegistrationFragment.setArguments(bundleVehicleRegistration);
                        ((CreateInquiryActivity) context).replaceFragment(createInquiryVehicleRegistrationFragment);
                        break;
                    case "21":
                        CreateInquiryVacationLeaveFragment createInquiryVacationLeaveFragment = new CreateInquiryVacationLeaveFragment();
                        Bundle bundleVacationLeave = new Bundle();
                        bundleVacationLeave.putString("inquiryType", dataAddInquiryResponse.getId());
                        bundleVacationLeave.putString("inquiryTypeName", dataAddInquiryResponse.getName());
                        createInquiryVacationLeaveFragment.setArguments(bundleVacationLeave);
                        ((CreateInquiryActivity) context).replaceFragment(createInquiryVacationLeaveFragment);
                        break;
                    // Ids without a case, such as "1", make the tap do nothing.
                    default:
                        break;
                }
            });

        }catch (Exception e){
            // Any exception while binding, such as a null item, is logged and the row keeps
            // whatever the recycled holder showed before.
            IxnotorLog.printStackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        // Counts every item in the list, including ids that have no click case.
        return dataAddInquiryResponseList.size();
    }
}
