/*
 * Supplies a two-page tab pager for visitors: page 0 is UpComingFragment and page 1 is
 * BlackListFragment. The titles come from string resources read through the stored context. The
 * page count is fixed at 2, so the pager only asks for those positions, and getItem creates a new
 * fragment on each request.
 */
package co.ixnotor.ixnotor.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.fragment.visitor.BlackListFragment;
import co.ixnotor.ixnotor.fragment.visitor.UpComingFragment;

public class ListVisitorAdapter extends FragmentStatePagerAdapter {
    private Context mContext;
    private int mNumOfTabs = 2;

    public ListVisitorAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {

        // Any position other than 0 or 1 yields null, matching getPageTitle.
        switch (position){
            case 0:
                return new UpComingFragment();
            case 1:
                return new BlackListFragment();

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
                return mContext.getString(R.string.title_visitor_up_coming);
            case 1:
                return mContext.getString(R.string.title_visitor_blacklist);
            default:
                return null;
        }
    }


}
