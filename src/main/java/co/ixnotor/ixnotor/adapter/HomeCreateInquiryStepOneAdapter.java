/*
 * Builds the home screen's shortcut tiles for starting an inquiry or opening a service, each with
 * a shortened title and an icon. The entry id decides both the icon and the action on tap. Five
 * word ids use bundled drawables, and any other id loads its image from the media server. On tap,
 * "more" and the numeric category ids open the create-inquiry form with a form page, and "service"
 * opens the service list. "kliknclean" opens its dashboard, first through a disclaimer dialog
 * unless the user has opted out. "helpdesk" and "visitor" ask the hosting MainActivity's presenter
 * to swap fragments. The disclaimer choice lives in IxnotorPreference and is read again on every
 * tap.
 */
package co.ixnotor.ixnotor.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.CreateInquiryActivity;
import co.ixnotor.ixnotor.activity.ListServiceActivity;
import co.ixnotor.ixnotor.activity.MainActivity;
import co.ixnotor.ixnotor.activity.kliknclean.DashboardKliknCleanActivity;
import co.ixnotor.ixnotor.viewholder.CreateInquiryViewHolder;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.addinquirystepone.DataAddInquiryResponse;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class HomeCreateInquiryStepOneAdapter extends RecyclerView.Adapter<CreateInquiryViewHolder> {

    /**
     * The activity supplies the layout inflater for the disclaimer dialog. Context is used for
     * everything else, and for the helpdesk and visitor tiles it must be a MainActivity.
     */
    private final Activity activity;
    private final Context context;
    private final List<DataAddInquiryResponse> dataAddInquiryResponseList;
    /**
     * Holds the disclaimer opt-out flag and the stored profile that carries the KliknClean
     * merchant details.
     */
    private final IxnotorPreference ixnotorPreference;
    private final IxnotorFunction ixnotorFunction;

    public HomeCreateInquiryStepOneAdapter(Activity activity, Context context, List<DataAddInquiryResponse> dataAddInquiryResponseList) {
        this.activity = activity;
        this.context = context;
        this.dataAddInquiryResponseList = dataAddInquiryResponseList;
        ixnotorPreference = new IxnotorPreference(context);
        ixnotorFunction = new IxnotorFunction(context);
    }

    @Override
    public CreateInquiryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_create_inquiry, viewGroup, false);
        return new CreateInquiryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final CreateInquiryViewHolder createInquiryViewHolder, final int i) {
        // Any failure while binding is logged and the row is left partly bound; a null name
        // leaves the title empty and a null id matches no case below.
        try {
            final DataAddInquiryResponse response = dataAddInquiryResponseList.get(i);
            // Names longer than ten characters are cut to their first ten plus "...". For example,
            // "Housekeeping Service" shows as "Housekeepi...", while a name of exactly ten
            // characters stays whole.
            if (response.getName() != null && response.getName().length() > 10) {
                createInquiryViewHolder.tvTitle.setText(response.getName().substring(0, 10) + "...");
            } else {
                createInquiryViewHolder.tvTitle.setText(response.getName());
            }
            // String.valueOf lets numeric ids and word ids be matched by the same string cases.
            switch (String.valueOf(response.getId())) {
                case "more":
                    // Each fixed tile uses its own drawable as the image, the placeholder and the
                    // error image, so it shows that icon while loading and on failure.
                    createInquiryViewHolder.ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    Glide.with(context).load(R.drawable.ic_more).apply(new RequestOptions()
                            .placeholder(R.drawable.ic_more).error(R.drawable.ic_more).dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(false))
                            .into(createInquiryViewHolder.ivImage);
                    break;
                case "visitor":
                    createInquiryViewHolder.ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    Glide.with(context).load(R.drawable.ic_visitor).apply(new RequestOptions()
                            .placeholder(R.drawable.ic_visitor).error(R.drawable.ic_visitor).dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(false))
                            .into(createInquiryViewHolder.ivImage);
                    break;
                case "service":
                    createInquiryViewHolder.ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    Glide.with(context).load(R.drawable.ic_service).apply(new RequestOptions()
                            .placeholder(R.drawable.ic_service).error(R.drawable.ic_service).dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(false))
                            .into(createInquiryViewHolder.ivImage);
                    break;
                case "kliknclean":
                    createInquiryViewHolder.ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    Glide.with(context).load(R.drawable.ic_knk).apply(new RequestOptions()
                            .placeholder(R.drawable.ic_knk).error(R.drawable.ic_knk).dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(false))
                            .into(createInquiryViewHolder.ivImage);
                    break;
                case "helpdesk":
                    createInquiryViewHolder.ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    Glide.with(context).load(R.drawable.ic_helpdesk).apply(new RequestOptions()
                            .placeholder(R.drawable.ic_helpdesk).error(R.drawable.ic_helpdesk).dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(false))
                            .into(createInquiryViewHolder.ivImage);
                    break;
                // Any other id is a server category. Its image path is appended directly after the
                // base with no separator added; a spinner shows while it loads and the empty image
                // shows if the load fails.
                default:
                    CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
                    circularProgressDrawable.setStrokeWidth(5f);
                    circularProgressDrawable.setCenterRadius(30f);
                    circularProgressDrawable.start();
                    Glide.with(context).load("https://media.example" + response.getImage()).apply(new RequestOptions()
                            .placeholder(circularProgressDrawable).error(R.drawable.ic_image_empty).dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(false))
                            .into(createInquiryViewHolder.ivImage);
                    break;
            }
            createInquiryViewHolder.cardItem.setOnClickListener(view -> {
                // The click switch is separate from the icon switch. Ids that get a fetched image
                // but are not listed here, such as numeric categories other than 9, 4, 12 and 13,
                // do nothing on tap.
                switch (String.valueOf(response.getId())) {
                    case "more":
                        // "more" opens the inquiry form with an empty form page and no inquiry
                        // type extras.
                        Intent intent = new Intent(context, CreateInquiryActivity.class);
                        intent.putExtra("formPage", "");
                        context.startActivity(intent);
                        break;
                    // Categories 9, 4, 12 and 13 each open the form on the page that matches their
                    // id. They pass the id and the full name from the response, not the shortened
                    // tile title.
                    case "9":
                        Intent facilityBookingIntent = new Intent(context, CreateInquiryActivity.class);
                        facilityBookingIntent.putExtra("formPage", "9");
                        facilityBookingIntent.putExtra("inquiryType", response.getId());
                        facilityBookingIntent.putExtra("inquiryTypeName", response.getName());
                        context.startActivity(facilityBookingIntent);
                        break;
                    case "4":
                        Intent houseKeepingIntent = new Intent(context, CreateInquiryActivity.class);
                        houseKeepingIntent.putExtra("formPage", "4");
                        houseKeepingIntent.putExtra("inquiryType", response.getId());
                        houseKeepingIntent.putExtra("inquiryTypeName", response.getName());
                        context.startActivity(houseKeepingIntent);
                        break;
                    case "12":
                        Intent dailyNeedIntent = new Intent(context, CreateInquiryActivity.class);
                        dailyNeedIntent.putExtra("formPage", "12");
                        dailyNeedIntent.putExtra("inquiryType", response.getId());
                        dailyNeedIntent.putExtra("inquiryTypeName", response.getName());
                        context.startActivity(dailyNeedIntent);
                        break;
                    case "13":
                        Intent engineeringIntent = new Intent(context, CreateInquiryActivity.class);
                        engineeringIntent.putExtra("formPage", "13");
                        engineeringIntent.putExtra("inquiryType", response.getId());
                        engineeringIntent.putExtra("inquiryTypeName", response.getName());
                        context.startActivity(engineeringIntent);
                        break;
                    case "service":
                        Intent listServiceIntent = new Intent(context, ListServiceActivity.class);
                        context.startActivity(listServiceIntent);
                        break;
                    case "kliknclean":
                        // Show the third-party disclaimer unless the user chose not to see it again
                        if (ixnotorPreference.getShowDisclaimer() == null
                                || ixnotorPreference.getShowDisclaimer().equals("0")) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            LayoutInflater inflater = activity.getLayoutInflater();
                            // The view is inflated without a parent because the dialog supplies
                            // its own frame; the annotation silences the lint warning about that.
                            @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.dialog_disclaimer_third_party, null);
                            builder.setView(dialogView);
                            final AlertDialog dialog = builder.create();
                            // Closing the dialog by back press or an outside tap opens nothing;
                            // only the agree button continues to the dashboard.
                            dialog.setCancelable(true);
                            CheckBox checkBox = dialogView.findViewById(R.id.cb_do_not_show_again);
                            Button btnAgree = dialogView.findViewById(R.id.btn_agree);
                            dialog.show();
                            // The choice is saved as soon as the box changes, so it stays even if
                            // the user then cancels instead of agreeing.
                            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                                if (isChecked) {
                                    ixnotorPreference.saveShowDisclaimer("1");
                                } else {
                                    ixnotorPreference.saveShowDisclaimer("0");
                                }
                            });
                            btnAgree.setOnClickListener(buttonView -> {
                                dialog.dismiss();
                                Intent intentKNK = new Intent(context, DashboardKliknCleanActivity.class);
                                intentKNK.putExtra("title", "KliknClean");
                                // The merchant URL, code and key are read from the profile stored
                                // in preferences and handed to the dashboard as extras.
                                intentKNK.putExtra("merchantUrlLink", ixnotorPreference.getDataProfile().getKlikCleanMerchantResponse().getApiUrl());
                                intentKNK.putExtra("merchantCode", ixnotorPreference.getDataProfile().getKlikCleanMerchantResponse().getMerchantCode());
                                intentKNK.putExtra("merchantKey", ixnotorPreference.getDataProfile().getKlikCleanMerchantResponse().getMerchantKey());
                                context.startActivity(intentKNK);
                            });
                        } else {
                            // Users who opted out skip the dialog, and this branch also logs the
                            // dashboard-open event.
                            ixnotorFunction.fireBaseLog("menu_kliknclean_dashboard", context);
                            Intent intentKNK = new Intent(context, DashboardKliknCleanActivity.class);
                            intentKNK.putExtra("title", "KliknClean");
                            intentKNK.putExtra("merchantUrlLink", ixnotorPreference.getDataProfile().getKlikCleanMerchantResponse().getApiUrl());
                            intentKNK.putExtra("merchantCode", ixnotorPreference.getDataProfile().getKlikCleanMerchantResponse().getMerchantCode());
                            intentKNK.putExtra("merchantKey", ixnotorPreference.getDataProfile().getKlikCleanMerchantResponse().getMerchantKey());
                            context.startActivity(intentKNK);
                        }
                        break;
                    case "helpdesk":
                        ((MainActivity) context).presenter.replaceFragmentHelpdesk();
                        break;
                    case "visitor":
                        ((MainActivity) context).presenter.replaceFragmentVisitor();
                        break;
                }
            });
        } catch (Exception e) {
            IxnotorLog.printStackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        return dataAddInquiryResponseList.size();
    }
}
