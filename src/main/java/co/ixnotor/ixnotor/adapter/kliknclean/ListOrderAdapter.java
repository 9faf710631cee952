/*
 * Pager adapter with two fixed tabs: position 0 shows active orders in OrderActiveFragment and
 * position 1 closed orders in OrderCloseFragment, each titled from string resources through the
 * given Context. getCount always returns 2, so the pager never asks for the null default branches.
 */
package co.ixnotor.ixnotor.adapter.kliknclean;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.fragment.kliknclean.OrderActiveFragment;
import co.ixnotor.ixnotor.fragment.kliknclean.OrderCloseFragment;

public class ListOrderAdapter extends FragmentStatePagerAdapter {

    private int mNumOfTabs = 2;
    private Context mContext;

    public ListOrderAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    /**
     * Creates a new fragment on each call; FragmentStatePagerAdapter saves and restores fragment
     * state across page changes.
     */
    @Override public Fragment getItem(int i) {
        switch (i) {
            case 0:
                return new OrderActiveFragment();
            case 1:
                return new OrderCloseFragment();
            default:
                return null;
        }
    }

    @Override public int getCount() {
        return mNumOfTabs;
    }

    @Override public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return mContext.getString(R.string.title_inquiry_active);
            case 1:
                return mContext.getString(R.string.title_inquiry_close);
            default:
                return null;
        }
    }

}
