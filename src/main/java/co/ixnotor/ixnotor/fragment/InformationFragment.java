/*
 * Builds the information screen from the profile cached in IxnotorPreference. It picks the active
 * tenant id, finds that unit's property name, and wires the property, pandemic and privacy rows to
 * other screens. The tenant id and title are captured in click lambdas when the view is created,
 * so a unit chosen later only takes effect once the view is rebuilt.
 */
package co.ixnotor.ixnotor.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.InformationPropertyActivity;
import co.ixnotor.ixnotor.activity.MainActivity;
import co.ixnotor.ixnotor.activity.SeeMorePandemicActivity;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.util.IxnotorFragment;
import co.ixnotor.cloud.response.profile.DataProfileResponse;
import co.ixnotor.cloud.response.profile.UnitProfileResponse;

/**
 * The information menu screen: the current unit's property information, the pandemic pages when
 * the profile enables them, and the privacy policy.
 */
public class InformationFragment extends IxnotorFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_information, container, false);
        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));

        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.tvTitle.setVisibility(View.VISIBLE);
        mainActivity.tvTitle.setText(getString(R.string.tv_menu_information));
        mainActivity.ivAddInquiry.setVisibility(View.GONE);
        mainActivity.relativeHelpdesk.setVisibility(View.GONE);
        mainActivity.relativeVisitor.setVisibility(View.GONE);

        IxnotorPreference ixnotorPreference = new IxnotorPreference(getActivity());
        DataProfileResponse dataProfileResponse = ixnotorPreference.getDataProfile();
        String tenantId;
        // A saved tenant id that is non-null and non-empty wins; an empty or null saved id falls
        // back to the profile's own tenant id.
        if (ixnotorPreference.getTenantId() != null && !ixnotorPreference.getTenantId().equals("")) {
            tenantId = ixnotorPreference.getTenantId();
        } else {
            tenantId = dataProfileResponse.getTenantId();
        }
        String propertyName = null;
        // The loop never stops early, so if several units share the tenant id the last one's
        // property name is kept; if none match, the title stays null and is sent as a null extra.
        for (UnitProfileResponse unitProfileResponse : dataProfileResponse.getUnitProfileResponses()) {
            if (unitProfileResponse.getTenantId().equals(tenantId)) {
                propertyName = unitProfileResponse.getPropertyName();
            }
        }
        // The lambda needs an effectively final copy, since propertyName is reassigned inside the
        // loop.
        final String title = propertyName;
        view.findViewById(R.id.linear_info_property).setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), InformationPropertyActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("tenantId", tenantId);
            startActivity(intent);
        });

        View linearInfoPandemic = view.findViewById(R.id.linear_info_pandemic);
        // The row is hidden when the flag is missing or exactly "0"; any other value, such as "1",
        // shows it. The click listener is set either way.
        if (dataProfileResponse.getPandemic() == null || dataProfileResponse.getPandemic().equals("0")) {
            linearInfoPandemic.setVisibility(View.GONE);
        } else {
            linearInfoPandemic.setVisibility(View.VISIBLE);
        }
        linearInfoPandemic.setOnClickListener(v -> startActivity(new Intent(getActivity(), SeeMorePandemicActivity.class)));

        View linearInfoPrivacy = view.findViewById(R.id.linear_info_privacy);
        // Only a null URL hides the row; the URL is read again on tap and handed to whichever app
        // handles ACTION_VIEW for that Uri.
        linearInfoPrivacy.setVisibility(dataProfileResponse.getPrivacyUrl() == null ? View.GONE : View.VISIBLE);
        linearInfoPrivacy.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(dataProfileResponse.getPrivacyUrl()))));

        return view;
    }
}
