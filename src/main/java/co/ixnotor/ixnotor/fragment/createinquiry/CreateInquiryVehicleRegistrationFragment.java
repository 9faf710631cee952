/*
 * Drives a chain of dependent requests. getDetailType loads the request kinds when the view is
 * created; picking a kind triggers getVehicleType, and picking a vehicle type triggers
 * getVehicleByTenant, whose result fills rvVehicle through setVehicles. rvServiceType is one
 * RecyclerView reused by both pickers, and each click handler puts in a fresh adapter over its
 * list before showing the dimmed background. The static dataVehicleByTenantResponseTemp is cleared
 * in onCreateView and whenever setVehicles replaces the vehicles. btnSubmitInquiryClick uses its
 * first entry as the vehicle being changed and takes each request field either from that vehicle
 * or from the typed fields.
 */
package co.ixnotor.ixnotor.fragment.createinquiry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.CreateInquiryActivity;
import co.ixnotor.ixnotor.adapter.AddInquiryDetailTypeAdapter;
import co.ixnotor.ixnotor.adapter.AddInquiryServiceTypeVehicleAdapter;
import co.ixnotor.ixnotor.adapter.AddInquiryVehicleAdapter;
import co.ixnotor.base.IxnotorApp;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.util.IxnotorFragment;
import co.ixnotor.cloud.request.createinquiry.vehicleregistration.CreateInquiryVehicleRegistrationRequest;
import co.ixnotor.cloud.response.addinquirydetailtype.DataAddInquiryDetailTypeResponse;
import co.ixnotor.cloud.response.profile.DataProfileResponse;
import co.ixnotor.cloud.response.vehiclebytenant.DataVehicleByTenantResponse;
import co.ixnotor.cloud.response.vehicletype.DataVehicleTypeResponse;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;


/**
 * Form of a vehicle registration: the kind of request (a detail type of the inquiry type), the
 * vehicle type it allows, and either one of the tenant's registered vehicles of that type (ticked
 * in AddInquiryVehicleAdapter, kept in the static dataVehicleByTenantResponseTemp) with its new
 * plate, or a new vehicle's model, colour and plate. Both pickers show in rvServiceType over the
 * dimmed background.
 */
public class CreateInquiryVehicleRegistrationFragment extends IxnotorFragment {
    /**
     * All bound fields are set by ButterKnife.bind in onCreateView and are null before it.
     */
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_service_type)
    TextView tvServiceType;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.linear_vehicle)
    LinearLayout linearVehicle;
    @BindView(R.id.rv_vehicle)
    RecyclerView rvVehicle;
    @BindView(R.id.linear_billing_detail)
    LinearLayout linearBillingDetail;
    @BindView(R.id.rv_billing_detail)
    RecyclerView rvBillingDetail;
    @BindView(R.id.layout_vehicle_model)
    TextInputLayout layoutVehicleModel;
    @BindView(R.id.et_vehicle_model)
    TextInputEditText etVehicleModel;
    @BindView(R.id.layout_vehicle_color)
    TextInputLayout layoutVehicleColor;
    @BindView(R.id.et_vehicle_color)
    TextInputEditText etVehicleColor;
    @BindView(R.id.layout_vehicle_plat_number)
    TextInputLayout layoutVehiclePlatNumber;
    @BindView(R.id.et_vehicle_plat_number)
    TextInputEditText etVehiclePlatNumber;
    @BindView(R.id.layout_old_plat_number)
    TextInputLayout layoutOldPlatNumber;
    @BindView(R.id.et_old_plat_number)
    TextInputEditText etOldPlatNumber;
    @BindView(R.id.layout_new_vehicle_plat_number)
    TextInputLayout layoutNewVehiclePlatNumber;
    @BindView(R.id.et_new_vehicle_plat_number)
    TextInputEditText etNewVehiclePlatNumber;
    @BindView(R.id.layout_notes)
    TextInputLayout layoutNotes;
    @BindView(R.id.et_notes)
    TextInputEditText etNotes;
    @BindView(R.id.rv_service_type)
    RecyclerView rvServiceType;
    @BindView(R.id.btn_submit_inquiry)
    Button btnSubmitInquiry;
    @BindView(R.id.relative_background)
    RelativeLayout relativeBackground;
    @BindView(R.id.nested_scroll)
    NestedScrollView nestedScrollView;

    /**
     * Static, shared with AddInquiryVehicleAdapter, which records ticks in it, and with every
     * instance of this fragment; only its first entry is read on submit.
     */
    public static List<DataVehicleByTenantResponse> dataVehicleByTenantResponseTemp = new ArrayList<>();

    private IxnotorPreference ixnotorPreference;
    private IxnotorFunction ixnotorFunction;
    private DataProfileResponse dataProfileResponse;
    /**
     * Both are set in onCreateView before any request uses them.
     */
    private String inquiryType = "", tenantId = "";
    /**
     * Null until a kind is picked; the vehicle type picker and submit both refuse to go on while
     * it is null.
     */
    private DataAddInquiryDetailTypeResponse detailSelected;
    /**
     * Reset to null whenever the kind changes, because the types offered depend on the kind.
     */
    private DataVehicleTypeResponse vehicleTypeSelected;
    /**
     * Both picker lists are refilled in place by their responses, and the adapters made on each
     * tap read them then.
     */
    private List<DataAddInquiryDetailTypeResponse> dataAddInquiryDetailTypeResponseList = new ArrayList<>();
    private List<DataVehicleTypeResponse> dataVehicleTypeResponseList = new ArrayList<>();
    /**
     * The vehicle adapter is built over this instance, so setVehicles refills it rather than
     * replacing it.
     */
    private List<DataVehicleByTenantResponse> dataVehicleByTenantResponseList = new ArrayList<>();
    private AddInquiryVehicleAdapter addInquiryVehicleAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_inquiry_vehicle_registration, container, false);
        ButterKnife.bind(this, view);

        ixnotorPreference = new IxnotorPreference(getActivity());
        ixnotorFunction = new IxnotorFunction(getActivity());
        dataProfileResponse = ixnotorPreference.getDataProfile();
        tenantId = ((CreateInquiryActivity) getActivity()).tenantId();
        inquiryType = getArguments().getString("inquiryType");
        tvCategory.setText(getArguments().getString("inquiryTypeName"));

        // Drops ticks left from an earlier form before the vehicle adapter is built.
        dataVehicleByTenantResponseTemp.clear();
        // The vehicle section stays hidden until setVehicles receives a non-empty list.
        linearVehicle.setVisibility(View.GONE);
        linearBillingDetail.setVisibility(View.GONE);
        rvServiceType.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvVehicle.setLayoutManager(new LinearLayoutManager(getActivity()));
        addInquiryVehicleAdapter = new AddInquiryVehicleAdapter(getActivity(), dataVehicleByTenantResponseList);
        rvVehicle.setAdapter(addInquiryVehicleAdapter);

        // The only request sent at view creation; the vehicle type and vehicle requests wait for
        // the user's picks.
        getDetailType();
        return view;
    }

    private void getDetailType() {
        IxnotorApp.getApiIxnotor().addInquiryDetailTypeApi("Bearer " + ixnotorPreference.getToken(), "application/json", inquiryType)
                .enqueue(((CreateInquiryActivity) getActivity()).callback(null, R.string.title_error_add_inquiry, body -> {
                    // Clearing first keeps repeated responses from duplicating kinds.
                    dataAddInquiryDetailTypeResponseList.clear();
                    dataAddInquiryDetailTypeResponseList.addAll(body.getDataAddInquiryDetailTypeResponseList());
                }));
    }

    @OnClick(R.id.tv_detail)
    void tvDetailClick() {
        // A fresh adapter replaces whatever picker rvServiceType showed before, here possibly the
        // vehicle type picker.
        rvServiceType.setAdapter(new AddInquiryDetailTypeAdapter(dataAddInquiryDetailTypeResponseList, dataAddInquiryDetailTypeResponse -> {
            // Another kind of request allows other vehicle types: the type and vehicle start over.
            detailSelected = dataAddInquiryDetailTypeResponse;
            tvDetail.setText(dataAddInquiryDetailTypeResponse.getTypeName());
            tvDetail.setError(null);
            vehicleTypeSelected = null;
            tvServiceType.setText("");
            // Passing an empty list hides the vehicle section and clears any tick from the
            // previous kind.
            setVehicles(new ArrayList<>());
            relativeBackground.setVisibility(View.GONE);
            // Reads detailSelected, so it must run after the assignment above.
            getVehicleType();
        }));
        relativeBackground.setVisibility(View.VISIBLE);
    }

    private void getVehicleType() {
        // Vehicle types are requested by the request detail type id of the picked kind.
        IxnotorApp.getApiIxnotor().vehicleTypeApi("Bearer " + ixnotorPreference.getToken(), "application/json", detailSelected.getRequestDetailTypeId())
                .enqueue(((CreateInquiryActivity) getActivity()).callback(null, R.string.title_error_vehicle, body -> {
                    // Clearing first keeps repeated responses from duplicating types.
                    dataVehicleTypeResponseList.clear();
                    dataVehicleTypeResponseList.addAll(body.getDataVehicleTypeResponseList());
                }));
    }

    @OnClick(R.id.tv_service_type)
    void tvServiceTypeClick() {
        // Vehicle types come from the kind, so without one the picker is not opened and the user
        // is pointed to the kind field.
        if (detailSelected == null) {
            tvDetail.setError(getString(R.string.toast_error_please_select_request_type));
            ixnotorFunction.showMessage(getString(R.string.title_error_create_inquiry), getString(R.string.toast_error_please_select_request_type));
            return;
        }
        rvServiceType.setAdapter(new AddInquiryServiceTypeVehicleAdapter(dataVehicleTypeResponseList, dataVehicleTypeResponse -> {
            vehicleTypeSelected = dataVehicleTypeResponse;
            tvServiceType.setText(dataVehicleTypeResponse.getName());
            tvServiceType.setError(null);
            relativeBackground.setVisibility(View.GONE);
            // Each new type pick reloads the tenant's vehicles, and setVehicles drops any earlier
            // tick.
            getVehicleByTenant();
        }));
        relativeBackground.setVisibility(View.VISIBLE);
    }

    private void getVehicleByTenant() {
        // Vehicles are queried by tenant id and the type's name, not its id.
        IxnotorApp.getApiIxnotor().vehicleByTenantApi("Bearer " + ixnotorPreference.getToken(), "application/json", tenantId, vehicleTypeSelected.getName())
                .enqueue(((CreateInquiryActivity) getActivity()).callback(null, R.string.title_error_vehicle,
                        body -> setVehicles(body.getDataVehicleByTenantResponseList())));
    }

    /**
     * Replaces the shown vehicles and always clears the ticks, so a tick never refers to a vehicle
     * missing from the new list. An empty list hides the section; for example, two vehicles make
     * it visible.
     */
    private void setVehicles(List<DataVehicleByTenantResponse> vehicles) {
        dataVehicleByTenantResponseTemp.clear();
        dataVehicleByTenantResponseList.clear();
        dataVehicleByTenantResponseList.addAll(vehicles);
        addInquiryVehicleAdapter.notifyDataSetChanged();
        linearVehicle.setVisibility(dataVehicleByTenantResponseList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.relative_background)
    void relativeBackgroundClick() {
        // A tap outside closes whichever picker is open and leaves the current selections
        // unchanged.
        relativeBackground.setVisibility(View.GONE);
    }

    /**
     * A ticked vehicle is a change to that vehicle and needs its new plate; with none ticked the
     * form registers a new vehicle and needs its model, colour and plate.
     */
    @OnClick(R.id.btn_submit_inquiry)
    void btnSubmitInquiryClick() {
        // Only the first ticked entry counts; with none ticked, vehicle is null and the form is
        // treated as a new vehicle.
        DataVehicleByTenantResponse vehicle = dataVehicleByTenantResponseTemp.isEmpty() ? null : dataVehicleByTenantResponseTemp.get(0);
        // Order: kind, vehicle type, then the fields for the chosen path; only the first two
        // failures also show a message dialog.
        if (detailSelected == null) {
            tvDetail.setError(getString(R.string.toast_error_please_select_request_type));
            ixnotorFunction.showMessage(getString(R.string.title_error_create_inquiry), getString(R.string.toast_error_please_select_request_type));
        } else if (vehicleTypeSelected == null) {
            tvServiceType.setError(getString(R.string.toast_error_please_select_vehicle_type));
            ixnotorFunction.showMessage(getString(R.string.title_error_create_inquiry), getString(R.string.toast_error_please_select_vehicle_type));
        } else if (vehicle != null && etNewVehiclePlatNumber.getText().toString().equals("")) {
            layoutNewVehiclePlatNumber.setError(getString(R.string.tv_error_please_fill_content));
        } else if (vehicle == null && etVehicleModel.getText().toString().equals("")) {
            layoutVehicleModel.setError(getString(R.string.tv_error_please_fill_content));
        } else if (vehicle == null && etVehicleColor.getText().toString().equals("")) {
            layoutVehicleColor.setError(getString(R.string.tv_error_please_fill_content));
        } else if (vehicle == null && etVehiclePlatNumber.getText().toString().equals("")) {
            layoutVehiclePlatNumber.setError(getString(R.string.tv_error_please_fill_content));
        } else {
            // Arguments are positional. With a ticked vehicle, its model, colour, current plate
            // and id are sent along with the typed new plate. With none, the typed model and
            // colour, the old plate field (which may be empty), the typed plate and an empty id
            // are sent.
            CreateInquiryVehicleRegistrationRequest request = new CreateInquiryVehicleRegistrationRequest(
                    inquiryType,
                    detailSelected.getRequestDetailTypeId(),
                    tenantId,
                    etNotes.getText().toString(),
                    "mobile",
                    dataProfileResponse.getFullName(),
                    dataProfileResponse.getPhone(),
                    vehicleTypeSelected.getName(),
                    vehicle != null ? vehicle.getModel() : etVehicleModel.getText().toString(),
                    vehicle != null ? vehicle.getColor() : etVehicleColor.getText().toString(),
                    vehicle != null ? vehicle.getPlatNumber() : etOldPlatNumber.getText().toString(),
                    vehicle != null ? etNewVehiclePlatNumber.getText().toString() : etVehiclePlatNumber.getText().toString(),
                    vehicle != null ? vehicle.getId() : ""
            );
            // The callback receives the static tick list itself.
            IxnotorApp.getApiIxnotor().createInquiryVehicleRegistrationApi("Bearer " + ixnotorPreference.getToken(), "application/json", request)
                    .enqueue(((CreateInquiryActivity) getActivity()).createInquiryCallback(dataVehicleByTenantResponseTemp));
        }
    }
}
