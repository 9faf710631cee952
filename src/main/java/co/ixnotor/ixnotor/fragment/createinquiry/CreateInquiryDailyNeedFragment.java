/*
 * Shows the daily-need price items for one inquiry type, so the user can set quantities, then
 * hands the chosen items to the billing confirmation step. onCreateView reads the inquiryType and
 * editItem arguments. setDataPriceDailyNeed then fetches the price list behind a blocking progress
 * dialog, and on success loadPriceDailyNeed builds dailyNeedItemTempList for the adapter. When
 * editItem is "0", the list holds only fresh price entries at quantity "0". Otherwise the items
 * saved by the last submit come first, and fresh entries that duplicate them with quantity zero
 * are dropped. On submit, rows with a nonzero quantity go into two static lists that outlive this
 * fragment, and the billing confirmation fragment replaces this one.
 */
package co.ixnotor.ixnotor.fragment.createinquiry;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.CreateInquiryActivity;
import co.ixnotor.ixnotor.adapter.AddInquiryItemDailyNeedAdapter;
import co.ixnotor.base.IxnotorApp;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.base.util.IxnotorFragment;
import co.ixnotor.cloud.request.createinquiry.dailyneed.DailyNeedItemRequest;
import co.ixnotor.cloud.response.pricedailyneed.DataPriceDailyNeedResponse;
import co.ixnotor.cloud.response.pricedailyneed.PriceDailyNeedResponse;
import co.ixnotor.cloud.response.profile.DataProfileResponse;
import co.ixnotor.local.DailyNeedItemTemp;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateInquiryDailyNeedFragment extends IxnotorFragment {

    @BindView(R.id.rv_daily_need)
    RecyclerView rvDailyNeed;

    @BindView(R.id.tv_total)
    TextView tvTotal;

    @BindView(R.id.btn_submit_inquiry)
    Button btnSubmitInquiry;

    private IxnotorPreference ixnotorPreference;
    IxnotorFunction ixnotorFunction;
    /**
     * Overwritten in onCreateView by the argument; if the key is absent it becomes null, and the
     * equals call in loadPriceDailyNeed then lands in that method's catch.
     */
    private String inquiryType = "";
    /**
     * Holds the "editItem" argument; "0" means a fresh selection, and any other value means
     * rebuilding from dailyNeedItemTempListParsing.
     */
    private String editItem = "";
    private DataProfileResponse dataProfileResponse;

    /**
     * Static, so it survives a new instance of this fragment; btnSubmitInquiryClick fills it with
     * copies of the rows whose qty is not "0", and the edit branch of loadPriceDailyNeed reads
     * them back.
     */
    public static List<DailyNeedItemTemp> dailyNeedItemTempListParsing = new ArrayList<>();
    /**
     * The list handed to the adapter; btnSubmitInquiryClick reads qty, price and the other fields
     * from these same row objects.
     */
    private List<DailyNeedItemTemp> dailyNeedItemTempList = new ArrayList<>();
    /**
     * Static request rows rebuilt on every submit, one per selected item, with name, qty, unit,
     * price and requestPriceId.
     */
    public static List<DailyNeedItemRequest> dailyNeedItemRequestList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_inquiry_daily_need, container, false);
        // Must run before any @BindView field is used; rvDailyNeed is null until then.
        ButterKnife.bind(this, view);

        ixnotorPreference = new IxnotorPreference(getActivity());
        ixnotorFunction = new IxnotorFunction(getActivity());
        dataProfileResponse = ixnotorPreference.getDataProfile();
        // getArguments() must be non-null here, or onCreateView throws; the arguments come from
        // whoever created this fragment.
        inquiryType = getArguments().getString("inquiryType");
        editItem = getArguments().getString("editItem");

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // The layout manager is set now, because the adapter only arrives later in the network
        // callback.
        rvDailyNeed.setLayoutManager(layoutManager);

        setDataPriceDailyNeed(inquiryType);

        return view;
    }

    private void setDataPriceDailyNeed(String inquiryType) {
        // Not cancelable, so the user cannot act on an empty list while prices load; both
        // onResponse and onFailure dismiss it.
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.tv_please_wait));
        progressDialog.show();

        // enqueue runs the call off the main thread, and Retrofit on Android delivers both
        // callbacks on the main thread, where touching views is allowed.
        IxnotorApp.getApiIxnotor().priceDailyNeedApi("Bearer " + ixnotorPreference.getToken(),
                "application/json", inquiryType).enqueue(new Callback<PriceDailyNeedResponse>() {
            @Override
            public void onResponse(Call<PriceDailyNeedResponse> call, Response<PriceDailyNeedResponse> response) {
                progressDialog.dismiss();
                // Any exception while handling the response is only logged, for example a null
                // body or getString on a detached fragment; the list then stays empty.
                try {
                    // Two checks: isSuccessful means an HTTP 2xx status, and isSuccess is the
                    // body's own success flag.
                    if (response.isSuccessful()) {
                        if (response.body().isSuccess()) {
                            loadPriceDailyNeed(response.body().getDataPriceDailyNeedResponseList());
                        } else {
                            ixnotorFunction.showMessage(getActivity(), getString(R.string.title_error_price_list),
                                    response.body().getMessage());
                        }

                    } else {
                        // For a non-2xx status only the HTTP code is passed on, since no parsed
                        // body is available.
                        ixnotorFunction.errorFailed(getString(R.string.title_error_price_list), response.code());
                    }
                } catch (Exception e) {
                    IxnotorLog.printStackTrace(e);
                }
            }

            @Override
            public void onFailure(Call<PriceDailyNeedResponse> call, Throwable t) {
                progressDialog.dismiss();
                IxnotorLog.printStackTrace(t);
                // The dialog is dismissed first, but the error message is skipped if the fragment
                // is detached, because getString and getActivity need a host.
                if (!isAdded()) {
                    return;
                }
                ixnotorFunction.showMessage(getActivity(), getString(R.string.title_error_price_list),
                        getString(R.string.null_server));
            }
        });
    }

    /**
     * Fills dailyNeedItemTempList from the server price list, plus the carried-over selection when
     * editing, then attaches a new adapter; it is called only from the successful response path.
     */
    final void loadPriceDailyNeed(List<DataPriceDailyNeedResponse> dataPriceDailyNeedResponseList) {
        try {
            // equals on a null editItem throws, which sends control to the catch below and gives
            // the same result as "0".
            if(editItem.equals("0")){
                dailyNeedItemTempList.clear();
                for (int i = 0; i < dataPriceDailyNeedResponseList.size(); i++) {
                    DailyNeedItemTemp dailyNeedItemTemp = new DailyNeedItemTemp();
                    dailyNeedItemTemp.setName(dataPriceDailyNeedResponseList.get(i).getName());
                    dailyNeedItemTemp.setQty("0");
                    dailyNeedItemTemp.setPrice(dataPriceDailyNeedResponseList.get(i).getPrice());
                    dailyNeedItemTemp.setNormalPrice(dataPriceDailyNeedResponseList.get(i).getNormalPrice());
                    dailyNeedItemTemp.setDiscountPercentage(dataPriceDailyNeedResponseList.get(i).getDiscountPercentage());
                    dailyNeedItemTemp.setUnit(dataPriceDailyNeedResponseList.get(i).getPriceUnit());
                    dailyNeedItemTemp.setTotalPrice("0");
                    dailyNeedItemTemp.setImageUrl(dataPriceDailyNeedResponseList.get(i).getImageUrl());
                    dailyNeedItemTemp.setRequestPriceId(dataPriceDailyNeedResponseList.get(i).getRequestPriceId());
                    dailyNeedItemTempList.add(dailyNeedItemTemp);
                }
            }else{
                // Carried-over rows go first, so previously chosen items keep their qty and total
                // price and show at the top.
                for (int i = 0; i < dailyNeedItemTempListParsing.size(); i++) {
                    DailyNeedItemTemp dailyNeedItemTemp = new DailyNeedItemTemp();
                    dailyNeedItemTemp.setName(dailyNeedItemTempListParsing.get(i).getName());
                    dailyNeedItemTemp.setQty(dailyNeedItemTempListParsing.get(i).getQty());
                    dailyNeedItemTemp.setPrice(dailyNeedItemTempListParsing.get(i).getPrice());
                    dailyNeedItemTemp.setNormalPrice(dailyNeedItemTempListParsing.get(i).getNormalPrice());
                    dailyNeedItemTemp.setDiscountPercentage(dailyNeedItemTempListParsing.get(i).getDiscountPercentage());
                    dailyNeedItemTemp.setUnit(dailyNeedItemTempListParsing.get(i).getUnit());
                    dailyNeedItemTemp.setTotalPrice(dailyNeedItemTempListParsing.get(i).getTotalPrice());
                    dailyNeedItemTemp.setRequestPriceId(dailyNeedItemTempListParsing.get(i).getRequestPriceId());
                    dailyNeedItemTemp.setImageUrl(dailyNeedItemTempListParsing.get(i).getImageUrl());
                    dailyNeedItemTempList.add(dailyNeedItemTemp);
                }

                // Every price entry is then appended at qty "0", including items already carried
                // over; the loop below removes those duplicates.
                for (int i = 0; i < dataPriceDailyNeedResponseList.size(); i++) {
                    DailyNeedItemTemp dailyNeedItemTemp = new DailyNeedItemTemp();
                    dailyNeedItemTemp.setName(dataPriceDailyNeedResponseList.get(i).getName());
                    dailyNeedItemTemp.setQty("0");
                    dailyNeedItemTemp.setPrice(dataPriceDailyNeedResponseList.get(i).getPrice());
                    dailyNeedItemTemp.setNormalPrice(dataPriceDailyNeedResponseList.get(i).getNormalPrice());
                    dailyNeedItemTemp.setDiscountPercentage(dataPriceDailyNeedResponseList.get(i).getDiscountPercentage());
                    dailyNeedItemTemp.setUnit(dataPriceDailyNeedResponseList.get(i).getPriceUnit());
                    dailyNeedItemTemp.setTotalPrice("0");
                    dailyNeedItemTemp.setRequestPriceId(dataPriceDailyNeedResponseList.get(i).getRequestPriceId());
                    dailyNeedItemTemp.setImageUrl(dataPriceDailyNeedResponseList.get(i).getImageUrl());
                    dailyNeedItemTempList.add(dailyNeedItemTemp);
                }

                // Drop empty price-list entries that duplicate an item carried over from the previous selection
                for(int a = 0; a<dailyNeedItemTempList.size(); a++){
                    for(int b=0; b<dailyNeedItemTempListParsing.size();b++){
                        // Example: saved rows hold id 7 with qty "2"; the price list has ids 7 and
                        // 9, giving [7(2), 7(0), 9(0)]. At a=0 the id matches but qty is "2", so
                        // the row is kept. At a=1 it matches with qty "0", so it is removed and
                        // the former 9 is checked at index 1; with no match it stays, leaving
                        // [7(2), 9(0)].
                        if(dailyNeedItemTempList.get(a).getRequestPriceId().equals(dailyNeedItemTempListParsing.get(b).getRequestPriceId())){
                            // Carried-over rows are never removed by this test, because
                            // btnSubmitInquiryClick stores only rows whose qty is not "0".
                            if(dailyNeedItemTempList.get(a).getQty() == null || dailyNeedItemTempList.get(a).getQty().equals("0")) {
                                // The rows after it move up one: row a is checked again on the next turn.
                                dailyNeedItemTempList.remove(a--);
                                // Row a is gone, so comparing it with further saved rows would
                                // test the wrong row.
                                break;
                            }
                        }
                    }
                }
            }

            AddInquiryItemDailyNeedAdapter addInquiryItemDailyNeedAdapter = new AddInquiryItemDailyNeedAdapter(getActivity(),
                    dailyNeedItemTempList, tvTotal);
            rvDailyNeed.setAdapter(addInquiryItemDailyNeedAdapter);
            addInquiryItemDailyNeedAdapter.notifyDataSetChanged();
        }catch (Exception e){
            // Any failure above, such as a null editItem or a null requestPriceId in the
            // comparison, discards the partly built list and shows only the fresh price list at
            // qty "0".
            dailyNeedItemTempList.clear();
            for (int i = 0; i < dataPriceDailyNeedResponseList.size(); i++) {
                DailyNeedItemTemp dailyNeedItemTemp = new DailyNeedItemTemp();
                dailyNeedItemTemp.setName(dataPriceDailyNeedResponseList.get(i).getName());
                dailyNeedItemTemp.setQty("0");
                dailyNeedItemTemp.setPrice(dataPriceDailyNeedResponseList.get(i).getPrice());
                dailyNeedItemTemp.setNormalPrice(dataPriceDailyNeedResponseList.get(i).getNormalPrice());
                dailyNeedItemTemp.setDiscountPercentage(dataPriceDailyNeedResponseList.get(i).getDiscountPercentage());
                dailyNeedItemTemp.setUnit(dataPriceDailyNeedResponseList.get(i).getPriceUnit());
                dailyNeedItemTemp.setTotalPrice("0");
                dailyNeedItemTemp.setRequestPriceId(dataPriceDailyNeedResponseList.get(i).getRequestPriceId());
                dailyNeedItemTemp.setImageUrl(dataPriceDailyNeedResponseList.get(i).getImageUrl());
                dailyNeedItemTempList.add(dailyNeedItemTemp);
            }

            AddInquiryItemDailyNeedAdapter addInquiryItemDailyNeedAdapter = new AddInquiryItemDailyNeedAdapter(getActivity(),
                    dailyNeedItemTempList, tvTotal);
            rvDailyNeed.setAdapter(addInquiryItemDailyNeedAdapter);
            addInquiryItemDailyNeedAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.btn_submit_inquiry)
    void btnSubmitInquiryClick() {
        // Both static lists are cleared first, so they hold only this submit's selection, even
        // when nothing is selected.
        dailyNeedItemTempListParsing.clear();
        dailyNeedItemRequestList.clear();

        for (int i = 0; i < dailyNeedItemTempList.size(); i++) {
            // qty is compared as text, so only the exact string "0" counts as not selected; a null
            // qty would throw here.
            if (!dailyNeedItemTempList.get(i).getQty().equals("0")) {

                DailyNeedItemRequest dailyNeedItemRequest = new DailyNeedItemRequest(dailyNeedItemTempList.get(i).getName(),
                        dailyNeedItemTempList.get(i).getQty(), dailyNeedItemTempList.get(i).getUnit(),
                        dailyNeedItemTempList.get(i).getPrice(), dailyNeedItemTempList.get(i).getRequestPriceId());
                dailyNeedItemRequestList.add(dailyNeedItemRequest);

                // New objects are stored rather than the displayed rows, so later changes to
                // dailyNeedItemTempList do not alter the saved selection until the next submit.
                DailyNeedItemTemp dailyNeedItemTemp = new DailyNeedItemTemp();
                dailyNeedItemTemp.setName(dailyNeedItemTempList.get(i).getName());
                dailyNeedItemTemp.setQty(dailyNeedItemTempList.get(i).getQty());
                dailyNeedItemTemp.setPrice(dailyNeedItemTempList.get(i).getPrice());
                dailyNeedItemTemp.setNormalPrice(dailyNeedItemTempList.get(i).getNormalPrice());
                dailyNeedItemTemp.setDiscountPercentage(dailyNeedItemTempList.get(i).getDiscountPercentage());
                dailyNeedItemTemp.setUnit(dailyNeedItemTempList.get(i).getUnit());
                dailyNeedItemTemp.setTotalPrice(dailyNeedItemTempList.get(i).getTotalPrice());
                dailyNeedItemTemp.setRequestPriceId(dailyNeedItemTempList.get(i).getRequestPriceId());
                dailyNeedItemTemp.setImageUrl(dailyNeedItemTempList.get(i).getImageUrl());
                dailyNeedItemTempListParsing.add(dailyNeedItemTemp);

            }
        }

        // With nothing selected the user stays on this screen; the static lists are already empty
        // at this point.
        if (dailyNeedItemRequestList.size() == 0) {
            ixnotorFunction.showMessage(getString(R.string.app_name), getString(R.string.dialog_please_add_item_daily_needs));
        } else {
            // Failures in building the next screen are only logged, and the screen stays as it is;
            // examples are a null profile or a host activity that is not CreateInquiryActivity.
            try {
                String tenantId;
                // Prefer the tenant id stored in preferences, else fall back to the profile's
                if(ixnotorPreference.getTenantId()!=null&&!ixnotorPreference.getTenantId().equals("")) {
                    tenantId = ixnotorPreference.getTenantId();
                } else {
                    // dataProfileResponse was read from preferences in onCreateView and is used
                    // here without a null check.
                    tenantId = dataProfileResponse.getTenantId();
                }

                CreateInquiryBillingConfirmFragment createInquiryBillingConfirmFragment = new CreateInquiryBillingConfirmFragment();
                // The bundle carries no items; the selection travels only through the static lists
                // filled above.
                Bundle bundle = new Bundle();
                bundle.putString("inquiryType", inquiryType);
                bundle.putString("inquiryDetailId", "5");
                bundle.putString("tenantId", tenantId);
                bundle.putString("description", "");
                bundle.putString("areaId", "");
                bundle.putString("via", "mobile");
                bundle.putString("requesterName", dataProfileResponse.getFullName());
                bundle.putString("requesterPhone", dataProfileResponse.getPhone());
                createInquiryBillingConfirmFragment.setArguments(bundle);
                ((CreateInquiryActivity) getActivity()).replaceFragment(createInquiryBillingConfirmFragment);

            } catch (Exception e) {
                IxnotorLog.printStackTrace(e);
            }
        }
    }
}
