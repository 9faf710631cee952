/*
 * Shows the services under one inquiry category, one row per InquiryDetailAddInquiryResponse, each
 * with a shortened service name and a remote image. Every row opens the same
 * CreateInquiryEngineeringFragment in the hosting CreateInquiryActivity. The fragment receives the
 * category type and name given to the constructor plus the tapped row's service id and name. Each
 * tap logs an analytics event first.
 */
package co.ixnotor.ixnotor.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.CreateInquiryActivity;
import co.ixnotor.ixnotor.fragment.createinquiry.CreateInquiryEngineeringFragment;
import co.ixnotor.ixnotor.viewholder.CreateInquiryViewHolder;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.addinquirystepone.InquiryDetailAddInquiryResponse;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class CreateInquiryStepTwoAdapter extends RecyclerView.Adapter<CreateInquiryViewHolder> {

    private Context context;
    private List<InquiryDetailAddInquiryResponse> inquiryDetailAddInquiryResponseList;
    /**
     * The category type and name are fixed for the adapter's lifetime, and every row's tap
     * forwards the same pair.
     */
    private String inquiryType, inquiryTypeName;
    private IxnotorFunction ixnotorFunction;



    public CreateInquiryStepTwoAdapter(Context context, List<InquiryDetailAddInquiryResponse> inquiryDetailAddInquiryResponseList, String inquiryType, String inquiryTypeName) {
        this.context = context;
        this.inquiryDetailAddInquiryResponseList = inquiryDetailAddInquiryResponseList;
        this.inquiryType = inquiryType;
        this.inquiryTypeName = inquiryTypeName;
        // One IxnotorFunction is built here from the context and reused by every tap to send the
        // analytics event.
        this.ixnotorFunction = new IxnotorFunction(context);
    }

    @NonNull
    @Override
    public CreateInquiryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_create_inquiry, parent, false);
        return new CreateInquiryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CreateInquiryViewHolder holder, int position) {
        try{
            final InquiryDetailAddInquiryResponse inquiryDetailAddInquiryResponse = inquiryDetailAddInquiryResponseList.get(position);
            // The limit here is 11 characters: a 20-character name shows as its first 11 plus
            // "...", 14 characters in all, and a null name leaves the title empty.
            if(inquiryDetailAddInquiryResponse.getServiceName() != null && inquiryDetailAddInquiryResponse.getServiceName().length() > 11){
                holder.tvTitle.setText(inquiryDetailAddInquiryResponse.getServiceName().substring(0, 11) + "...");
            }else{
                holder.tvTitle.setText(inquiryDetailAddInquiryResponse.getServiceName());
            }

            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
            circularProgressDrawable.setStrokeWidth(5f);
            circularProgressDrawable.setCenterRadius(30f);
            circularProgressDrawable.start();

            // Same spinner placeholder, ic_image_empty fallback and RESOURCE disk caching as the
            // category rows.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(circularProgressDrawable)
                    .error(R.drawable.ic_image_empty)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

            Glide.with(context).load("https://sqt.example" + inquiryDetailAddInquiryResponse.getImage())
                    .apply(requestOptions)
                    .skipMemoryCache(false)
                    .into(holder.ivImage);

            holder.cardItem.setOnClickListener(v -> {
                // The event name embeds the service id, e.g. service id "7" logs
                // "click_inquiry_subcategory_id_7", so each subcategory is counted under its own
                // event.
                ixnotorFunction.fireBaseLog("click_inquiry_subcategory_id_" + inquiryDetailAddInquiryResponse.getServiceId(), context);
                System.out.println("NAME : " + inquiryDetailAddInquiryResponse.getServiceName());
                System.out.println("ID : " + inquiryDetailAddInquiryResponse.getServiceId());
                CreateInquiryEngineeringFragment createInquiryEngineeringFragment = new CreateInquiryEngineeringFragment();
                Bundle bundle = new Bundle();
                // The category pair comes from the constructor and the service pair from this row;
                // the cast below requires the context to be a CreateInquiryActivity.
                bundle.putString("inquiryType", inquiryType);
                bundle.putString("inquiryTypeName", inquiryTypeName);
                bundle.putString("serviceId", inquiryDetailAddInquiryResponse.getServiceId());
                bundle.putString("serviceName", inquiryDetailAddInquiryResponse.getServiceName());
                createInquiryEngineeringFragment.setArguments(bundle);
                ((CreateInquiryActivity) context).replaceFragment(createInquiryEngineeringFragment);
            });

        }catch (Exception e){
            // A bind failure is logged only, and the row keeps its earlier contents.
            IxnotorLog.printStackTrace(e);
        }
    }



    @Override
    public int getItemCount() {
        return inquiryDetailAddInquiryResponseList.size();
    }
}
