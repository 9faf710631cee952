/*
 * Supplies the three invoice tabs to a ViewPager. getItem creates the fragment for a position and
 * getPageTitle returns the matching title string. Both switches must keep positions 0, 1 and 2 in
 * the same order and in step with mNumOfTabs.
 */
package co.ixnotor.ixnotor.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.fragment.invoice.InvoiceAwaitingFragment;
import co.ixnotor.ixnotor.fragment.invoice.InvoicePaidFragment;
import co.ixnotor.ixnotor.fragment.invoice.InvoiceUnpaidFragment;

/**
 * Pager with three tabs: unpaid invoices at position 0, payments awaiting at 1 and paid invoices at
 * 2.
 */
public class InvoiceAdapter extends FragmentStatePagerAdapter {

    /**
     * Needed only to resolve the tab title strings.
     */
    private Context mContext;

    /**
     * Must equal the number of cases in getItem and getPageTitle; any higher position falls to
     * their default branches.
     */
    private int mNumOfTabs = 3;

    public InvoiceAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {

        // Each call returns a new fragment instance. FragmentStatePagerAdapter decides when to
        // call it and keeps the saved state of pages it removes.
        switch (position){
            case 0:
                return new InvoiceUnpaidFragment();
            case 1:
                return new InvoiceAwaitingFragment();
            case 2:
                return new InvoicePaidFragment();
            default:
                return null;
        }

    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        switch (position){
            case 0:
                return mContext.getString(R.string.title_invoice_unpaid);
            case 1:
                return mContext.getString(R.string.title_invoice_awaiting);
            case 2:
                return mContext.getString(R.string.title_invoice_paid);
            default:
                return null;
        }
    }
}
