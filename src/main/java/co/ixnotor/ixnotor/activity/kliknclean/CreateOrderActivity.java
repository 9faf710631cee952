/*
 * Builds one cleaning order step by step. Picker dialogs call back into this activity through four
 * callback interfaces, each choice is stored in a field, and most choices ask the merchant's API
 * to reprice. Picking a date fetches that day's free slots from the merchant, and picking a slot
 * sets the booking time and reprices. getItems turns the current choices into an item-to-quantity
 * map for the price, slot and order requests, so all of them see the same selection. createOrder
 * checks the required choices in a fixed order and then submits through the app's own API.
 */
package co.ixnotor.ixnotor.activity.kliknclean;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.adapter.kliknclean.AddListItemServiceAdapter;
import co.ixnotor.ixnotor.adapter.kliknclean.ServiceAcAdapter;
import co.ixnotor.ixnotor.adapter.kliknclean.TimeSlotAdapter;
import co.ixnotor.ixnotor.fragment.kliknclean.dialog.ChooseAcFragment;
import co.ixnotor.ixnotor.fragment.kliknclean.dialog.ChooseBuildingTypeFragment;
import co.ixnotor.ixnotor.fragment.kliknclean.dialog.ChoosePriceAndPaymentFragment;
import co.ixnotor.ixnotor.fragment.kliknclean.dialog.ChoosePromoFragment;
import co.ixnotor.ixnotor.fragment.kliknclean.dialog.callback.CallBackDialogAcInterface;
import co.ixnotor.ixnotor.fragment.kliknclean.dialog.callback.CallBackDialogBuildingTypeInterface;
import co.ixnotor.ixnotor.fragment.kliknclean.dialog.callback.CallBackDialogPacketPriceInterface;
import co.ixnotor.ixnotor.fragment.kliknclean.dialog.callback.CallBackDialogPromoInterface;
import co.ixnotor.base.IxnotorApp;
import co.ixnotor.base.data.GeneralChooseModel;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.base.util.IxnotorActivity;
import co.ixnotor.cloud.request.kliknclean.CheckScheduleRequest;
import co.ixnotor.cloud.request.kliknclean.CreateOrderRequest;
import co.ixnotor.cloud.request.kliknclean.OrderPriceRequest;
import co.ixnotor.cloud.response.kliknclean.availablecheckdatetime.AvailableCheckDateTimeResponse;
import co.ixnotor.cloud.response.kliknclean.orderprice.DataOrderPriceResponse;
import co.ixnotor.cloud.response.kliknclean.orderprice.OrderPriceResponse;
import co.ixnotor.cloud.response.kliknclean.packetprice.DataPacketPriceResponse;
import co.ixnotor.cloud.response.kliknclean.packetprice.ItemPacketPriceResponse;
import co.ixnotor.cloud.response.kliknclean.packetprice.PacketPriceResponse;
import co.ixnotor.cloud.response.profile.DataProfileResponse;
import co.ixnotor.cloud.response.profile.UnitProfileResponse;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * New KliknClean order for one service type: building type, the service items (a packet, AC units
 * with their brand, or a list of items with quantities, by service type), date and free time slot,
 * promo and payment method; the merchant prices the order, and the backend submits it.
 */
public class CreateOrderActivity extends IxnotorActivity implements CallBackDialogAcInterface,
        CallBackDialogBuildingTypeInterface, CallBackDialogPacketPriceInterface, CallBackDialogPromoInterface {

    /** Items picked in the "LIST_ITEM" sheet; the sheet fills it and AddListItemServiceAdapter shows it. */
    public static List<GeneralChooseModel> generalChooseModelListFinal = new ArrayList<>();

    private TextView tvBuildingType, tvPacket, tvPromo, tvPaymentMethod, tvTotalPriceItem;
    private TextView tvBasePrice, tvTransportFee, tvDiscount, tvGrandTotal;
    private EditText etDate;
    private RecyclerView rvServiceAc, rvListItem, rvTimeSlot;
    private AddListItemServiceAdapter addListItemServiceAdapter;

    private IxnotorPreference ixnotorPreference;
    private IxnotorFunction ixnotorFunction;
    private ProgressDialog progressDialog;

    /**
     * typeItem is derived once from serviceTypeId; it decides which item section is shown, how
     * getItems reads the choices and which picker the item taps open.
     */
    private String serviceTypeId, typeItem;
    /**
     * Sent as empty strings in every merchant request; nothing in this class assigns them.
     */
    private String latitude = "", longitude = "";
    private String customerName, phone, email, addressDetail, addressGoogle, tenantId, unitName;
    /**
     * An empty string means not chosen yet; getItems and createOrder test against "".
     */
    private String buildingTypeId = "", packetId = "", bookedDate = "", promoCode = "", paymentMethod = "";

    /**
     * Kept from the AC packet response so that each unit's ChooseAcFragment receives the full
     * packet data.
     */
    private DataPacketPriceResponse dataPacketPriceResponse;
    /**
     * One entry per AC unit from the packet list; a quantity of "0" means the unit is not ordered.
     */
    private final List<GeneralChooseModel> acList = new ArrayList<>();
    /**
     * Brand id per AC item id; an entry stays after its unit's quantity returns to zero, and
     * getBrandItems filters such entries out.
     */
    private final Map<String, String> brandItems = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_order);
        ixnotorPreference = new IxnotorPreference(this);
        ixnotorFunction = new IxnotorFunction(this);
        progressDialog = new ProgressDialog(this);
        // The list is static and outlives any one screen, so clearing it keeps items from an
        // earlier order out of this one.
        generalChooseModelListFinal.clear();

        // Any id other than the two singled out below, including a missing one, selects
        // "PACKET_PRICE".
        serviceTypeId = getIntent().getStringExtra("serviceTypeId");
        // AC cleaning takes units with a brand, fogging a list of rooms, the others one packet.
        typeItem = "04".equals(serviceTypeId) ? "AC" : "08".equals(serviceTypeId) ? "LIST_ITEM" : "PACKET_PRICE";

        DataProfileResponse profile = ixnotorPreference.getDataProfile();
        customerName = profile.getFullName();
        phone = profile.getPhone();
        email = profile.getEmail();
        tenantId = ixnotorPreference.getTenantId();
        unitName = profile.getUnit();
        // The address line is built from the profile's tower, floor and unit, e.g. tower A, floor
        // 5, unit 12 give "Tower A, floor 5, unit 12".
        addressDetail = "Tower " + profile.getTower() + ", floor " + profile.getFloor() + ", unit " + profile.getUnit();
        addressGoogle = "";
        // When several units match the tenant id the last one wins; with no match the property
        // name stays empty.
        for (UnitProfileResponse unit : profile.getUnitProfileResponses()) {
            if (unit.getTenantId().equals(tenantId)) {
                addressGoogle = unit.getPropertyName();
            }
        }

        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("serviceTypeName"));
        // A failed image load shows the empty-image drawable.
        Glide.with(this).load(getIntent().getStringExtra("serviceTypeImage")).error(R.drawable.ic_image_empty)
                .into((ImageView) findViewById(R.id.iv_service_image));
        tvBuildingType = findViewById(R.id.tv_building_type);
        tvPacket = findViewById(R.id.tv_packet);
        tvPromo = findViewById(R.id.tv_promo);
        tvPaymentMethod = findViewById(R.id.tv_payment_method);
        tvTotalPriceItem = findViewById(R.id.tv_total_price_item);
        tvBasePrice = findViewById(R.id.tv_base_price);
        tvTransportFee = findViewById(R.id.tv_transport_fee);
        tvDiscount = findViewById(R.id.tv_discount);
        tvGrandTotal = findViewById(R.id.tv_grand_total);
        etDate = findViewById(R.id.et_date);
        rvServiceAc = findViewById(R.id.rv_service_ac);
        rvListItem = findViewById(R.id.rv_list_item);
        rvTimeSlot = findViewById(R.id.rv_time_slot);
        rvServiceAc.setLayoutManager(new LinearLayoutManager(this));
        rvListItem.setLayoutManager(new LinearLayoutManager(this));
        // Time slots are laid out three per row.
        rvTimeSlot.setLayoutManager(new GridLayoutManager(this, 3));

        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tvBuildingType.setOnClickListener(v -> ChooseBuildingTypeFragment.newInstance("BUILDING_TYPE", this)
                .show(getSupportFragmentManager(), ChooseBuildingTypeFragment.TAG));
        tvPacket.setOnClickListener(v -> showPriceAndPayment("PACKET_PRICE"));
        findViewById(R.id.tv_add_item).setOnClickListener(v -> showPriceAndPayment("LIST_ITEM"));
        tvPaymentMethod.setOnClickListener(v -> showPriceAndPayment("PAYMENT"));
        tvPromo.setOnClickListener(v -> ChoosePromoFragment.newInstance(this)
                .show(getSupportFragmentManager(), ChoosePromoFragment.TAG));
        // The date picker writes into etDate, which triggers the watcher below.
        etDate.setOnClickListener(v -> ixnotorFunction.showDatePicker(etDate));
        etDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A slot belongs to the old day, so the chosen time is dropped before the new
                // day's slots are fetched; createOrder refuses to submit until a new slot is
                // picked.
                bookedDate = "";
                getAvailableTime();
            }
        });
        findViewById(R.id.btn_order).setOnClickListener(v -> createOrder());

        // Only the section for this service type is shown; AC units are fetched at once, and
        // packet services fetch nothing up front.
        switch (typeItem) {
            case "AC":
                findViewById(R.id.linear_ac).setVisibility(View.VISIBLE);
                getAcItems();
                break;
            case "LIST_ITEM":
                findViewById(R.id.linear_list_item).setVisibility(View.VISIBLE);
                // The remove callback drops the item from the static list and reprices; if that
                // leaves no items, getOrderPrice returns without a request.
                addListItemServiceAdapter = new AddListItemServiceAdapter(generalChooseModel -> {
                    generalChooseModelListFinal.remove(generalChooseModel);
                    getOrderPrice();
                });
                rvListItem.setAdapter(addListItemServiceAdapter);
                break;
            default:
                findViewById(R.id.linear_packet).setVisibility(View.VISIBLE);
                break;
        }
    }

    private void showPriceAndPayment(String type) {
        // Passes the building type as it is when the picker opens, so a later change does not
        // reach a picker that is already open.
        ChoosePriceAndPaymentFragment.newInstance(type, this, serviceTypeId, latitude, longitude, customerName, phone, email,
                addressDetail, addressGoogle, buildingTypeId).show(getSupportFragmentManager(), ChoosePriceAndPaymentFragment.TAG);
    }

    /** The chosen items as item id to quantity, in the form the merchant prices and books. */
    private Map<String, String> getItems() {
        // Built fresh on each call from the current fields, e.g. AC units A at "2" and B at "0"
        // give {A=2}, and a chosen packet gives {packetId=1}; duplicate ids collapse into one key.
        Map<String, String> items = new HashMap<>();
        if (typeItem.equals("PACKET_PRICE") && !packetId.equals("")) {
            items.put(packetId, "1");
        }
        if (typeItem.equals("LIST_ITEM")) {
            for (GeneralChooseModel model : generalChooseModelListFinal) {
                items.put(model.getId(), model.getQty());
            }
        }
        if (typeItem.equals("AC")) {
            for (GeneralChooseModel model : acList) {
                if (!model.getQty().equals("0")) {
                    items.put(model.getId(), model.getQty());
                }
            }
        }
        return items;
    }

    private Map<String, String> getBrandItems() {
        // Keeps brands only for items in the current selection, so a unit set back to zero no
        // longer sends its brand.
        Map<String, String> brands = new HashMap<>();
        for (String itemId : getItems().keySet()) {
            if (brandItems.containsKey(itemId)) {
                brands.put(itemId, brandItems.get(itemId));
            }
        }
        return brands;
    }

    @Override
    public void getBuildingTypeFromChooseTypeFragment(String buildingTypeId, String buildingTypeName) {
        // A new building type neither reprices nor refetches slots; the next request simply uses
        // the new id.
        this.buildingTypeId = buildingTypeId;
        tvBuildingType.setText(buildingTypeName);
    }

    @Override
    public void getPacketPriceFromChooseTypeFragment(String type, String id, String price, String name, String itemValue) {
        // One callback serves three pickers, told apart by type, and itemValue is not used; for
        // "LIST_ITEM" the sheet has already changed the static list, so only the display refreshes
        // and the order is repriced.
        switch (type) {
            case "PACKET_PRICE":
                packetId = id;
                tvPacket.setText(name + " - Rp " + IxnotorFunction.setCurrencyFormat(price));
                getOrderPrice();
                break;
            case "LIST_ITEM":
                addListItemServiceAdapter.notifyDataSetChanged();
                getOrderPrice();
                break;
            case "PAYMENT":
                // The payment method is stored for the order only; the price request does not
                // include it.
                paymentMethod = id;
                tvPaymentMethod.setText(name);
                break;
        }
    }

    @Override
    public void getAcFromChooseFragment(GeneralChooseModel generalChooseModel, String brandId, String brandName) {
        // The brand is recorded both on the model and in brandItems, keyed by item id, for the
        // order request.
        generalChooseModel.setBrandId(brandId);
        brandItems.put(generalChooseModel.getId(), brandId);
        rvServiceAc.getAdapter().notifyDataSetChanged();
        // Sums the stored totals of units with a non-zero quantity, e.g. units totalling "100000"
        // and "75000" show Rp 175000; each total must be a digit string for parseInt.
        int total = 0;
        for (GeneralChooseModel model : acList) {
            if (!model.getQty().equals("0")) {
                total += Integer.parseInt(model.getTotalPriceItem());
            }
        }
        tvTotalPriceItem.setText("Rp " + IxnotorFunction.setCurrencyFormat(String.valueOf(total)));
        getOrderPrice();
    }

    @Override
    public void getPromoFromChoosePromoFragment(String promoId, String voucherCode) {
        // Replaces any earlier voucher; promoId is not kept.
        promoCode = voucherCode;
        tvPromo.setText(voucherCode);
        getOrderPrice();
    }

    /** The AC units of the service with their brands, from the packet list. */
    private void getAcItems() {
        // Goes through the app's own API with the merchant code, key and link from preferences;
        // the building type is sent empty, since this runs from onCreate before any choice.
        getApiIxnotor().packetPriceListApi("Bearer " + ixnotorPreference.getToken(), "application/json",
                ixnotorPreference.getMerchantCode(), ixnotorPreference.getMerchantKey(), ixnotorPreference.getMerchantUrlLink(),
                serviceTypeId, latitude, longitude, customerName, phone, email, addressDetail, addressGoogle, buildingTypeId)
                .enqueue(new Callback<PacketPriceResponse>() {
                    @Override
                    public void onResponse(Call<PacketPriceResponse> call, Response<PacketPriceResponse> response) {
                        try {
                            if (response.isSuccessful()) {
                                // The body's own code must also be 200; any other code shows the
                                // server's message.
                                if (response.body().getCode() == 200) {
                                    dataPacketPriceResponse = response.body().getDataPacketPriceResponse();
                                    acList.clear();
                                    for (ItemPacketPriceResponse item : dataPacketPriceResponse.getItemPacketPriceResponseList()) {
                                        GeneralChooseModel model = new GeneralChooseModel(item.getItemId(), item.getName(), item.getPrice(), item.getItemValue());
                                        // Every unit starts at quantity and total "0", so none is
                                        // ordered until its dialog sets a value.
                                        model.setQty("0");
                                        model.setTotalPriceItem("0");
                                        acList.add(model);
                                    }
                                    // Tapping a unit opens ChooseAcFragment for it, and its answer
                                    // arrives in getAcFromChooseFragment.
                                    rvServiceAc.setAdapter(new ServiceAcAdapter(CreateOrderActivity.this, tvTotalPriceItem, acList,
                                            model -> ChooseAcFragment.newInstance("AC", CreateOrderActivity.this, dataPacketPriceResponse, model)
                                                    .show(getSupportFragmentManager(), ChooseAcFragment.TAG)));
                                } else {
                                    ixnotorFunction.showMessage(CreateOrderActivity.this, getString(R.string.title_error_packet_price), response.body().getMessage());
                                }
                            } else {
                                ixnotorFunction.errorFailed(getString(R.string.title_error_packet_price), response.code());
                            }
                        } catch (Exception e) {
                            // Any exception while reading the response, such as a null body, is
                            // only logged.
                            IxnotorLog.printStackTrace(e);
                        }
                    }

                    @Override
                    public void onFailure(Call<PacketPriceResponse> call, Throwable t) {
                        // A network failure shows the generic server message.
                        IxnotorLog.printStackTrace(t);
                        ixnotorFunction.showMessage(CreateOrderActivity.this, getString(R.string.title_error_packet_price), getString(R.string.null_server));
                    }
                });
    }

    /** The merchant's free time slots on the picked day. */
    private void getAvailableTime() {
        // Uses the current items and building type, with the displayed date converted by
        // changeDefaultFormatDate; the request goes straight to the merchant's API at the stored
        // link.
        CheckScheduleRequest request = new CheckScheduleRequest(ixnotorPreference.getMerchantCode(), ixnotorPreference.getMerchantKey(),
                serviceTypeId, latitude, longitude, customerName, phone, email, addressDetail, addressGoogle, buildingTypeId, getItems(),
                IxnotorFunction.changeDefaultFormatDate(etDate.getText().toString()));
        IxnotorApp.getApiKliknClean(ixnotorPreference.getMerchantUrlLink()).availableCheckDateTimeApi(request)
                .enqueue(new Callback<AvailableCheckDateTimeResponse>() {
                    @Override
                    public void onResponse(Call<AvailableCheckDateTimeResponse> call, Response<AvailableCheckDateTimeResponse> response) {
                        try {
                            if (response.isSuccessful()) {
                                if (response.body().getCode() == 200) {
                                    // Each date gets a new slot adapter; picking a slot stores its
                                    // date-time and reprices.
                                    rvTimeSlot.setAdapter(new TimeSlotAdapter(CreateOrderActivity.this,
                                            response.body().getDataAvailableCheckDateTimeResponseList(), slot -> {
                                        bookedDate = slot.getDateTime();
                                        getOrderPrice();
                                    }));
                                } else {
                                    ixnotorFunction.showMessage(CreateOrderActivity.this, getString(R.string.title_error_available_time), response.body().getMessage());
                                }
                            } else {
                                ixnotorFunction.errorFailed(getString(R.string.title_error_available_time), response.code());
                            }
                        } catch (Exception e) {
                            IxnotorLog.printStackTrace(e);
                        }
                    }

                    @Override
                    public void onFailure(Call<AvailableCheckDateTimeResponse> call, Throwable t) {
                        IxnotorLog.printStackTrace(t);
                        ixnotorFunction.showMessage(CreateOrderActivity.this, getString(R.string.title_error_available_time), getString(R.string.null_server));
                    }
                });
    }

    /** Asks the merchant for the price of the items chosen so far, with the promo. */
    private void getOrderPrice() {
        // With nothing to price no request is sent, and the totals keep their previous text.
        if (getItems().isEmpty()) {
            return;
        }
        // bookedDate and promoCode may still be empty here; they are sent as they are.
        OrderPriceRequest request = new OrderPriceRequest(ixnotorPreference.getMerchantCode(), ixnotorPreference.getMerchantKey(),
                serviceTypeId, latitude, longitude, customerName, phone, email, addressDetail, addressGoogle, buildingTypeId,
                getItems(), bookedDate, promoCode);
        // A successful answer fills the four price fields, each as "Rp " plus the amount formatted
        // by setCurrencyFormat.
        IxnotorApp.getApiKliknClean(ixnotorPreference.getMerchantUrlLink()).orderPriceApi(request).enqueue(new Callback<OrderPriceResponse>() {
            @Override
            public void onResponse(Call<OrderPriceResponse> call, Response<OrderPriceResponse> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body().getCode() == 200) {
                            DataOrderPriceResponse price = response.body().getDataOrderPriceResponse();
                            tvBasePrice.setText("Rp " + IxnotorFunction.setCurrencyFormat(price.getBasePrice()));
                            tvTransportFee.setText("Rp " + IxnotorFunction.setCurrencyFormat(price.getTransportFee()));
                            tvDiscount.setText("Rp " + IxnotorFunction.setCurrencyFormat(price.getDiscount()));
                            tvGrandTotal.setText("Rp " + IxnotorFunction.setCurrencyFormat(price.getGrandTotal()));
                        } else {
                            ixnotorFunction.showMessage(CreateOrderActivity.this, getString(R.string.title_error_order_price), response.body().getMessage());
                        }
                    } else {
                        ixnotorFunction.errorFailed(getString(R.string.title_error_order_price), response.code());
                    }
                } catch (Exception e) {
                    IxnotorLog.printStackTrace(e);
                }
            }

            @Override
            public void onFailure(Call<OrderPriceResponse> call, Throwable t) {
                IxnotorLog.printStackTrace(t);
                ixnotorFunction.showMessage(CreateOrderActivity.this, getString(R.string.title_error_order_price), getString(R.string.null_server));
            }
        });
    }

    private void createOrder() {
        // The checks run in this order and stop at the first gap, so one tap shows at most one
        // toast.
        if (buildingTypeId.equals("")) {
            Toast.makeText(this, getString(R.string.tv_validation_building_type), Toast.LENGTH_SHORT).show();
        } else if (getItems().isEmpty()) {
            Toast.makeText(this, getString(R.string.tv_validation_service_item), Toast.LENGTH_SHORT).show();
        } else if (bookedDate.equals("")) {
            Toast.makeText(this, getString(R.string.tv_validation_date_time), Toast.LENGTH_SHORT).show();
        } else if (paymentMethod.equals("")) {
            Toast.makeText(this, getString(R.string.tv_validation_payment_method), Toast.LENGTH_SHORT).show();
        } else {
            // Unlike the pricing call, the order goes through the app's API and also carries the
            // merchant link, tenant, unit and per-item brands.
            CreateOrderRequest request = new CreateOrderRequest(ixnotorPreference.getMerchantUrlLink(), ixnotorPreference.getMerchantCode(),
                    ixnotorPreference.getMerchantKey(), serviceTypeId, latitude, longitude, customerName, phone, email, addressDetail,
                    addressGoogle, buildingTypeId, getItems(), bookedDate, paymentMethod, promoCode, tenantId, unitName, getBrandItems());
            // showProgress is called here, and the same dialog is then handed to load.
            showProgress(progressDialog);
            load(getApiIxnotor().createOrderKliknCleanApi("Bearer " + ixnotorPreference.getToken(), "application/json", request),
                    progressDialog, R.string.title_create_order, body -> {
                        ixnotorFunction.showMessage(this, getString(R.string.title_create_order), body.getMessage());
                        Intent intent = new Intent(this, OrderDetailActivity.class);
                        // The detail screen opens with the order code from the response, and
                        // finishing keeps this form out of the back stack.
                        intent.putExtra("orderId", body.getDataCreateOrderResponse().getOrderCode());
                        startActivity(intent);
                        finish();
                    });
        }
    }
}
