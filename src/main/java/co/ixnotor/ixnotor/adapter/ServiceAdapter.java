/*
 * Shows merchant services as rows with name, description and a logo that Glide loads from a fixed
 * media base address behind a spinning placeholder. Tapping a row opens the merchant's URL in
 * OpenWebViewActivity, titled with the merchant name, but only when the merchant has no scope
 * type; other rows ignore taps. The list reference is fixed at construction and read in place, so
 * its owner must notify the adapter after changing it.
 */
package co.ixnotor.ixnotor.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.OpenWebViewActivity;
import co.ixnotor.ixnotor.viewholder.ServiceViewHolder;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.webviewmerchant.DataAdsMerchantResponse;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ServiceAdapter extends RecyclerView.Adapter<ServiceViewHolder> {
    private final Context context;
    private final List<DataAdsMerchantResponse> serviceModelList;

    public ServiceAdapter(Context context, List<DataAdsMerchantResponse> serviceModelList) {
        this.context = context;
        this.serviceModelList = serviceModelList;
    }

    @Override
    public ServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service, parent, false);
        return new ServiceViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ServiceViewHolder holder, int position) {
        // This binding runs outside the try below, so an exception while filling these views
        // reaches RecyclerView instead of being logged.
        DataAdsMerchantResponse serviceModel = serviceModelList.get(position);
        holder.tvTitle.setText(serviceModel.getMerchantName());
        holder.tvDescription.setText(serviceModel.getDescription());
        // A spinner with a 5-pixel stroke and a 30-pixel radius, started so it turns until the
        // logo or ic_image_empty replaces it.
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.start();
        // DiskCacheStrategy.NONE keeps logos out of the disk cache, so a logo evicted from memory
        // is downloaded again.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(circularProgressDrawable)
                .error(R.drawable.ic_image_empty)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(false);
        Glide.with(context)
                .load("https://media.example/" + serviceModel.getLogo())
                .apply(requestOptions)
                .into(holder.ivImage);

        // Only the listener registration is inside this try; the click handler itself runs later,
        // outside it.
        try {
            holder.linearService.setOnClickListener(v -> {
                // Null and empty scope types are treated alike, and any other value makes the tap
                // a no-op.
                if (serviceModel.getScopeType() == null || serviceModel.getScopeType().equals("")) {
                    Intent intent = new Intent(context, OpenWebViewActivity.class);
                    intent.putExtra("openWebViewTitle", "serviceHome");
                    intent.putExtra("serviceHomeLink", serviceModel.getMerchantUrl());
                    intent.putExtra("title", serviceModel.getMerchantName());
                    context.startActivity(intent);
                }
            });
        } catch (Exception e) {
            IxnotorLog.printStackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        return serviceModelList.size();
    }
}
