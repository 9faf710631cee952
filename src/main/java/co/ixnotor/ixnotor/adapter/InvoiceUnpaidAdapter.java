/*
 * Shows the unpaid invoices and keeps a multi-selection of them in step with the static list
 * MainActivity.addBillingInvoiceModelList, whose summed prices appear in the total-selected bar.
 * onBindViewHolder fills each row and decides whether its checkbox and overdue line are shown. It
 * also attaches listeners that update the item's checked flag, save the whole response through
 * IxnotorPreference, add or remove the invoice in the shared list, and recompute the total.
 * selectAll and unSelectAll change every item at once and rebind the list, and isSelectedAll
 * steers how later checkbox changes are handled. Tapping a row replaces the selection with that
 * single invoice and opens its detail screen.
 */
package co.ixnotor.ixnotor.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.InvoiceDetailActivity;
import co.ixnotor.ixnotor.activity.MainActivity;
import co.ixnotor.ixnotor.viewholder.InvoiceUnpaidViewHolder;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.base.util.TimeAgo;
import co.ixnotor.cloud.response.invoicelist.BillingInvoiceResponse;
import co.ixnotor.cloud.response.invoicelist.DataBillingInvoiceResponse;
import co.ixnotor.local.AddBillingInvoiceModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class InvoiceUnpaidAdapter extends RecyclerView.Adapter<InvoiceUnpaidViewHolder> {
    private IxnotorPreference ixnotorPreference;
    private Context context;
    /**
     * Holds the relative due-date text for the row being bound; one field serves all rows and is
     * overwritten on every bind.
     */
    private String dueDateResult;
    private BillingInvoiceResponse billingInvoiceResponse;
    /**
     * True from selectAll until unSelectAll runs or any box is unchecked; while true, a rebind
     * shows every checkbox checked and checking a box only recomputes the total.
     */
    private boolean isSelectedAll;
    /**
     * Owned by the hosting screen; shown whenever the shared list has entries.
     */
    private RelativeLayout relativeTotalSelected;
    private TextView tvTotalSelected, tvTotalOutstanding;
    /**
     * totalPrice is rebuilt from zero on every checkbox change by summing the shared list, and
     * priceTotal copies it for display.
     */
    private long totalPrice = 0, priceTotal = 0;
    private CheckBox cbAllInvoice;
    /**
     * Receives the latest total cast to int after each checkbox change, and is reset to 0 by a row
     * tap, selectAll and unSelectAll.
     */
    private int totalPriceChecked;

    /**
     * The response is held by reference, so setChecked calls on its items change the same objects
     * that are later saved to preferences.
     */
    public InvoiceUnpaidAdapter(Context context, BillingInvoiceResponse billingInvoiceResponse, CheckBox cbAllInvoice, RelativeLayout relativeTotalSelected, TextView tvTotalSelected, TextView tvTotalOutstanding, int totalPriceChecked){
        this.context = context;
        this.ixnotorPreference = new IxnotorPreference(context);
        this.billingInvoiceResponse = billingInvoiceResponse;
        this.cbAllInvoice = cbAllInvoice;
        this.relativeTotalSelected = relativeTotalSelected;
        this.tvTotalSelected = tvTotalSelected;
        this.tvTotalOutstanding = tvTotalOutstanding;
        this.totalPriceChecked = totalPriceChecked;
    }

    @Override
    public InvoiceUnpaidViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, since RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invoice_unpaid, parent, false);
        return new InvoiceUnpaidViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InvoiceUnpaidViewHolder holder, int position) {
        try {
            // Any exception while binding, such as equals called on a null field, is caught at the
            // bottom and logged, leaving the row partly filled.
            final DataBillingInvoiceResponse invoiceResponse = billingInvoiceResponse.getDataBillingInvoiceResponseList().get(position);
            holder.tvInvoiceNumber.setText(invoiceResponse.getInvoiceNumber());
            holder.tvTitle.setText(invoiceResponse.getInvoiceTypeLabel());
            holder.tvOutstanding.setText(invoiceResponse.getOutstanding());
            holder.tvDate.setText(invoiceResponse.getDueDateFormated());
            holder.tvBillTo.setText(context.getString(R.string.tv_billed_to) + " " + invoiceResponse.getBilledTo());

            // A hasRead value of "0" shows the unread marker; any other value hides it.
            if (invoiceResponse.getHasRead().equals("0")) {
                holder.ivRead.setVisibility(View.VISIBLE);
            } else {
                holder.ivRead.setVisibility(View.GONE);
            }

            // Today is formatted and parsed back with this same day-only pattern, so both dates
            // are midnight values and the time of day cannot shift the comparison.
            String datePattern = "yyyy-MM-dd";
            SimpleDateFormat sdf = new SimpleDateFormat(datePattern);

            /**
             * getting today date
             */

            String dueDate = invoiceResponse.getDueDate();
            Date currentDate = Calendar.getInstance().getTime();
            String strCurrentDate = sdf.format(currentDate);
            try {
                // If parsing fails, dueDateResult is emptied, so the row shows no overdue text
                // rather than the previous bound row's.
                dueDateResult = TimeAgo.toRelative(sdf.parse(dueDate), sdf.parse(strCurrentDate));

            } catch (Exception e) {
                dueDateResult = "";
                IxnotorLog.printStackTrace(e);
            }

            // INVISIBLE rather than GONE keeps the checkbox's space, so rows without a box stay
            // aligned with the others.
            if (invoiceResponse.getIsAuth().equals("0")) {
                holder.cbUnpaid.setVisibility(View.INVISIBLE);
            } else {
                if (invoiceResponse.getIsWaitingForConfirmFinance().equals("1")) {
                    holder.cbUnpaid.setVisibility(View.INVISIBLE);
                    // Rows awaiting finance confirmation hide the overdue line whatever the due
                    // date is.
                    holder.linearOverdue.setVisibility(View.GONE);
                } else {
                    holder.cbUnpaid.setVisibility(View.VISIBLE);

                    // An empty result, from a failed parse or from TimeAgo itself, hides the
                    // overdue line.
                    if (dueDateResult.equals("")) {
                        holder.linearOverdue.setVisibility(View.GONE);
                    } else {
                        holder.linearOverdue.setVisibility(View.VISIBLE);
                        // Only a result equal to the tv_one_day string stays singular; any other
                        // non-empty result gets "s" appended after the tv_overdue label.
                        if (dueDateResult.equals(context.getString(R.string.tv_one_day))) {
                        holder.tvOverdue.setText(context.getString(R.string.tv_overdue) + " " + dueDateResult);
                        } else
                            holder.tvOverdue.setText(context.getString(R.string.tv_overdue) + " " + dueDateResult + "s");
                    }

                }
            }

        System.out.println("CHECKED : " + invoiceResponse.isChecked());
            /**
             * If EnableAllButton
             * */
        if (isSelectedAll) {
            holder.cbUnpaid.setChecked(true);
        } else {
            if (invoiceResponse.isChecked()) {
                holder.cbUnpaid.setChecked(true);
            } else {
                holder.cbUnpaid.setChecked(false);
            }
        }
        // The total bar's visibility is worked out again from the shared list on every bind.
        if (MainActivity.addBillingInvoiceModelList.isEmpty()) {
            relativeTotalSelected.setVisibility(View.GONE);
        } else {
            relativeTotalSelected.setVisibility(View.VISIBLE);
        }

            // Each change updates this row's item and the shared list, then rewrites the total
            // text at the end.
            holder.cbUnpaid.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                if (!isSelectedAll) {
                    if (isChecked) {
                        System.out.println("CHECK ENABLE : " + position);
                        // Outside select-all, checking marks the item at this position, which is
                        // the same object as invoiceResponse, so the isChecked test below passes
                        // and the invoice is added to the shared list.
                        holder.cbUnpaid.setSelected(true);
                        (billingInvoiceResponse.getDataBillingInvoiceResponseList().get(position)).setChecked(true);
                        ixnotorPreference.saveBillingInvoiceUnpaid(billingInvoiceResponse);
                        System.out.println("DATA BILLING : " + MainActivity.addBillingInvoiceModelList.size());
                        if(invoiceResponse.isChecked()){
                            MainActivity.addBillingInvoiceModel(invoiceResponse);
                        }
                        System.out.println("DATA BILLING : " + MainActivity.addBillingInvoiceModelList.size());
                        if (MainActivity.addBillingInvoiceModelList.isEmpty()) {
                            relativeTotalSelected.setVisibility(View.GONE);
                        } else {
                            relativeTotalSelected.setVisibility(View.VISIBLE);
                        }
                        // The total is summed afresh over the shared list rather than adjusted by
                        // one price; entries of 150000 and 50000 give 200000.
                        totalPrice = 0;
                        for (int i = 0; i < MainActivity.addBillingInvoiceModelList.size(); i++) {
                            totalPrice += MainActivity.addBillingInvoiceModelList.get(i).getPrice();
                        }
                    }else {
                        System.out.println("CHECK DISABLE : " + position);
                        // Unchecking also ends select-all mode, so the next rebind takes each box
                        // from its item's own flag.
                        isSelectedAll = false;
                        holder.cbUnpaid.setSelected(false);
                        (billingInvoiceResponse.getDataBillingInvoiceResponseList().get(position)).setChecked(false);
                        ixnotorPreference.saveBillingInvoiceUnpaid(billingInvoiceResponse);
                        if (MainActivity.addBillingInvoiceModelList.isEmpty()) {
                            relativeTotalSelected.setVisibility(View.GONE);
                        } else {
                            relativeTotalSelected.setVisibility(View.VISIBLE);
                        }
                        System.out.println("DATA BILLING : " + MainActivity.addBillingInvoiceModelList.size());
                        // The flag was just cleared, so this removes the shared-list entry with
                        // this invoice number.
                        if(!invoiceResponse.isChecked()){
                            System.out.println("DELETE BILLING : " + position);
                            MainActivity.deleteAddBillingInvoiceModel(invoiceResponse.getInvoiceNumber());
                        }
                        totalPrice = 0;
                        for (int i = 0; i < MainActivity.addBillingInvoiceModelList.size(); i++) {
                            totalPrice += MainActivity.addBillingInvoiceModelList.get(i).getPrice();
                        }
                    }
                } else {
                    // In select-all mode the eligible invoices are already in the shared list from
                    // selectAll, so checking a box only refreshes the bar and the total without
                    // touching the item or the list.
                    if (isChecked) {
                        System.out.println("DATA BILLING : " + MainActivity.addBillingInvoiceModelList.size());
                        if (MainActivity.addBillingInvoiceModelList.isEmpty()) {
                            relativeTotalSelected.setVisibility(View.GONE);
                        } else {
                            relativeTotalSelected.setVisibility(View.VISIBLE);
                        }
                        totalPrice = 0;
                        for (int i = 0; i < MainActivity.addBillingInvoiceModelList.size(); i++) {
                            totalPrice += MainActivity.addBillingInvoiceModelList.get(i).getPrice();
                        }
                    } else {
                        // Unchecking in select-all mode leaves that mode and removes just this
                        // invoice, the same way as the branch above.
                        System.out.println("CHECK DISABLE : " + position);
                        isSelectedAll = false;
                        holder.cbUnpaid.setSelected(false);
                        (billingInvoiceResponse.getDataBillingInvoiceResponseList().get(position)).setChecked(false);
                        ixnotorPreference.saveBillingInvoiceUnpaid(billingInvoiceResponse);
                        if (MainActivity.addBillingInvoiceModelList.isEmpty()) {
                            relativeTotalSelected.setVisibility(View.GONE);
                        } else {
                            relativeTotalSelected.setVisibility(View.VISIBLE);
                        }
                        System.out.println("DATA BILLING : " + MainActivity.addBillingInvoiceModelList.size());
                        if (!invoiceResponse.isChecked()) {
                            System.out.println("DELETE BILLING : " + position);
                            MainActivity.deleteAddBillingInvoiceModel(invoiceResponse.getInvoiceNumber());
                        }
                        totalPrice = 0;
                        for (int i = 0; i < MainActivity.addBillingInvoiceModelList.size(); i++) {
                            totalPrice += MainActivity.addBillingInvoiceModelList.get(i).getPrice();
                        }
                    }
                }
                // The sum is shown as "Rp " followed by IxnotorFunction.setCurrencyFormat of its
                // digits, and the int copy is kept in totalPriceChecked.
                priceTotal = totalPrice;
                totalPriceChecked = (int) priceTotal;
                tvTotalSelected.setText("Rp " + IxnotorFunction.setCurrencyFormat(String.valueOf(priceTotal)));
            });

            // A tap discards any multi-selection: the row box and the select-all box are
            // unchecked, the shared list is cleared and the list is redrawn. The list then gets
            // one entry for this invoice with quantity 1 before InvoiceDetailActivity starts with
            // the invoiceId extra.
            holder.cardItem.setOnClickListener(view -> {
                holder.cbUnpaid.setChecked(false);
                cbAllInvoice.setChecked(false);
                MainActivity.clearAddBillingInvoiceModelList();
                totalPriceChecked = 0;
                notifyDataSetChanged();
                // Built after the clear, so it is the only entry in the shared list when the
                // detail screen starts.
                AddBillingInvoiceModel addBillingInvoiceModel = new AddBillingInvoiceModel();
                addBillingInvoiceModel.setId(String.valueOf(invoiceResponse.getId()));
                addBillingInvoiceModel.setIdInvoice(invoiceResponse.getInvoiceTypeLabel());
                addBillingInvoiceModel.setName(invoiceResponse.getInvoiceNumber());
                // The price comes from the unformatted outstanding value, read as a long as the
                // list's total reads it.
                addBillingInvoiceModel.setPrice(Long.parseLong(invoiceResponse.getOutstandingUnformatted()));
                addBillingInvoiceModel.setQuantity(1);
                MainActivity.addBillingInvoiceModelList.add(addBillingInvoiceModel);
                // The bar is hidden here; the next bind of any row sets it again from the shared
                // list, which now holds one entry.
                relativeTotalSelected.setVisibility(View.GONE);
                Intent intent = new Intent(context, InvoiceDetailActivity.class);
                intent.putExtra("invoiceId", invoiceResponse.getId());
                context.startActivity(intent);
                // The unread marker is hidden on screen at once; the item's hasRead value is not
                // changed here.
                if(holder.ivRead.getVisibility() == View.VISIBLE){
                    holder.ivRead.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            IxnotorLog.printStackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        // Row count is the size of the response's invoice list, the same list that selectAll and
        // unSelectAll loop over.
        return billingInvoiceResponse.getDataBillingInvoiceResponseList().size();
    }

    /**
     * Only invoices with an auth value of "1" that are not waiting for finance to confirm a payment
     * are checked and added, which matches the rows whose checkbox is visible.
     */
    public void selectAll() {
        relativeTotalSelected.setVisibility(View.VISIBLE);
        // Clearing first lets addBillingInvoiceModelAll rebuild the list from scratch, so a second
        // selectAll call adds no duplicates from the first.
        MainActivity.clearAddBillingInvoiceModelList();
        totalPriceChecked = 0;
        isSelectedAll = true;
        for (int i = 0; i < billingInvoiceResponse.getDataBillingInvoiceResponseList().size(); i++) {
            if(billingInvoiceResponse.getDataBillingInvoiceResponseList().get(i).getIsAuth().equals("1")
                    && !billingInvoiceResponse.getDataBillingInvoiceResponseList().get(i).getIsWaitingForConfirmFinance().equals("1")) {
              // Ineligible items keep whatever checked flag they had before.
              billingInvoiceResponse.getDataBillingInvoiceResponseList().get(i).setChecked(true);
                MainActivity.addBillingInvoiceModelAll(billingInvoiceResponse.getDataBillingInvoiceResponseList().get(i));
            }
        }
        // The response is saved once after the loop, then notifyDataSetChanged rebinds every row
        // with isSelectedAll true.
        ixnotorPreference.saveBillingInvoiceUnpaid(billingInvoiceResponse);
        notifyDataSetChanged();
    }

    /**
     * Unlike selectAll, this clears the flag on every item, eligible or not, before emptying the
     * shared list, saving and rebinding.
     */
    public void unSelectAll() {
        relativeTotalSelected.setVisibility(View.GONE);
        totalPriceChecked = 0;
        isSelectedAll = false;
        for (int i = 0; i < billingInvoiceResponse.getDataBillingInvoiceResponseList().size(); i++) {
            billingInvoiceResponse.getDataBillingInvoiceResponseList().get(i).setChecked(false);
        }
        MainActivity.clearAddBillingInvoiceModelList();
        ixnotorPreference.saveBillingInvoiceUnpaid(billingInvoiceResponse);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so RecyclerView only reuses a row view for the same
        // position.
        return position;
    }
}
