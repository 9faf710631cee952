/*
 * Settings screen driven by the profile cached in IxnotorPreference. onCreateView loads the
 * language list, shows the current unit and builds a property list; picking a property fills the
 * unit list through showUnits, and picking a unit writes the new tenant, unit and type to
 * preferences and the host's unit label. Saving the language and logging out go to the server, and
 * tenantId() decides which unit counts as current.
 */
package co.ixnotor.ixnotor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.LoginActivity;
import co.ixnotor.ixnotor.activity.MainActivity;
import co.ixnotor.ixnotor.adapter.ChangeLanguageAdapter;
import co.ixnotor.ixnotor.adapter.ChangePropertyAdapter;
import co.ixnotor.ixnotor.adapter.ChangeUnitAdapter;
import co.ixnotor.base.IxnotorApp;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.base.util.IxnotorFragment;
import co.ixnotor.cloud.response.GeneralResponse;
import co.ixnotor.cloud.response.profile.DataProfileResponse;
import co.ixnotor.cloud.response.profile.UnitProfileResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The settings menu screen: the language (saved to the server), the property and then the unit the
 * app works for, and logging out.
 */
public class SettingFragment extends IxnotorFragment {
    /**
     * Set once in onCreateView; the cached profile's unit list is the single source for the
     * property rows, the unit rows and the current-unit label.
     */
    private IxnotorPreference ixnotorPreference;
    private IxnotorFunction ixnotorFunction;
    private DataProfileResponse dataProfileResponse;
    private RecyclerView rvLanguage;
    private RecyclerView rvUnit;
    private TextView tvUnitSelected;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));

        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.tvTitle.setVisibility(View.VISIBLE);
        mainActivity.tvTitle.setText(getString(R.string.tv_menu_setting));
        mainActivity.ivAddInquiry.setVisibility(View.GONE);
        mainActivity.relativeHelpdesk.setVisibility(View.GONE);
        mainActivity.relativeVisitor.setVisibility(View.GONE);

        ixnotorPreference = new IxnotorPreference(getActivity());
        ixnotorFunction = new IxnotorFunction(getActivity());
        dataProfileResponse = ixnotorPreference.getDataProfile();

        rvLanguage = view.findViewById(R.id.rv_language);
        rvLanguage.setLayoutManager(new LinearLayoutManager(getActivity()));
        view.findViewById(R.id.btn_save_language).setOnClickListener(v -> updateLanguage());
        // The language list is fetched at once; the save button sends whatever choice is stored in
        // preferences at the moment it is tapped.
        getLanguage();

        tvUnitSelected = view.findViewById(R.id.tv_unit_selected);
        showUnitSelected();
        rvUnit = view.findViewById(R.id.rv_unit);
        rvUnit.setLayoutManager(new LinearLayoutManager(getActivity()));
        RecyclerView rvProperty = view.findViewById(R.id.rv_property);
        rvProperty.setLayoutManager(new LinearLayoutManager(getActivity()));
        // One row per property; its units are listed once it is picked.
        List<UnitProfileResponse> propertyList = new ArrayList<>();
        // Keeps the first unit seen for each property name, compared as exact strings: units A-1
        // and A-2 of property A plus B-1 of B give two rows, with A-1 standing for A and B-1 for
        // B.
        for (UnitProfileResponse unit : dataProfileResponse.getUnitProfileResponses()) {
            boolean listed = false;
            for (UnitProfileResponse property : propertyList) {
                // Once any earlier row has the same name, listed stays true; the inner loop runs
                // to the end without breaking.
                listed = listed || property.getPropertyName().equals(unit.getPropertyName());
            }
            if (!listed) {
                propertyList.add(unit);
            }
        }
        rvProperty.setAdapter(new ChangePropertyAdapter(propertyList, this::showUnits));

        view.findViewById(R.id.btn_logout).setOnClickListener(v -> logout());

        return view;
    }

    /**
     * A non-null, non-empty saved tenant id takes precedence over the profile's default, the same
     * rule the other menu screens use.
     */
    private String tenantId() {
        if (ixnotorPreference.getTenantId() != null && !ixnotorPreference.getTenantId().equals("")) {
            return ixnotorPreference.getTenantId();
        }
        return dataProfileResponse.getTenantId();
    }

    private void showUnitSelected() {
        // Writes property name and unit for the unit whose tenant id matches; if several match the
        // last wins, and if none match the text keeps its previous value.
        for (UnitProfileResponse unit : dataProfileResponse.getUnitProfileResponses()) {
            if (unit.getTenantId().equals(tenantId())) {
                tvUnitSelected.setText(unit.getPropertyName() + " " + unit.getUnit());
            }
        }
    }

    private void showUnits(UnitProfileResponse property) {
        List<UnitProfileResponse> unitList = new ArrayList<>();
        for (UnitProfileResponse unit : dataProfileResponse.getUnitProfileResponses()) {
            // Units are grouped by property name, not by any id, so every unit whose name equals
            // the picked row's appears, the row's own unit included.
            if (unit.getPropertyName().equals(property.getPropertyName())) {
                unitList.add(unit);
            }
        }
        rvUnit.setVisibility(View.VISIBLE);
        rvUnit.setAdapter(new ChangeUnitAdapter(unitList, unit -> {
            // The tenant id saved here is what tenantId() returns next, so showUnitSelected right
            // after shows the new unit; the unit list is hidden again until another property is
            // picked.
            ixnotorPreference.saveUnitSelected(unit.getUnit());
            ixnotorPreference.saveTenantId(unit.getTenantId());
            ixnotorPreference.saveUnitType(unit.getTypeId());
            ((MainActivity) getActivity()).tvUnit.setText(unit.getUnit());
            rvUnit.setVisibility(View.GONE);
            showUnitSelected();
            ixnotorFunction.showMessage(getActivity(), getString(R.string.title_setting_unit), getString(R.string.tv_unit_changed, unit.getUnit()));
        }));
    }

    private void getLanguage() {
        // The lambda takes the response body and sets a new ChangeLanguageAdapter over its
        // language list.
        load(IxnotorApp.getApiIxnotor().languageApi("Bearer " + ixnotorPreference.getToken(), "application/json"), null,
                R.string.title_setting_language, body -> rvLanguage.setAdapter(new ChangeLanguageAdapter(getActivity(), body.getDataLanguageResponse())));
    }

    /**
     * Sends the language checked in the list, which the adapter has already kept.
     */
    private void updateLanguage() {
        // This call handles its own response: a successful HTTP reply shows the body's message,
        // other codes go to errorFailed, and any exception is only logged.
        IxnotorApp.getApiIxnotor().setUpdateLanguageApi("Bearer " + ixnotorPreference.getToken(), "application/json", ixnotorPreference.getSetLanguage())
                .enqueue(new Callback<GeneralResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<GeneralResponse> call, @NonNull Response<GeneralResponse> response) {
                        try {
                            if (response.isSuccessful()) {
                                ixnotorFunction.showMessage(getActivity(), getString(R.string.title_setting_language), response.body().getMessage());
                            } else {
                                ixnotorFunction.errorFailed(getString(R.string.title_setting_language), response.code());
                            }
                        } catch (Exception e) {
                            IxnotorLog.printStackTrace(e);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<GeneralResponse> call, @NonNull Throwable t) {
                        IxnotorLog.printStackTrace(t);
                        // getString needs an attached fragment, so the error message is skipped
                        // once the fragment is detached.
                        if (!isAdded()) {
                            return;
                        }
                        ixnotorFunction.showMessage(getActivity(), getString(R.string.title_setting_language), getString(R.string.null_server));
                    }
                });
    }

    /**
     * Ends the session on the server, then forgets the token and the chosen unit and goes back to
     * the login screen.
     */
    private void logout() {
        load(IxnotorApp.getApiIxnotor().logoutApi("Bearer " + ixnotorPreference.getToken(), "application/json"), null,
                R.string.title_setting_logout, body -> {
                    // Token and tenant id are reset to empty strings while unit and type become
                    // null; an empty tenant id makes tenantId() fall back to the profile's
                    // default.
                    ixnotorPreference.saveToken("");
                    ixnotorPreference.saveTenantId("");
                    ixnotorPreference.saveUnitSelected(null);
                    ixnotorPreference.saveUnitType(null);
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    // NEW_TASK with CLEAR_TASK removes the task's existing activities so back
                    // cannot return to the logged-in screens; finish is called on the host as
                    // well.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    getActivity().finish();
                });
    }
}
