/*
 * Lists hospitals with name, address and logo, and gives each row two actions. The map action
 * offers a choice between sending the address as text through WhatsApp and opening directions in
 * the Google Maps app from the stored coordinates. The telephone action opens a dialog whose inner
 * list shows the hospital's phone entries through PhoneHospitalAdapter. Each bind reads its
 * hospital from the shared list by position and captures it in these listeners.
 */
package co.ixnotor.ixnotor.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.viewholder.HospitalViewHolder;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.hospital.DataHospitalResponse;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;
import java.util.Locale;

public class HospitalAdapter extends RecyclerView.Adapter<HospitalViewHolder> {

    private Context context;
    /**
     * Used only for its layout inflater when the phone dialog is built.
     */
    private Activity activity;
    private List<DataHospitalResponse> dataHospitalResponseList;

    public HospitalAdapter(Context context, Activity activity, List<DataHospitalResponse> dataHospitalResponseList) {
        this.context = context;
        this.activity = activity;
        this.dataHospitalResponseList = dataHospitalResponseList;
    }

    @Override
    public HospitalViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_hospital, viewGroup, false);
        return new HospitalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final HospitalViewHolder hospitalViewHolder, int i) {
        // A new helper is created on each bind; the listeners use it for the install check and the
        // message dialog.
        IxnotorFunction ixnotorFunction = new IxnotorFunction(context);
        final DataHospitalResponse response = dataHospitalResponseList.get(i);
        try {
            hospitalViewHolder.tvTitle.setText(response.getHospitalName());
            hospitalViewHolder.tvAddress.setText(response.getAddress());
            // A null or empty logo shows the empty image, also on a row recycled from another
            // hospital's logo; the click listeners below are set either way.
            Glide.with(context).clear(hospitalViewHolder.ivImage);
            hospitalViewHolder.ivImage.setImageResource(R.drawable.ic_image_empty);
            if (response.getLogoImage() != null && !response.getLogoImage().equals("")) {
                CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
                circularProgressDrawable.setStrokeWidth(5f);
                circularProgressDrawable.setCenterRadius(30f);
                circularProgressDrawable.start();
                Glide.with(context).load("https://media.example/" + response.getLogoImage()).apply(new RequestOptions()
                        .dontAnimate().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(false)
                        .placeholder(circularProgressDrawable)).into(hospitalViewHolder.ivImage);
            }
            hospitalViewHolder.tvMap.setOnClickListener(v -> {
                // The tapped choice is matched by its label text, so renaming a label means
                // changing both this array and the checks below.
                final CharSequence[] items = {"WhatApps", "Google Map", "Cancel"};
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Select Option");
                builder.setItems(items, (dialog, item) -> {
                    if (items[item].equals("WhatApps")) {
                        dialog.dismiss();
                        // The share is tried only when the WhatsApp package is installed;
                        // otherwise a message built from string resources explains why nothing
                        // opened.
                        if (ixnotorFunction.appInstalledOrNot("com.whatsapp")) {
                            // The address is sent as plain text through the send action, aimed at
                            // the WhatsApp package so no chooser appears. If that still fails to
                            // start, a toast is shown.
                            final Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            intent.setPackage("com.whatsapp");
                            intent.putExtra(Intent.EXTRA_TEXT, response.getAddress());
                            try {
                                context.startActivity(intent);
                            } catch (android.content.ActivityNotFoundException ex) {
                                Toast.makeText(context, "What App not Found",
                                        Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            ixnotorFunction.showMessage(context.getString(R.string.app_name),
                                    context.getString(R.string.tv_no_whatapp));
                        }
                    } else if (items[item].equals("Google Map")) {
                        dialog.dismiss();
                        // Coordinates that are null, empty or not numbers fail like a missing
                        // maps app below: logged, and nothing opens.
                        try {
                            float latitude = Float.parseFloat(response.getLatitude());
                            float longitude = Float.parseFloat(response.getLongitude());
                            // The coordinates become the directions destination. Locale.ENGLISH
                            // keeps a dot as the decimal sign whatever the device locale, and %f
                            // prints six decimals; for example, latitude "-6.2" becomes
                            // "-6.200000".
                            String url = "http://maps.google.com/maps?daddr=%f,%f";
                            Intent mapIntent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(String.format(Locale.ENGLISH, url, latitude, longitude)));
                            // Pinning the package opens the maps app directly; if it is not
                            // installed, startActivity throws and the catch above logs the error.
                            mapIntent.setPackage("com.google.android.apps.maps");
                            context.startActivity(mapIntent);
                        } catch (Exception e) {
                            IxnotorLog.printStackTrace(e);
                        }
                    } else if (items[item].equals("Cancel")) {
                        dialog.dismiss();
                    }
                });
                builder.show();
            });
            hospitalViewHolder.tvTelephone.setOnClickListener(v -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                // The view is inflated without a parent because the builder supplies the dialog's
                // frame.
                final View view = activity.getLayoutInflater().inflate(R.layout.dialog_phone_hospital, null);
                builder.setView(view);
                RecyclerView recyclerView = view.findViewById(R.id.rv_phone);
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
                recyclerView.setLayoutManager(layoutManager);
                RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
                recyclerView.setItemAnimator(itemAnimator);
                // A fresh phone adapter is built on every tap from this hospital's phone list and
                // shown in the dialog's own RecyclerView.
                PhoneHospitalAdapter phoneHospitalAdapter = new PhoneHospitalAdapter(context, response.
                        getPhoneResponseList());
                recyclerView.setAdapter(phoneHospitalAdapter);
                phoneHospitalAdapter.notifyDataSetChanged();
                builder.show();
            });
        } catch (Exception e) {
            IxnotorLog.printStackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        return dataHospitalResponseList.size();
    }
}
