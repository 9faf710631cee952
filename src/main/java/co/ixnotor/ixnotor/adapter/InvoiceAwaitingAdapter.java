/*
 * Lists invoices awaiting action, each with a status label on a coloured, top-rounded band, a
 * billing-date title and the formatted amount. The band colour comes from a colour string in each
 * response, which is parsed by Color.parseColor and painted on a new GradientDrawable. Tapping a
 * card opens PayInvoiceActivity for that invoice's eId. Each position reports its own view type
 * and an id equal to its index.
 */
package co.ixnotor.ixnotor.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.PayInvoiceActivity;
import co.ixnotor.ixnotor.viewholder.InvoiceAwaitingViewHolder;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.invoiceawaiting.DataInvoiceAwaitingResponse;

import java.util.List;

public class InvoiceAwaitingAdapter extends RecyclerView.Adapter<InvoiceAwaitingViewHolder> {

    private Context context;
    private List<DataInvoiceAwaitingResponse> dataInvoiceAwaitingResponseList;

    public InvoiceAwaitingAdapter(Context context, List<DataInvoiceAwaitingResponse> dataInvoiceAwaitingResponseList) {
        this.context = context;
        this.dataInvoiceAwaitingResponseList = dataInvoiceAwaitingResponseList;
    }

    @NonNull
    @Override
    public InvoiceAwaitingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_invoice_awaiting, parent, false);

        return new InvoiceAwaitingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InvoiceAwaitingViewHolder holder, int position) {

        try {
            final DataInvoiceAwaitingResponse dataInvoiceAwaitingResponse = dataInvoiceAwaitingResponseList.get(position);
            holder.tvStatus.setText(dataInvoiceAwaitingResponse.getAwaitingTypeWording());
            holder.tvTitle.setText(dataInvoiceAwaitingResponse.getBillingDateLabel());
            holder.tvTotal.setText(dataInvoiceAwaitingResponse.getAmountFormatted());
            // Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB". A null or unrecognised
            // string throws, and the catch then skips the click listener below.
            holder.linearStatus.setBackground(getDrawableWithRadius(Color.parseColor(dataInvoiceAwaitingResponse.getAwaitingTypeColor())));
            // The eId is sent under both "invoiceId" and "eId", and "formPage" is sent as an empty
            // string.
            holder.cardItem.setOnClickListener(view -> {
                Intent intent = new Intent(context, PayInvoiceActivity.class);
                intent.putExtra("invoiceId", dataInvoiceAwaitingResponse.geteId());
				intent.putExtra("formPage","");
                intent.putExtra("eId", dataInvoiceAwaitingResponse.geteId());
                context.startActivity(intent);
            });
        }
        catch (Exception e) {
            IxnotorLog.printStackTrace(e);
        }
    }

    /**
     * Builds a new drawable on each call, so setting one row's colour never changes another row's
     * band.
     */
    private Drawable getDrawableWithRadius(final int color) {
        final GradientDrawable gradientDrawable = new GradientDrawable();
        // The eight values are x/y radius pairs in pixels, ordered top-left, top-right,
        // bottom-right, bottom-left.
        gradientDrawable.setCornerRadii(new float[]{20, 20, 20, 20, 0, 0, 0, 0}); //rounded top corners only
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    @Override
    public int getItemCount() {
        return dataInvoiceAwaitingResponseList.size();
    }

    @Override
    public long getItemId(final int position) {
         // The id is the row's index, so an entry's id changes when rows before it are added or
         // removed.
         return position;
    }

    @Override
    public int getItemViewType(final int position) {
        // Returning the position gives every row its own view type, and because RecyclerView
        // reuses a holder only within one type, holders are never shared across positions.
        return position;
    }


}
