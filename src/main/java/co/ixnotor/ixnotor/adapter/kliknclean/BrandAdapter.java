/*
 * Single-choice brand list: each row shows a brand name, and the selected row gets an enabled
 * background and a check icon. The selection is one adapter-wide position in selectedPosition that
 * the inner holder reads and writes. A tap reports the brand to the listener, stores the tapped
 * position and rebinds all rows, which clears the old highlight and draws the new one.
 */
package co.ixnotor.ixnotor.adapter.kliknclean;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.cloud.response.kliknclean.packetprice.BrandResponse;

import java.util.List;

public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.BrandViewHolder> {

    /**
     * NO_POSITION means nothing is highlighted until the first tap; because it stores an index
     * rather than a brand id, the highlight stays on that index if the list changes.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;
    private List<BrandResponse> brandResponseList;
    private final OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(BrandResponse brandResponse);
    }

    public BrandAdapter(List<BrandResponse> brandResponseList, OnItemClickListener onItemClickListener) {
        this.brandResponseList = brandResponseList;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull @Override
    public BrandViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brand, parent, false);
        return new BrandViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BrandViewHolder holder, int position) {
        holder.bind(brandResponseList.get(position), onItemClickListener);
    }

    @Override
    public int getItemCount() {
        return brandResponseList.size();
    }

    /**
     * Non-static, so it can read and set selectedPosition and call notifyDataSetChanged on the
     * enclosing adapter.
     */
    class BrandViewHolder extends RecyclerView.ViewHolder {

        public TextView tvName;
        public ImageView ivSelected;
        public RelativeLayout relativeItem;

        public BrandViewHolder(View itemView) {
            super(itemView);
            relativeItem = itemView.findViewById(R.id.relative_item);
            tvName = itemView.findViewById(R.id.tv_name);
            ivSelected = itemView.findViewById(R.id.iv_selected);
        }

        @SuppressLint("RestrictedApi")
        public void bind(BrandResponse brandResponse, final OnItemClickListener listener) {
            tvName.setText(brandResponse.getBrandName());
            tvName.setTag(brandResponse.getBrandId()); // TODO termasuk tag disini untuk brandid
            ivSelected.setVisibility(View.GONE);
            relativeItem.setBackgroundResource(R.drawable.design_dash_border_round_disable);
            relativeItem.setOnClickListener(view -> {
                if (listener != null) {
                    // The position is read at tap time, so it is current even if rows moved since
                    // binding; a row being removed reports NO_POSITION and the tap is ignored.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(brandResponse);

                        // The listener hears about the brand first, then the selection is stored
                        // and every row rebinds to show it.
                        selectedPosition = position;
                        notifyDataSetChanged();
                    }
                }
            });

            // Decides the final look from the bound position; e.g. after tapping row 2,
            // selectedPosition is 2 and only the holder bound at position 2 gets the enabled
            // background and visible check.
            if (selectedPosition == getAdapterPosition()) {
                relativeItem.setBackgroundResource(R.drawable.design_dash_border_round_enable);
                ivSelected.setVisibility(View.VISIBLE);
            } else {
                relativeItem.setBackgroundResource(R.drawable.design_dash_border_round_disable);
                ivSelected.setVisibility(View.GONE);
            }

        }

    }

}
