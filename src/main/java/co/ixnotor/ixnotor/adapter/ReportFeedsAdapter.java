/*
 * Shows report categories as a single-choice list, with the chosen row remembered in
 * selectedPosition. A tap reports the item to the caller's listener, stores its position and
 * redraws all rows. Each bind then highlights only the row whose position matches. The inner view
 * holder looks up its views once and does all per-row work in bind.
 */
package co.ixnotor.ixnotor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.cloud.response.feedreportcategory.DataFeedReportCategoryResponse;

import java.util.List;

public class ReportFeedsAdapter extends RecyclerView.Adapter<ReportFeedsAdapter.ReportFeedsViewHolder> {

    private List<DataFeedReportCategoryResponse> dataFeedReportCategoryResponseList;
    /**
     * NO_POSITION means nothing is highlighted until the first tap. After that it holds the last
     * tapped position, and nothing here resets it when the list contents change.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    /**
     * Receives the tapped item itself, not its position.
     */
    public interface OnItemClickListener {
        void onItemClick(DataFeedReportCategoryResponse item);
    }

    private final OnItemClickListener onItemClickListener;

    public ReportFeedsAdapter(List<DataFeedReportCategoryResponse> dataFeedReportCategoryResponseList,
                              OnItemClickListener onItemClickListener) {
        this.dataFeedReportCategoryResponseList = dataFeedReportCategoryResponseList;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ReportFeedsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_feed, parent, false);
        return new ReportFeedsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ReportFeedsViewHolder holder, int position) {
        DataFeedReportCategoryResponse dataFeedReportCategoryResponseModel = dataFeedReportCategoryResponseList.get(position);
        holder.bind(dataFeedReportCategoryResponseModel, onItemClickListener);
    }

    @Override
    public int getItemCount() {
        return dataFeedReportCategoryResponseList.size();
    }

    /**
     * A non-static inner class, so its click handler can write selectedPosition and call
     * notifyDataSetChanged on the adapter that owns it.
     */
    class ReportFeedsViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public ImageView ivSelected;
        public RelativeLayout relativeItem;

        public ReportFeedsViewHolder(@NonNull View itemView) {
            super(itemView);
            relativeItem = itemView.findViewById(R.id.relative_item);
            tvName = itemView.findViewById(R.id.tv_name);
            ivSelected = itemView.findViewById(R.id.iv_selected);
        }

        public void bind(DataFeedReportCategoryResponse dataFeedReportCategoryResponse, final OnItemClickListener listener) {
            tvName.setText(dataFeedReportCategoryResponse.getCategoryName());
            // The category id also rides on the name view as its tag.
            tvName.setTag(dataFeedReportCategoryResponse.getId());

            // Reset view to default state (unselected)
            ivSelected.setVisibility(View.GONE);
            relativeItem.setBackgroundResource(R.drawable.design_dash_border_round_disable);

            // Set OnClickListener for item click
            relativeItem.setOnClickListener(v -> {
                // Without a listener a tap does nothing at all: the row is neither reported nor
                // highlighted.
                if (listener != null) {
                    // The position is read at tap time rather than captured at bind, so it follows
                    // the row if items move. NO_POSITION, for a row being removed or not yet laid
                    // out, drops the tap.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        // Handle item click
                        listener.onItemClick(dataFeedReportCategoryResponse);
                        // Update selectedPosition
                        selectedPosition = position;
                        // Notify adapter to update views
                        notifyDataSetChanged();
                    }
                }
            });

            // Check if this position is the selected one
            if (selectedPosition == getAdapterPosition()) {
                // Highlight the selected item
                relativeItem.setBackgroundResource(R.drawable.design_dash_border_round_enable);
                // The selected row gets the enabled border and check icon, and every other row the
                // disabled look. For example, after tapping row 2 and then row 4, the full redraw
                // turns row 2 back to disabled.
                ivSelected.setVisibility(View.VISIBLE);
            } else {
                // Default state (unselected)
                relativeItem.setBackgroundResource(R.drawable.design_dash_border_round_disable);
                ivSelected.setVisibility(View.GONE);
            }
        }
    }
}
