/*
 * Shows a bottom sheet in one of three modes chosen by typeFromPage: pick a packet price
 * ("PACKET_PRICE"), pick a payment method ("PAYMENT"), or set quantities on a list of items
 * ("LIST_ITEM"). onCreateView chooses which RecyclerView and whether the confirm card is visible,
 * then starts one asynchronous Retrofit request. Its response is turned into GeneralChooseModel
 * rows in generalChooseModelList and handed to a new GeneralChooseAdapter. In the two pick modes,
 * tapping a row reports that row through the callback and closes the sheet. In LIST_ITEM, the
 * confirm button copies every row whose quantity is not "0" into
 * CreateOrderActivity.generalChooseModelListFinal, then calls the callback with empty values.
 */
package co.ixnotor.ixnotor.fragment.kliknclean.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.kliknclean.CreateOrderActivity;
import co.ixnotor.ixnotor.fragment.kliknclean.dialog.callback.CallBackDialogPacketPriceInterface;
import co.ixnotor.base.IxnotorApp;
import co.ixnotor.base.adapter.GeneralChooseAdapter;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.data.GeneralChooseModel;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.kliknclean.packetprice.PacketPriceResponse;
import co.ixnotor.cloud.response.kliknclean.paymentmethod.PaymentMethodResponse;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All inputs arrive through the constructor and live only in fields, not in fragment arguments, so
 * a sheet the system recreates has none of them.
 */
public class ChoosePriceAndPaymentFragment extends BottomSheetDialogFragment {
    public static final String TAG = "ActionBottomDialogChooseType";
    @BindView(R.id.view_line_dialog)
    View viewLineDialog;
    /**
     * rvChooseItem lists rows in the PACKET_PRICE and PAYMENT modes, while rvChooseItemFogging is
     * used only in LIST_ITEM mode.
     */
    @BindView(R.id.rv_choose_item)
    RecyclerView rvChooseItem;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * cardButton wraps btn_confirm and is made visible only in LIST_ITEM mode, once the item list
     * has loaded.
     */
    @BindView(R.id.card_button)
    CardView cardButton;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.rv_choose_item_fogging)
    RecyclerView rvChooseItemFogging;

    private IxnotorFunction ixnotorFunction;
    /**
     * Mode selector compared against "PACKET_PRICE", "PAYMENT" and "LIST_ITEM"; any other value
     * inflates the layout but sends no request.
     */
    private String typeFromPage = "";
    private String serviceTypeId = "";
    private GeneralChooseAdapter generalChooseAdapter;

    private String latitude = "";
    private String longitude = " ";
    private String customerName = "";
    private String phone = "";
    private String email = "";
    private String addressDetail = "";
    private String addressGoogle = "";
    private String buildingType = "";


    /**
     * Rows currently shown; the same list object is handed to each adapter, and btnConfirmClick
     * reads its qty values at click time.
     */
    private final List<GeneralChooseModel> generalChooseModelList = new ArrayList<>();
    private final List<GeneralChooseModel> generalChooseModelListTemporary = new ArrayList<>();



    /**
     * Receives each result; it is null only when the no-argument constructor was used, which
     * onCreateView checks first.
     */
    private final CallBackDialogPacketPriceInterface callBackDialogPacketPriceInterface;




    /**
     * Stores the sheet inputs passed in by the caller; the location and customer fields are
     * forwarded unchanged to the packet price request.
     */
    public ChoosePriceAndPaymentFragment(String typeFromPage, CallBackDialogPacketPriceInterface callBackDialogPacketPriceInterface,
                                         String serviceTypeId, String latitude, String longitude,
                                         String customerName, String phone, String email,
                                         String addressDetail, String addressGoogle, String buildingType) {
        this.typeFromPage = typeFromPage;
        this.callBackDialogPacketPriceInterface = callBackDialogPacketPriceInterface;
        this.serviceTypeId = serviceTypeId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.customerName = customerName;
        this.customerName = customerName;
        this.phone = phone;
        this.email = email;
        this.addressDetail = addressDetail;
        this.addressGoogle = addressGoogle;
        this.buildingType = buildingType;
    }

    /**
     * The constructor the system uses when it rebuilds the shown sheet after a rotation or a
     * restored process; the sheet then has none of its inputs and closes in onCreateView.
     */
    public ChoosePriceAndPaymentFragment() {
        this("", null, "", "", "", "", "", "", "", "", "");
    }

    /**
     * Forwards every argument unchanged to the full constructor.
     */
    public static ChoosePriceAndPaymentFragment newInstance(
            String typeFromPage,
            CallBackDialogPacketPriceInterface callBackDialogPacketPriceInterface,
            String serviceTypeId,
            String latitude,
            String longitude,
            String customerName, String phone, String email,
            String addressDetail, String addressGoogle, String buildingType) {
        return new ChoosePriceAndPaymentFragment(typeFromPage, callBackDialogPacketPriceInterface, serviceTypeId, latitude, longitude, customerName,phone,email,addressDetail,addressGoogle,buildingType);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Rebuilt by the system with none of its inputs (see the no-argument constructor): it closes.
        if (callBackDialogPacketPriceInterface == null) {
            dismiss();
            return null;
        }
        // attachToRoot is false because the dialog, not the container, adds this view to its
        // window.
        View rootView = inflater.inflate(R.layout.fragment_choose_type, container, false);
        // Fills the @BindView fields and wires btn_confirm to btnConfirmClick; it must run before
        // any bound view is touched below.
        ButterKnife.bind(this, rootView);
        ixnotorFunction = new IxnotorFunction(getActivity());
        // Supplies the merchant URL, code and key that every request in this sheet needs.
        IxnotorPreference preference = new IxnotorPreference(getActivity());

        // A failure while setting up a mode is only logged; the inflated view is still returned,
        // so the sheet opens without data.
        try {
            // The three checks are separate ifs, but at most one matches because the mode strings
            // differ.
            if (typeFromPage.equals("PACKET_PRICE")) {
                cardButton.setVisibility(View.GONE);
                rvChooseItemFogging.setVisibility(View.GONE);
                rvChooseItem.setVisibility(View.VISIBLE);
                getPacketPrice(
                        preference.getMerchantUrlLink(),
                        preference.getMerchantCode(),
                        preference.getMerchantKey(),
                        serviceTypeId,
                        latitude,longitude,
                        customerName, phone, email,
                        addressDetail, addressGoogle, buildingType
                );
            }

            if (typeFromPage.equals("PAYMENT")) {
                cardButton.setVisibility(View.GONE);
                rvChooseItemFogging.setVisibility(View.GONE);
                rvChooseItem.setVisibility(View.VISIBLE);
                getPaymentMethod(preference.getMerchantUrlLink(), preference.getMerchantCode(), preference.getMerchantKey());
            }

            if (typeFromPage.equals("LIST_ITEM")) {
                rvChooseItemFogging.setVisibility(View.VISIBLE);
                rvChooseItem.setVisibility(View.GONE);
                cardButton.setVisibility(View.GONE);
                // Opens the sheet fully expanded when it is shown, so the item list is not cut off
                // at the default peek height.
                getDialog().setOnShowListener(dialog -> {
                    BottomSheetDialog dialogs = (BottomSheetDialog) dialog;
                    FrameLayout bottomSheet = dialogs.findViewById(R.id.design_bottom_sheet);
                    BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                });
                // Stops the sheet from taking over drags so the item list scrolls inside the
                // sheet; the event is passed to the list itself and marked as consumed.
                rvChooseItemFogging.setOnTouchListener((view, event) -> {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    view.onTouchEvent(event);
                    return true;
                });
                // Sends the same request as PACKET_PRICE; onResponse branches on typeFromPage to
                // build quantity rows instead of pick rows.
                getPacketPrice(
                        preference.getMerchantUrlLink(),
                        preference.getMerchantCode(),
                        preference.getMerchantKey(),
                        serviceTypeId,
                        latitude,longitude,
                        customerName, phone, email,
                        addressDetail, addressGoogle, buildingType
                );
            }
        } catch (Exception e) {
            IxnotorLog.printStackTrace(e);
        }
        return rootView;
    }


    /**
     * Shows the progress bar, sends the packet price request with the user's bearer token, and
     * fills the list when the response arrives.
     */
    private void getPacketPrice(
            String urlLink, String merchantCode, String merchantKey,
            String serviceTypeId, String latitude, String longitude,
            String customerName, String phone, String email,
            String addressDetail, String addressGoogle, String buildingType) {
        progressBar.setVisibility(View.VISIBLE);
        IxnotorPreference preference = new IxnotorPreference(getActivity());
        // The stored token goes in as a bearer value beside a JSON content type and the merchant
        // code, key and URL.
        IxnotorApp.getApiIxnotor().packetPriceListApi(
                "Bearer " + preference.getToken(),
                "application/json",
                merchantCode,
                merchantKey,
                urlLink,
                serviceTypeId,
                latitude,
                longitude,
                customerName,
                phone,
                email,
                addressDetail,
                addressGoogle,buildingType
        ).enqueue(new Callback<PacketPriceResponse>() {
            @Override
            public void onResponse(@NonNull Call<PacketPriceResponse> call, @NonNull Response<PacketPriceResponse> response) {
                // Hidden before any branch, so the spinner stops whatever the outcome of the
                // response.
                progressBar.setVisibility(View.GONE);
                try {
                    if (response.isSuccessful()) {
                        // An HTTP success can still carry a non-200 code in the body; that case
                        // shows the body's message instead of rows.
                        if (response.body().getCode() == 200) {
                            // Cleared before filling, so a repeated response replaces the rows
                            // instead of adding duplicates.
                            generalChooseModelList.clear();
                            if (typeFromPage.equals("PACKET_PRICE")) {
                                for (int i = 0; i < response.body().getDataPacketPriceResponse().getItemPacketPriceResponseList().size(); i++) {
                                    // The ""+ prefix turns each value into a String, and a null
                                    // value becomes the text "null".
                                    GeneralChooseModel generalChooseModel = new GeneralChooseModel(""+
                                            response.body().getDataPacketPriceResponse().getItemPacketPriceResponseList().get(i).getItemId(),
                                            ""+response.body().getDataPacketPriceResponse().getItemPacketPriceResponseList().get(i).getName(),
                                            ""+response.body().getDataPacketPriceResponse().getItemPacketPriceResponseList().get(i).getPrice(),
                                            ""+response.body().getDataPacketPriceResponse().getItemPacketPriceResponseList().get(i).getItemValue()
                                    );
                                    generalChooseModelList.add(generalChooseModel);
                                }

                                // A row tap sends the mode, id, price, name and item value, in
                                // that order, then closes the sheet. A failure in the callback
                                // shows its message in a toast, and the sheet stays open.
                                GeneralChooseAdapter generalChooseAdapter = new GeneralChooseAdapter("PACKET_PRICE", getActivity(), generalChooseModelList, (item, page, roomId, imageCategory) -> {
                                    try {
                                        System.out.println("ID : "+ item.getId());
                                        System.out.println("PRICE : "+ item.getPrice());
                                        System.out.println("NAME : "+ item.getName());
                                        System.out.println("ITEM VALUE : "+ item.getItemValue());
                                        callBackDialogPacketPriceInterface.getPacketPriceFromChooseTypeFragment(
                                            "PACKET_PRICE",
                                            item.getId(),
                                            item.getPrice(),
                                            item.getName(),
                                            item.getItemValue()
                                        );
                                        dismiss();
                                    } catch (Exception e) {
                                        IxnotorLog.printStackTrace(e);
                                        Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }

                                });

                                rvChooseItem.setAdapter(generalChooseAdapter);
                                generalChooseAdapter.notifyDataSetChanged();
                            } else if (typeFromPage.equals("LIST_ITEM")) {
                                // The confirm card is shown only after the response has filled the
                                // rows it reads.
                                cardButton.setVisibility(View.VISIBLE);
                                for (int i = 0; i < response.body().getDataPacketPriceResponse().getItemPacketPriceResponseList().size(); i++) {
                                    GeneralChooseModel generalChooseModel = new GeneralChooseModel();
                                    generalChooseModel.setId(response.body().getDataPacketPriceResponse().getItemPacketPriceResponseList().get(i).getItemId());
                                    generalChooseModel.setName(response.body().getDataPacketPriceResponse().getItemPacketPriceResponseList().get(i).getName());
                                    generalChooseModel.setPrice(response.body().getDataPacketPriceResponse().getItemPacketPriceResponseList().get(i).getPrice());
                                    generalChooseModel.setItemValue(response.body().getDataPacketPriceResponse().getItemPacketPriceResponseList().get(i).getItemValue());
                                    // Every row starts at quantity "0" and total "0";
                                    // btnConfirmClick skips rows whose qty still equals "0".
                                    generalChooseModel.setQty("0");
                                    generalChooseModel.setTotalPriceItem("0");
                                    generalChooseModelList.add(generalChooseModel);
                                }

                                // Row taps do nothing here; in this mode only the confirm button
                                // reports the result and closes the sheet.
                                GeneralChooseAdapter generalChooseAdapter = new GeneralChooseAdapter("LIST_ITEM", getActivity(), generalChooseModelList, (item, page, roomId, imageCategory) -> {
                                });

                                rvChooseItemFogging.setAdapter(generalChooseAdapter);
                                generalChooseAdapter.notifyDataSetChanged();
                            }

                        } else {
                            ixnotorFunction.showMessage(getActivity(),
                                    getString(R.string.title_error_packet_price),
                                    response.body().getMessage());
                        }
                    } else {
                        // A non-2xx HTTP reply is reported through errorFailed with its status
                        // code.
                        ixnotorFunction.errorFailed(getString(R.string.title_error_packet_price), response.code());
                    }
                } catch (Exception e) {
                    IxnotorLog.printStackTrace(e);

                }
            }

            @Override
            public void onFailure(@NonNull Call<PacketPriceResponse> call, @NonNull Throwable t) {
                progressBar.setVisibility(View.GONE);
                IxnotorLog.printStackTrace(t);
                // getString needs the fragment to be attached, so a sheet that has already closed
                // only logs the failure.
                if (!isAdded()) {
                    return;
                }
                ixnotorFunction.showMessage(getActivity(),
                        getString(R.string.title_error_packet_price),
                        getString(R.string.null_server));
            }
        });
    }


    /**
     * Rebuilds CreateOrderActivity.generalChooseModelListFinal from the rows whose qty string is
     * not exactly "0". It adds new model objects, so later changes to this sheet's rows do not
     * alter that list. For example, rows with quantities "2", "0" and "1" leave two entries in it.
     */
    @OnClick(R.id.btn_confirm)
    void btnConfirmClick() {
        // Cleared first, so the shared list holds only this confirmation and not rows from an
        // earlier one.
        CreateOrderActivity.generalChooseModelListFinal.clear();
        for (int i = 0; i < generalChooseModelList.size(); i++) {
                if (!generalChooseModelList.get(i).getQty().equals("0")) {

                    System.out.println("ID : "+ generalChooseModelList.get(i).getId());
                    System.out.println("PRICE : "+ generalChooseModelList.get(i).getPrice());
                    System.out.println("NAME : "+ generalChooseModelList.get(i).getName());
                    System.out.println("ITEM VALUE : "+ generalChooseModelList.get(i).getItemValue());
                    System.out.println("QTY : "+generalChooseModelList.get(i).getQty());
                    System.out.println("TOTAL : "+generalChooseModelList.get(i).getTotalPriceItem());
                    GeneralChooseModel generalChooseModels = new GeneralChooseModel();
                    generalChooseModels.setId(generalChooseModelList.get(i).getId());
                    generalChooseModels.setName(generalChooseModelList.get(i).getName());
                    generalChooseModels.setItemValue(generalChooseModelList.get(i).getItemValue());
                    generalChooseModels.setPrice(generalChooseModelList.get(i).getPrice());
                    generalChooseModels.setQty(generalChooseModelList.get(i).getQty());
                    generalChooseModels.setTotalPriceItem(generalChooseModelList.get(i).getTotalPriceItem());
                    CreateOrderActivity.generalChooseModelListFinal.add(generalChooseModels);
                }
        }
        System.out.println("SIZE FINAL : "+CreateOrderActivity.generalChooseModelListFinal.size());
        // Only the mode is passed, with empty strings for the other values; the receiver gets the
        // chosen items from the shared static list filled above.
        callBackDialogPacketPriceInterface.getPacketPriceFromChooseTypeFragment(
            "LIST_ITEM",
            "",
            "",
            "",
            ""
        );
        dismiss();
    }


    /**
     * Loads payment methods from a client built for the merchant URL, sending only the merchant
     * code and key, with no bearer token.
     */
    private void getPaymentMethod(String urlLink, String merchantCode, String merchantKey) {
        progressBar.setVisibility(View.VISIBLE);
        IxnotorApp.getApiKliknClean(urlLink).paymentMethodListApi(
                merchantCode,
                merchantKey
        ).enqueue(new Callback<PaymentMethodResponse>() {
            @Override
            public void onResponse(@NonNull Call<PaymentMethodResponse> call, @NonNull Response<PaymentMethodResponse> response) {
                progressBar.setVisibility(View.GONE);
                try {
                    if (response.isSuccessful()) {
                        if (response.body().getCode() == 200) {
                            generalChooseModelList.clear();
                            for (int i = 0; i < response.body().getDataPaymentMethodResponseList().size(); i++) {
                                // Uses the three-value constructor: payment code, name and image.
                                GeneralChooseModel generalChooseModel = new GeneralChooseModel(
                                        ""+response.body().getDataPaymentMethodResponseList().get(i).getCodePayment(),
                                        ""+response.body().getDataPaymentMethodResponseList().get(i).getNamePayment(),
                                        ""+response.body().getDataPaymentMethodResponseList().get(i).getImagePayment()
                                );
                                generalChooseModelList.add(generalChooseModel);
                            }

                            // A tap sends the payment code as the id and the name, with empty
                            // price and item value, then closes the sheet.
                            GeneralChooseAdapter generalChooseAdapter = new GeneralChooseAdapter("PAYMENT", getActivity(), generalChooseModelList, (item, page, roomId, imageCategory) -> {
                                try {
                                    callBackDialogPacketPriceInterface.getPacketPriceFromChooseTypeFragment(
                                            "PAYMENT",
                                        item.getId(), "",
                                        item.getName(), ""
                                    );
                                    dismiss();
                                } catch (Exception e) {
                                    IxnotorLog.printStackTrace(e);
                                    Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                }

                            });

                            rvChooseItem.setAdapter(generalChooseAdapter);
                            generalChooseAdapter.notifyDataSetChanged();
                        } else {
                            ixnotorFunction.showMessage(getActivity(),
                                    getString(R.string.title_error_payment_method),
                                    response.body().getMessage());
                        }
                    } else {
                        ixnotorFunction.errorFailed(getString(R.string.title_error_payment_method), response.code());
                    }
                } catch (Exception e) {
                    IxnotorLog.printStackTrace(e);

                }
            }

            @Override
            public void onFailure(@NonNull Call<PaymentMethodResponse> call, @NonNull Throwable t) {
                progressBar.setVisibility(View.GONE);
                IxnotorLog.printStackTrace(t);
                // Same attachment check as in the packet price failure path, done before the error
                // message is built.
                if (!isAdded()) {
                    return;
                }
                ixnotorFunction.showMessage(getActivity(),
                        getString(R.string.title_error_payment_method),
                        getString(R.string.null_server));
            }
        });
    }
}
