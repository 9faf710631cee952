/*
 * Builds the visitors screen inside MainActivity: onCreateView inflates the layout, rewrites the
 * host's shared title bar for this menu and links a tab strip to a pager whose pages come from
 * ListVisitorAdapter. All setup happens in that one method.
 */
package co.ixnotor.ixnotor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.HistoryVisitorActivity;
import co.ixnotor.ixnotor.activity.MainActivity;
import co.ixnotor.ixnotor.adapter.ListVisitorAdapter;
import co.ixnotor.base.util.IxnotorFragment;

import com.google.android.material.tabs.TabLayout;

/**
 * The visitors menu screen: upcoming and blacklist tabs; the title bar's visitor button opens the
 * visit history.
 */
public class HomeVisitorFragment extends IxnotorFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_visitor, container, false);
        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));

        // The cast throws if the fragment is hosted by any other activity. The title bar views
        // changed below belong to the host and are shared by every menu screen, so this one hides
        // the inquiry and helpdesk parts another menu may have shown and shows the visitor button.
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.tvTitle.setVisibility(View.VISIBLE);
        mainActivity.tvTitle.setText(getString(R.string.tv_menu_visitor));
        mainActivity.ivAddInquiry.setVisibility(View.GONE);
        mainActivity.relativeInquiry.setVisibility(View.GONE);
        mainActivity.relativeHelpdesk.setVisibility(View.GONE);
        mainActivity.relativeVisitor.setVisibility(View.VISIBLE);
        mainActivity.relativeVisitor.setOnClickListener(v -> startActivity(new Intent(getActivity(), HistoryVisitorActivity.class)));

        TabLayout tabLayoutVisitor = view.findViewById(R.id.tab_layout_visitor);
        ViewPager viewPagerVisitor = view.findViewById(R.id.view_pager_visitor);
        // Both colours are the same, so tab labels look alike whether selected or not and only the
        // indicator marks the current tab.
        tabLayoutVisitor.setTabTextColors(getResources().getColor(R.color.colorTabText), getResources().getColor(R.color.colorTabText));
        tabLayoutVisitor.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorTabSelected));
        viewPagerVisitor.setAdapter(new ListVisitorAdapter(getActivity(), getChildFragmentManager()));
        // Must follow setAdapter, because setupWithViewPager builds the tabs from the pager's
        // current adapter and its page titles.
        tabLayoutVisitor.setupWithViewPager(viewPagerVisitor);

        return view;
    }
}
