/*
 * Shows a bottom sheet that loads the merchant's promo list and hands back the promo the user
 * taps. onCreateView inflates the layout and binds the views. It then reads the merchant link,
 * code and key from IxnotorPreference and starts getPromoList, which fills the RecyclerView when
 * the reply arrives. Tapping an item writes its voucher code to tvCodePromo and stores it in
 * idPromo and codePromo. It then passes both to the callback given at construction and dismisses
 * the sheet. The callback must be non-null, or the sheet closes before anything is inflated.
 */
package co.ixnotor.ixnotor.fragment.kliknclean.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.adapter.kliknclean.PromoAdapter;
import co.ixnotor.ixnotor.fragment.kliknclean.dialog.callback.CallBackDialogPromoInterface;
import co.ixnotor.base.IxnotorApp;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.kliknclean.promo.PromoResponse;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChoosePromoFragment extends BottomSheetDialogFragment {

    public static final String TAG = "ActionBottomDialogPROMO";

    @BindView(R.id.view_line_dialog)
    View viewLineDialog;

    @BindView(R.id.rv_choose_item)
    RecyclerView rvChooseItem;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.tv_code_promo)
    TextView tvCodePromo;
    private IxnotorFunction ixnotorFunction;
    /**
     * Both are empty until an item is tapped, and only the adapter's click listener in
     * getPromoList sets them.
     */
    private String idPromo = "", codePromo = "";
    /**
     * Final and fixed at construction, so a sheet rebuilt through the no-argument constructor can
     * never get a callback back.
     */
    private final CallBackDialogPromoInterface callBackDialogPromoInterface;

    public ChoosePromoFragment(CallBackDialogPromoInterface callBackDialogPromoInterface) {
        this.callBackDialogPromoInterface = callBackDialogPromoInterface;
    }

    /**
     * The constructor the system uses when it rebuilds the shown sheet after a rotation or a
     * restored process; the sheet then has no callback and closes in onCreateView.
     */
    public ChoosePromoFragment() {
        this(null);
    }

    /**
     * Works the same as the one-argument constructor; passing null gives a sheet that closes as
     * soon as its view is created.
     */
    public static ChoosePromoFragment newInstance(CallBackDialogPromoInterface callBackDialogPromoInterface) {
        return new ChoosePromoFragment(callBackDialogPromoInterface);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Rebuilt by the system with none of its inputs (see the no-argument constructor): it closes.
        if (callBackDialogPromoInterface == null) {
            dismiss();
            return null;
        }

        View viewDialog = inflater.inflate(R.layout.fragment_choose_promo, container, false);

        /*Inject View*/
        ButterKnife.bind(this, viewDialog);

        // Kept in a field because the network callbacks in getPromoList use it to show errors
        // after onCreateView has returned.
        ixnotorFunction = new IxnotorFunction(getActivity());

        IxnotorPreference ixnotorPreference = new IxnotorPreference(getActivity());

        // An exception from setting up the list or starting the request is only logged. The
        // inflated view is still returned, so the sheet opens with no promos.
        try {

            /*Set RecycleView Item*/
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            rvChooseItem.setLayoutManager(layoutManager);

            /*Get Promo List*/
            getPromoList(ixnotorPreference.getMerchantUrlLink(), ixnotorPreference.getMerchantCode(), ixnotorPreference.getMerchantKey());

        } catch (Exception e) {
            IxnotorLog.printStackTrace(e);
        }

        return viewDialog;
    }

    /**
     * Makes the progress bar visible, then enqueues promoListApi with the merchant code and key on
     * the KliknClean API built for baseUrlKliknClean. The result arrives later in onResponse or
     * onFailure.
     */
    private void getPromoList(String baseUrlKliknClean, String merchantCode, String merchantKey) {
        progressBar.setVisibility(View.VISIBLE);
        Call<PromoResponse> promoResponseCall = IxnotorApp.getApiKliknClean(baseUrlKliknClean)
                .promoListApi(merchantCode, merchantKey);
        promoResponseCall.enqueue(new Callback<PromoResponse>() {
            @Override
            public void onResponse(Call<PromoResponse> call, Response<PromoResponse> response) {
                // The bar is hidden before the try block, so it is gone whichever branch below
                // runs, including the catch.
                progressBar.setVisibility(View.GONE);
                try {

                    if (response.isSuccessful()) {

                        // Success is checked on two levels: HTTP 2xx through isSuccessful, then a
                        // code of 200 inside the body. For example, HTTP 200 with a body code of
                        // 400 takes the else branch and shows the body's message, while HTTP 500
                        // goes straight to errorFailed with 500.
                        if (response.body().getCode() == 200) {

                            // A new adapter is built on each successful reply. Its listener runs
                            // on each tap and updates the visible code and both fields before the
                            // callback, so they already hold the chosen value when the callback
                            // fires.
                            PromoAdapter promoAdapter = new PromoAdapter(getActivity(), response.body().getDataPromoResponseList(), item -> {

                                tvCodePromo.setText(item.getVoucherCode());
                                idPromo = item.getVoucherCode();

                                codePromo = item.getVoucherCode();
                                callBackDialogPromoInterface.getPromoFromChoosePromoFragment(idPromo, codePromo);
                                // Dismissing here ends the sheet as soon as a promo has been
                                // handed over.
                                dismiss();
                            });
                            rvChooseItem.setAdapter(promoAdapter);
                            promoAdapter.notifyDataSetChanged();

                        } else {
                            ixnotorFunction.showMessage(getActivity(), getString(R.string.title_error_promos), response.body().getMessage());
                        }
                    } else {
                        ixnotorFunction.errorFailed(getString(R.string.title_error_promos), response.code());
                    }
                } catch (Exception e) {
                    // A null body, for example, throws inside the try and is only logged, which
                    // leaves the list empty with no message.
                    IxnotorLog.printStackTrace(e);
                }
            }

            @Override
            public void onFailure(Call<PromoResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                IxnotorLog.printStackTrace(t);
                // The stack trace is logged even when the fragment is detached. The message needs
                // getString, which requires an attached fragment, so the method returns early in
                // that case.
                if (!isAdded()) {
                    return;
                }
                ixnotorFunction.showMessage(getActivity(), getString(R.string.title_error_promos), getString(R.string.null_server));
            }
        });
    }


}
