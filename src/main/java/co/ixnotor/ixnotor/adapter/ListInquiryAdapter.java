/*
 * Supplies a two-page tab pager for inquiries: page 0 is InquiryActiveFragment and page 1 is
 * InquiryCloseFragment. The titles come from string resources through the stored context. getCount
 * fixes the page count at 2, so only those two positions are requested, and getItem builds a new
 * fragment each time the pager asks.
 */
package co.ixnotor.ixnotor.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.fragment.listInquiry.InquiryActiveFragment;
import co.ixnotor.ixnotor.fragment.listInquiry.InquiryCloseFragment;

public class ListInquiryAdapter extends FragmentStatePagerAdapter {

    private Context mContext;

    private int mNumOfTabs = 2;

    public ListInquiryAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {

        // Positions outside 0 and 1 return null, as getPageTitle does below.
        switch (position){
            case 0:
                return new InquiryActiveFragment();
            case 1:
                return new InquiryCloseFragment();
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
                return mContext.getString(R.string.title_inquiry_active);
            case 1:
                return mContext.getString(R.string.title_inquiry_close);
            default:
                return null;
        }
    }
}
