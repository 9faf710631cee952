/*
 * Caches the single TextView of one language row. It is looked up once by id, so each bind only
 * needs to set its text.
 */
package co.ixnotor.ixnotor.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;

public class ItemSelectedLanguageViewHolder extends RecyclerView.ViewHolder {

    public TextView tvLanguage;

    public ItemSelectedLanguageViewHolder(@NonNull View itemView) {
        super(itemView);

        tvLanguage = itemView.findViewById(R.id.tv_language);
    }
}
