/*
 * Builds the inquiries screen inside MainActivity: it sets the host's title bar for this menu,
 * shows the add button that starts CreateInquiryActivity, and links a tab strip to a pager filled
 * by ListInquiryAdapter. Everything is set up once in onCreateView.
 */
package co.ixnotor.ixnotor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.CreateInquiryActivity;
import co.ixnotor.ixnotor.activity.MainActivity;
import co.ixnotor.ixnotor.adapter.ListInquiryAdapter;
import co.ixnotor.base.util.IxnotorFragment;

import com.google.android.material.tabs.TabLayout;

/**
 * The inquiries menu screen: active and closed tabs; the title bar's add button opens a new
 * inquiry.
 */
public class ListInquiryFragment extends IxnotorFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_inquiry, container, false);
        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));

        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.tvTitle.setVisibility(View.VISIBLE);
        mainActivity.tvTitle.setText(getString(R.string.tv_menu_inquiries));
        // Unlike the other menu screens, this one shows the inquiry area and its add button; the
        // helpdesk and visitor parts of the shared bar are hidden because another menu, such as
        // the visitors screen, may have shown them.
        mainActivity.relativeInquiry.setVisibility(View.VISIBLE);
        mainActivity.ivAddInquiry.setVisibility(View.VISIBLE);
        mainActivity.relativeHelpdesk.setVisibility(View.GONE);
        mainActivity.relativeVisitor.setVisibility(View.GONE);
        mainActivity.ivAddInquiry.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), CreateInquiryActivity.class);
            // An empty formPage value is sent when an inquiry is started from this menu.
            intent.putExtra("formPage", "");
            startActivity(intent);
        });

        TabLayout tabLayoutInquiry = view.findViewById(R.id.tab_layout_inquiry);
        ViewPager viewPagerInquiry = view.findViewById(R.id.view_pager_inquiry);
        // Identical text colours leave selected and unselected labels alike, so only the indicator
        // colour marks the current tab.
        tabLayoutInquiry.setTabTextColors(getResources().getColor(R.color.colorTabText), getResources().getColor(R.color.colorTabText));
        tabLayoutInquiry.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorTabSelected));
        viewPagerInquiry.setAdapter(new ListInquiryAdapter(getActivity(), getChildFragmentManager()));
        // Called after setAdapter so the tabs are built from ListInquiryAdapter's pages.
        tabLayoutInquiry.setupWithViewPager(viewPagerInquiry);

        return view;
    }
}
