/*
 * Binds each contact to a row that shows a title and a nested list of its phone numbers. On every
 * bind, the nested RecyclerView gets a new LinearLayoutManager, item animator and PhoneAdapter
 * built from that contact's phone list. Contacts whose name contains "world health organization",
 * in any letter case, show tvWHO and a fixed italic prompt in place of their name.
 */
package co.ixnotor.ixnotor.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.viewholder.ContactPandemicViewHolder;
import co.ixnotor.cloud.response.contact.DataContactResponse;

import java.util.List;

public class ContactPandemicAdapter extends RecyclerView.Adapter<ContactPandemicViewHolder> {

    private Context context;
    private List<DataContactResponse> dataContactResponseList;

    public ContactPandemicAdapter(Context context, List<DataContactResponse> dataContactResponseList) {
        this.context = context;
        this.dataContactResponseList = dataContactResponseList;
    }

    @NonNull
    @Override
    public ContactPandemicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact, parent, false);
        return new ContactPandemicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContactPandemicViewHolder holder, int position) {

        DataContactResponse dataContactResponse = dataContactResponseList.get(position);

        // Lowercasing makes the match ignore case, so "World Health Organization (WHO)" matches;
        // getContactName must not be null.
        if (dataContactResponse.getContactName().toLowerCase().contains("world health organization")) {

            holder.tvWHO.setVisibility(View.VISIBLE);
            holder.tvTitle.setText("Have questions about COVID-19?\nClick this link and text “hi”");
            // The else branch sets the normal style back, so a recycled holder shows other
            // contacts upright.
            holder.tvTitle.setTypeface(holder.tvTitle.getTypeface(), Typeface.ITALIC);

        } else {

            holder.tvWHO.setVisibility(View.GONE);
            holder.tvTitle.setText(dataContactResponse.getContactName());
            holder.tvTitle.setTypeface(null, Typeface.NORMAL);
        }

        // A new layout manager and adapter are made on every bind, replacing whatever the recycled
        // holder's nested list showed before.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        holder.rvPhone.setLayoutManager(linearLayoutManager);
        holder.rvPhone.setItemAnimator(new DefaultItemAnimator());

        PhoneAdapter adapter = new PhoneAdapter(context, dataContactResponse.getPhoneResponseList());
        holder.rvPhone.setAdapter(adapter);
        // The adapter was just attached, so this refresh simply makes the nested list draw the new
        // phone list.
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null, since its size is read directly.
        return dataContactResponseList.size();
    }
}
