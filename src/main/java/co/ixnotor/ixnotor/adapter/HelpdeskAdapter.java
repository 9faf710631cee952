/*
 * Supplies a two-page pager of helpdesk lists: page 0 holds HelpdeskActiveFragment and page 1
 * HelpdeskCloseFragment. Each page title comes from string resources through the stored context.
 */
package co.ixnotor.ixnotor.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.fragment.listhelpdesk.HelpdeskActiveFragment;
import co.ixnotor.ixnotor.fragment.listhelpdesk.HelpdeskCloseFragment;

public class HelpdeskAdapter extends FragmentStatePagerAdapter {

    private Context mContext;
    /**
     * The page count must stay equal to the number of cases in getItem and getPageTitle, since any
     * other position returns null there.
     */
    private int mNumOfTabs = 2;

    public HelpdeskAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        // The pager calls this only when it needs a fragment for a page, and each call builds a
        // new instance.
        switch (position) {
            case 0:
                return new HelpdeskActiveFragment();
            case 1:
                return new HelpdeskCloseFragment();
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
