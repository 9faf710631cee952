/*
 * Shows the invoice screen as tabs over swipeable pages. onCreateView sets the MainActivity header
 * to the invoice title and hides its add-inquiry, helpdesk and visitor controls. It then styles
 * the tab strip and hands page creation to InvoiceAdapter. The tab strip is tied to the pager, so
 * the tabs follow the adapter's pages.
 */
package co.ixnotor.ixnotor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.MainActivity;
import co.ixnotor.ixnotor.adapter.InvoiceAdapter;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.util.IxnotorFragment;

import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public class BillingInvoiceFragment extends IxnotorFragment {

    @BindView(R.id.tab_layout_invoice)
    TabLayout tabLayoutInvoice;
    @BindView(R.id.view_pager_invoice)
    ViewPager viewPagerInvoice;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot set to false, inflate returns the layout root and leaves it to the
        // fragment manager to add it to the container.
        View view = inflater.inflate(R.layout.fragment_billing_invoice, container, false);

        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));
        ButterKnife.bind(this, view);

        new IxnotorFunction(getActivity());

        ((MainActivity) Objects.requireNonNull(getActivity())).tvTitle.setVisibility(View.VISIBLE);
        ((MainActivity) Objects.requireNonNull(getActivity())).tvTitle.setText(getString(R.string.tv_menu_invoice));
        ((MainActivity) Objects.requireNonNull(getActivity())).ivAddInquiry.setVisibility(View.GONE);
        ((MainActivity) Objects.requireNonNull(getActivity())).relativeHelpdesk.setVisibility(View.GONE);
        ((MainActivity) Objects.requireNonNull(getActivity())).relativeVisitor.setVisibility(View.GONE);

        // Selected and unselected tabs get the same text color, so only the indicator color marks
        // the current tab.
        tabLayoutInvoice.setTabTextColors(getResources().getColor(R.color.colorTabText), getResources().getColor(R.color.colorTabText));
        tabLayoutInvoice.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorTabSelected));

        // Pages go into this fragment's child manager, so they leave with it.
        InvoiceAdapter invoiceAdapter = new InvoiceAdapter(getActivity(), getChildFragmentManager());
        viewPagerInvoice.setAdapter(invoiceAdapter);
        // Builds one tab per adapter page, titled by the adapter, and keeps the selected tab and
        // the visible page in step in both directions.
        tabLayoutInvoice.setupWithViewPager(viewPagerInvoice);
        viewPagerInvoice.setOffscreenPageLimit(0);

        return view;
    }
}
