/*
 * Shows the stored profile's units as a list with one row per property name, and opens a property
 * information screen when a row is tapped. onCreateView inflates the layout and binds the
 * RecyclerView through ButterKnife. It then sets the host MainActivity's title and hides three of
 * its header views, so it assumes it is attached to a MainActivity. The profile's units are read
 * from IxnotorPreference and filtered into the adapter's list before the adapter is attached.
 */
package co.ixnotor.ixnotor.group.fragment.menu;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.InformationPropertyActivity;
import co.ixnotor.ixnotor.activity.MainActivity;
import co.ixnotor.ixnotor.adapter.MyPropertyAdapter;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.util.IxnotorFragment;
import co.ixnotor.cloud.response.profile.DataProfileResponse;
import co.ixnotor.cloud.response.profile.UnitProfileResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MyPropertyFragment extends IxnotorFragment
{

    @BindView(R.id.rv_add_property)
    RecyclerView rvAddProperty;
    private String tenantId;
    private IxnotorFunction ixnotorFunction;
    private IxnotorPreference ixnotorPreference;
    private ProgressDialog progressDialog;
    /**
     * Filtered list handed to the adapter; holds the first unit seen for each property name.
     */
    private List<UnitProfileResponse> unitProfileResponseList = new ArrayList<>();
    /**
     * Every unit from the stored profile, in stored order, before filtering.
     */
    private List<UnitProfileResponse> unitProfileResponseListTemp = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_my_property, container, false);
        // Sets the status bar to the white colour resource each time the view is created.
        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));
        ButterKnife.bind(this, view);

        ixnotorPreference = new IxnotorPreference(getActivity());
        ixnotorFunction = new IxnotorFunction(getActivity());

        DataProfileResponse profileResponse = ixnotorPreference.getDataProfile();

        progressDialog = new ProgressDialog(getActivity());

        ((MainActivity) Objects.requireNonNull(getActivity())).tvTitle.setVisibility(View.VISIBLE);
        ((MainActivity) Objects.requireNonNull(getActivity())).tvTitle.setText(getString(R.string.tv_menu_my_property));
        ((MainActivity) Objects.requireNonNull(getActivity())).ivAddInquiry.setVisibility(View.GONE);
        ((MainActivity) Objects.requireNonNull(getActivity())).relativeHelpdesk.setVisibility(View.GONE);
        ((MainActivity) Objects.requireNonNull(getActivity())).relativeVisitor.setVisibility(View.GONE);

        // Prefers a non-empty tenant id from preferences; if it is null or "", the profile's
        // tenant id is used instead.
        if (ixnotorPreference.getTenantId() != null && !ixnotorPreference.getTenantId().equals(""))
        {
            tenantId = ixnotorPreference.getTenantId();
        }

        else
        {
            tenantId = profileResponse.getTenantId();
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvAddProperty.setLayoutManager(linearLayoutManager);
        rvAddProperty.setItemAnimator(new DefaultItemAnimator());

        // Reads the profile from preferences again rather than reusing profileResponse; both come
        // from the same preference store.
        unitProfileResponseListTemp.addAll(ixnotorPreference.getDataProfile().getUnitProfileResponses());

        // Keep only one entry per property name
        for (UnitProfileResponse unitProfileResponseTemp : unitProfileResponseListTemp)
        {
            // Set once an already kept unit matches this one; a match on either property name or
            // object equality counts. For example, units in "Tower A", "Tower A" and "Tower B"
            // leave two rows, and the first "Tower A" unit wins.
            boolean listPropertyCheck = false;

            for (UnitProfileResponse unitProfileResponseAdd : unitProfileResponseList)
            {
                if (unitProfileResponseAdd.getPropertyName().equals(unitProfileResponseTemp.getPropertyName()) || unitProfileResponseAdd.equals(unitProfileResponseTemp))
                {
                    listPropertyCheck = true;
                    break;
                }
            }

            if (!listPropertyCheck)
            {
                unitProfileResponseList.add(unitProfileResponseTemp);
            }
        }

        // The click handler passes the tapped unit's own tenant id, not the tenantId field, along
        // with its property name as the screen title.
        MyPropertyAdapter adapter = new MyPropertyAdapter(unitProfileResponseList, unitProfileResponse ->
        {
            Intent intent = new Intent(getActivity(), InformationPropertyActivity.class);
            intent.putExtra("title", unitProfileResponse.getPropertyName());
            // Fixed marker value read by InformationPropertyActivity under the "MyProperty" key.
            intent.putExtra("MyProperty", "NO_SAAS");
            intent.putExtra("tenantId", unitProfileResponse.getTenantId());
            startActivity(intent);
        });

        rvAddProperty.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        return view;
    }
}
