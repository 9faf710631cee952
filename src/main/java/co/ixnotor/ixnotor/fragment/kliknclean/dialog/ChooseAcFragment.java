/*
 * Shows a bottom sheet where the user picks one brand from a three-column grid and sets a quantity
 * with minus and plus buttons for the item passed in as a GeneralChooseModel. Each quantity change
 * writes the new quantity, the quantity times the unit price, and the brand id held at that moment
 * into that same model object, which the caller also references. The confirm button is wired
 * through ChooseAcFragment_ViewBinding. It requires a chosen brand and a quantity other than "0",
 * then hands the model, brand id and brand name to the callback and closes the sheet.
 */
package co.ixnotor.ixnotor.fragment.kliknclean.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.adapter.kliknclean.BrandAdapter;
import co.ixnotor.ixnotor.fragment.kliknclean.dialog.callback.CallBackDialogAcInterface;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.data.GeneralChooseModel;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.cloud.response.kliknclean.packetprice.BrandResponse;
import co.ixnotor.cloud.response.kliknclean.packetprice.DataPacketPriceResponse;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ChooseAcFragment extends BottomSheetDialogFragment {

    public static final String TAG = "ActionBottomDialogChooseType";

    @BindView(R.id.view_line_dialog)
    View viewLineDialog;
    @BindView(R.id.rv_choose_item)
    RecyclerView rvChooseItem;
    @BindView(R.id.tv_choose_type)
    TextView tvChooseType;
    @BindView(R.id.tv_choose_price)
    TextView tvChoosePrice;
    @BindView(R.id.iv_min_item)
    ImageView ivMinItem;
    @BindView(R.id.iv_plus_item)
    ImageView ivPlusItem;
    @BindView(R.id.tv_qty)
    TextView tvQty;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    private IxnotorFunction ixnotorFunction;

    private String typeFromPage = "";

    private final GeneralChooseModel generalChooseModel;
    private final DataPacketPriceResponse dataPacketPriceResponse;

    private final CallBackDialogAcInterface callBackDialogAcInterface;

    /**
     * Scratch values that each click handler recomputes from the shown quantity text and the
     * model's price, so nothing in them carries over between clicks.
     */
    private int qtyInt;
    private int priceInt;
    private int totalItem;

    /**
     * Set by the brand grid's click listener, and an empty value means no brand has been picked,
     * which btnConfirmClick rejects; a brand tapped after the last quantity change reaches the
     * model's brand id only on the next change, but always reaches the callback as its own
     * argument.
     */
    private String brandId = "";
    private String brandName = "";

    /**
     * Stores the four references as given with no null checks; only the callback is checked, in
     * onCreateView.
     */
    public ChooseAcFragment(String typeFromPage,
                            GeneralChooseModel generalChooseModel,
                            CallBackDialogAcInterface callBackDialogAcInterface,
                            DataPacketPriceResponse dataPacketPriceResponse){
        this.typeFromPage = typeFromPage;
        this.generalChooseModel = generalChooseModel;
        this.callBackDialogAcInterface = callBackDialogAcInterface;
        this.dataPacketPriceResponse = dataPacketPriceResponse;
    }

    /**
     * The constructor the system uses when it rebuilds the shown sheet after a rotation or a
     * restored process; the sheet then has none of its inputs and closes in onCreateView.
     */
    public ChooseAcFragment() {
        this("", null, null, null);
    }

    /**
     * Takes the callback before the response and the model last, and reorders them for the
     * constructor.
     */
    public static ChooseAcFragment newInstance(String typeFromPage,
                                               CallBackDialogAcInterface callBackDialogAcInterface,
                                               DataPacketPriceResponse dataPacketPriceResponse,
                                               GeneralChooseModel generalChooseModel) {
        return new ChooseAcFragment(typeFromPage, generalChooseModel, callBackDialogAcInterface, dataPacketPriceResponse);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Rebuilt by the system with none of its inputs (see the no-argument constructor): it closes.
        if (callBackDialogAcInterface == null) {
            dismiss();
            return null;
        }
        // ButterKnife.bind looks up ChooseAcFragment_ViewBinding, which fills the annotated fields
        // and wires the confirm click, so it must run before any bound view is touched below.
        View view = inflater.inflate(R.layout.fragment_choose_ac, container, false);
        ButterKnife.bind(this, view);

        ixnotorFunction = new IxnotorFunction(getActivity());

        new IxnotorPreference(getActivity());

        rvChooseItem.setLayoutManager(new GridLayoutManager(getActivity(),3));

        // Needs dataPacketPriceResponse and its option response to be non-null, and this runs
        // before the try block below, so a failure here is not caught there.
        final BrandAdapter adapter = new BrandAdapter(dataPacketPriceResponse.getOptionPacketPriceResponse().getBrandResponseList(), new BrandAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BrandResponse brandResponse) {
                // Only the latest tapped brand is kept, overwriting any earlier choice.
                brandId = brandResponse.getBrandId();
                brandName = brandResponse.getBrandName();
            }
        }
        );

        rvChooseItem.setAdapter(adapter);


        // Catches failures during this setup only; the click lambdas run later and are outside its
        // reach, and on a failure the view is still returned with whatever was set before it.
        try {
            progressBar.setVisibility(View.GONE);

            tvChooseType.setText(generalChooseModel.getName());
            tvChoosePrice.setText("Rp "+IxnotorFunction.setCurrencyFormat(generalChooseModel.getPrice())+" / unit");
            // Both handlers parse this label with Integer.parseInt, so it must hold a decimal
            // integer.
            tvQty.setText(generalChooseModel.getQty());

            // Minus is disabled exactly at "0", so starting from zero or more the count can never
            // go below zero.
            ivMinItem.setEnabled(!tvQty.getText().toString().equals("0"));

            // The label, not qtyInt, is the source of the count; with label "3" and price "50000"
            // a tap makes the label "2" and the total "100000".
            ivMinItem.setOnClickListener(view1 -> {
                qtyInt = Integer.parseInt(tvQty.getText().toString());
                qtyInt--;
                tvQty.setText(String.valueOf(qtyInt));
                priceInt = Integer.parseInt(generalChooseModel.getPrice());
                totalItem = qtyInt * priceInt;

                ivMinItem.setEnabled(!tvQty.getText().toString().equals("0"));

                // Written on every tap, so the caller's model reflects the sheet even if the user
                // never confirms.
                generalChooseModel.setQty(tvQty.getText().toString());
                generalChooseModel.setTotalPriceItem(String.valueOf(totalItem));
                generalChooseModel.setBrandId(brandId);

            });

            // Mirrors the minus handler with an increment; from "0" it gives "1", a total equal to
            // one unit price, and re-enables minus.
            ivPlusItem.setOnClickListener(view1 -> {
                qtyInt = Integer.parseInt(tvQty.getText().toString());
                qtyInt++;
                tvQty.setText(String.valueOf(qtyInt));
                priceInt = Integer.parseInt(generalChooseModel.getPrice());
                totalItem = qtyInt * priceInt;

                ivMinItem.setEnabled(!tvQty.getText().toString().equals("0"));

                generalChooseModel.setQty(tvQty.getText().toString());
                generalChooseModel.setTotalPriceItem(String.valueOf(totalItem));
                generalChooseModel.setBrandId(brandId);
            });
        }catch (Exception e){
            IxnotorLog.printStackTrace(e);
        }

        return view;
    }

    /**
     * Brand is checked before quantity, so with neither set only the brand message appears; only
     * when both pass does the callback run, and the sheet is dismissed after it.
     */
    @OnClick(R.id.btn_confirm)
    void btnConfirmClick(){
        if (brandId.equals("")){
            Toast.makeText(getActivity(), "Please Select Brand", Toast.LENGTH_SHORT).show();
        }else if (tvQty.getText().toString().equals("0")){
            Toast.makeText(getActivity(), "Please Add Quantity", Toast.LENGTH_SHORT).show();
        }else {
            callBackDialogAcInterface.getAcFromChooseFragment(generalChooseModel, brandId, brandName);
            dismiss();
        }
    }

}
