/*
 * Shows service types as cards with a title and a remote image. Tapping a card records an
 * analytics event for known ids, then opens CreateOrderActivity with that service's id, name and
 * image as extras. The adapter keeps the caller's list as given and reads its size on every
 * getItemCount call, so changes to it appear only after the owner notifies the adapter.
 */
package co.ixnotor.ixnotor.adapter.kliknclean;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.kliknclean.CreateOrderActivity;
import co.ixnotor.ixnotor.viewholder.kliknclean.ServiceTypeViewHolder;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.cloud.response.kliknclean.servicetype.DataServiceTypeResponse;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ServiceTypeAdapter extends RecyclerView.Adapter<ServiceTypeViewHolder> {
    /**
     * Backing list; each position in onBindViewHolder indexes straight into it.
     */
    private final List<DataServiceTypeResponse> dataServiceTypeResponseList;

    /**
     * Used for image loading, the spinner, analytics and startActivity, so it needs to be a
     * context that can start an activity without FLAG_ACTIVITY_NEW_TASK, such as an Activity.
     */
    private Context contexts;

    private IxnotorFunction ixnotorFunction;

    public ServiceTypeAdapter(Context contexts, List<DataServiceTypeResponse> dataServiceTypeResponseList) {
        this.dataServiceTypeResponseList = dataServiceTypeResponseList;

        this.contexts = contexts;

        // Built once per adapter and shared by every card's click listener.
        ixnotorFunction = new IxnotorFunction(contexts);
    }


    @NonNull
    @Override
    public ServiceTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still applies the layout's params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_type, parent, false);
        return new ServiceTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceTypeViewHolder holder, int position) {
        DataServiceTypeResponse dataServiceTypeResponse = dataServiceTypeResponseList.get(position);

        holder.tvTitle.setText(dataServiceTypeResponse.getName());

        // A fresh spinner is made on each bind and shown as Glide's placeholder until the image
        // arrives; start() is needed or it stays still.
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(contexts);
        circularProgressDrawable.setStrokeWidth(2f);
        circularProgressDrawable.setCenterRadius(20f);
        circularProgressDrawable.start();

        // A failed load shows ic_image_empty, dontAnimate drops the fade-in, RESOURCE caches the
        // decoded result on disk, and the memory cache stays on.
        Glide.with(contexts).load(dataServiceTypeResponse.getServiceImage())
                .apply(new RequestOptions()
                        .placeholder(circularProgressDrawable)
                        .error(R.drawable.ic_image_empty)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .skipMemoryCache(false))
                .into(holder.ivImage);

        // The lambda captures this bind's item, so rebinding a recycled holder replaces the
        // listener with one for the new item.
        holder.cardItem.setOnClickListener(v -> {
            System.out.println("SERVICE TYPE ID : " + dataServiceTypeResponse.getId());

            // Log the chosen service type as an analytics event
            switch (dataServiceTypeResponse.getId()){
                // Only ids 01 to 04 and 08 have event names; any other id, for example "05", logs
                // nothing but still reaches the intent below, and a null id throws
                // NullPointerException on the switch.
                case "01":
                    ixnotorFunction.fireBaseLog("service_kliknclean_general_cleaning", contexts);
                    break;
                case "02":
                    ixnotorFunction.fireBaseLog("service_kliknclean_setrika", contexts);
                    break;
                case "03":
                    ixnotorFunction.fireBaseLog("service_kliknclean_tungau", contexts);
                    break;
                case "04":
                    ixnotorFunction.fireBaseLog("service_kliknclean_ac", contexts);
                    break;
                case "08":
                    ixnotorFunction.fireBaseLog("service_kliknclean_fogging_disinfektan", contexts);
                    break;
            }

            Intent intent = new Intent(contexts, CreateOrderActivity.class);
            // A receiver has to read these values under the keys serviceTypeId, serviceTypeName
            // and serviceTypeImage.
            intent.putExtra("serviceTypeId", dataServiceTypeResponse.getId());
            intent.putExtra("serviceTypeName", dataServiceTypeResponse.getName());
            intent.putExtra("serviceTypeImage", dataServiceTypeResponse.getServiceImage());
            contexts.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return dataServiceTypeResponseList.size();
    }
}
