/*
 * Shows a list of languages and marks with a check icon the row whose id matches the stored
 * language setting. Tapping a row saves that row's ISO code and language id to preferences, then
 * redraws the whole list so that only the new choice keeps the check. Any exception during binding
 * is logged, and the row stays as far as binding got.
 */
package co.ixnotor.ixnotor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.viewholder.ItemSelectedLanguageViewHolder;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.language.DataLanguageResponse;

import java.util.List;

public class ChangeLanguageAdapter extends RecyclerView.Adapter<ItemSelectedLanguageViewHolder> {
    private Context context;
    private List<DataLanguageResponse> dataLanguageResponseList;


    public ChangeLanguageAdapter(Context context, List<DataLanguageResponse> dataLanguageResponseList) {
        this.context = context;
        this.dataLanguageResponseList = dataLanguageResponseList;
    }

    @Override
    public ItemSelectedLanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_select_language, parent, false);
        return new ItemSelectedLanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemSelectedLanguageViewHolder holder, int position) {
        try {
            // A new preference object is made on each bind, and the click listener captures this
            // same instance, so the saved values are written through it.
            final IxnotorPreference ixnotorPreference = new IxnotorPreference(context);
            final DataLanguageResponse model = dataLanguageResponseList.get(position);

            System.out.println("SADAAD : CAPTION     : " + model.getCaption());
            System.out.println("SADAAD : ISO CODE    : " + model.getIsoCode());
            System.out.println("SADAAD : LANG ID     : " + model.getLangId());
            System.out.println("SADAAD : IS SELECTED : " + model.isSelected());

            holder.tvLanguage.setText(model.getCaption());
            holder.tvLanguage.setTag(model.getIsoCode());
            // The check depends only on the stored language id, not on model.isSelected(). A null
            // language id makes equals throw, and the catch below logs it.
            if (model.getLangId().equals(ixnotorPreference.getSetLanguage())) {
                holder.tvLanguage.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_circle, 0);
            } else {
                // The icon is cleared explicitly because a recycled holder may still carry the
                // check from an earlier row.
                holder.tvLanguage.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            holder.tvLanguage.setOnClickListener(view -> {
                ixnotorPreference.saveSetIsoLanguage(model.getIsoCode());
                ixnotorPreference.saveSetLanguage(model.getLangId());

                // The tapped row shows its check at once. notifyDataSetChanged then rebinds every
                // row against the newly saved id, which removes the check from the previous
                // choice.
                holder.tvLanguage.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_circle, 0);
                notifyDataSetChanged();
            });
        } catch (Exception e) {
            IxnotorLog.printStackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        return dataLanguageResponseList.size();
    }
}
