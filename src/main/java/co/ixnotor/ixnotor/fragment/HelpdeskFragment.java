/*
 * Shows the helpdesk screen as tabs over swipeable pages, and opens CreateHelpdeskActivity from
 * the host's add button. onCreateView sets the MainActivity header to the helpdesk title, shows
 * its helpdesk controls and hides the inquiry and visitor ones. It then wires HelpdeskAdapter into
 * the pager and tab strip. The add button belongs to the activity, so its click handler is
 * attached here each time the view is created.
 */
package co.ixnotor.ixnotor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.CreateHelpdeskActivity;
import co.ixnotor.ixnotor.activity.MainActivity;
import co.ixnotor.ixnotor.adapter.HelpdeskAdapter;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.util.IxnotorFragment;

import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public class HelpdeskFragment extends IxnotorFragment {

    @BindView(R.id.tab_layout_helpdesk)
    TabLayout tabLayoutHelpdesk;
    @BindView(R.id.view_pager_helpdesk)
    ViewPager viewPagerHelpdesk;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_helpdesk, container, false);

        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));
        ButterKnife.bind(this, view);

        new IxnotorFunction(getActivity());

        ((MainActivity) Objects.requireNonNull(getActivity())).tvTitle.setVisibility(View.VISIBLE);
        ((MainActivity) Objects.requireNonNull(getActivity())).tvTitle.setText(getString(R.string.tv_menu_help_desk));
        ((MainActivity) Objects.requireNonNull(getActivity())).ivAddInquiry.setVisibility(View.GONE);
        ((MainActivity) Objects.requireNonNull(getActivity())).relativeInquiry.setVisibility(View.GONE);
        ((MainActivity) Objects.requireNonNull(getActivity())).relativeHelpdesk.setVisibility(View.VISIBLE);
        ((MainActivity) Objects.requireNonNull(getActivity())).relativeVisitor.setVisibility(View.GONE);

        // Both tab states share one text color, so only the indicator color shows the selected
        // tab.
        tabLayoutHelpdesk.setTabTextColors(getResources().getColor(R.color.colorTabText), getResources().getColor(R.color.colorTabText));
        tabLayoutHelpdesk.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorTabSelected));

        // Pages are added to this fragment's child manager, so they go and come back with its view.
        HelpdeskAdapter helpdeskAdapter = new HelpdeskAdapter(getActivity(), getChildFragmentManager());
        viewPagerHelpdesk.setAdapter(helpdeskAdapter);
        // Tabs are built from the adapter's pages and stay in step with swipes and taps.
        tabLayoutHelpdesk.setupWithViewPager(viewPagerHelpdesk);
        viewPagerHelpdesk.setOffscreenPageLimit(0);

        ((MainActivity) getActivity()).ivAddHelpdesk.setOnClickListener(v -> startActivity(new Intent(getActivity(), CreateHelpdeskActivity.class)));

        return view;
    }
}
