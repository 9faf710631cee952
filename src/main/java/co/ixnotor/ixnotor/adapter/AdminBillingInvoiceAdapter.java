/*
 * Lists admin billing cards, each showing a label and a total above its own nested list of billing
 * lines. Each outer row builds an InvoiceBillingItemAdapter from the card's items and invoice
 * type, and attaches it to a RecyclerView inside the row.
 */
package co.ixnotor.ixnotor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.viewholder.AdminBillingInvoiceItemViewHolder;
import co.ixnotor.cloud.response.invoicedetail.AdminBilling;

import java.util.List;

public class AdminBillingInvoiceAdapter extends RecyclerView.Adapter<AdminBillingInvoiceItemViewHolder> {

    private Context context;
    private List<AdminBilling> adminBillingList;

    public AdminBillingInvoiceAdapter(Context context, List<AdminBilling> adminBillingList){
        this.context = context;
        this.adminBillingList = adminBillingList;
    }

    @NonNull
    @Override
    public AdminBillingInvoiceItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_admin_billing, parent, false);
        return new AdminBillingInvoiceItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdminBillingInvoiceItemViewHolder holder, int position) {

        // The position indexes the list given to the constructor, which is kept by reference
        // rather than copied.
        AdminBilling adminBilling = adminBillingList.get(position);

        holder.tvTitleInvoiceBillingItem.setText(adminBilling.getCardLabel());
        holder.tvSubTotalInvoiceBillingItem.setText(adminBilling.getBillingTotal());

        // A new inner adapter and layout manager are made on every bind. A recycled outer row
        // therefore always shows the lines of the card now at this position, never those of the
        // card it showed before.
        InvoiceBillingItemAdapter adapter = new InvoiceBillingItemAdapter(adminBilling.getBillingItemsList(), adminBilling.getInvoiceType());
        LinearLayoutManager llmInvoiceBillingItem = new LinearLayoutManager(context);
        holder.rvInvoiceBillingItem.setLayoutManager(llmInvoiceBillingItem);
        // Each nested list gets its own animator instance; one ItemAnimator is not shared between
        // RecyclerViews.
        holder.rvInvoiceBillingItem.setItemAnimator(new DefaultItemAnimator());
        holder.rvInvoiceBillingItem.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return adminBillingList.size();
    }


}
