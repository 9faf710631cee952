/*
 * Supplies the three onboarding steps to a pager. Each step is its own fragment class, created
 * with its zero-based index and a page label.
 */
package co.ixnotor.ixnotor.adapter.onboarding;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import co.ixnotor.ixnotor.fragment.onboarding.OnBoardingStepOneFragment;
import co.ixnotor.ixnotor.fragment.onboarding.OnBoardingStepThreeFragment;
import co.ixnotor.ixnotor.fragment.onboarding.OnBoardingStepTwoFragment;
import co.ixnotor.base.util.SmartFragmentStatePagerAdapter;

public class OnBoardingAdapter extends SmartFragmentStatePagerAdapter {
    public OnBoardingAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0 to 2 map to steps one to three. getCount returns 3, so the pager never asks
        // for a position that reaches default.
        switch (position){
            case 0:
                return OnBoardingStepOneFragment.newInstance(0, "Page # 1");
            case 1:
                return OnBoardingStepTwoFragment.newInstance(1, "Page # 2");
            case 2:
                return OnBoardingStepThreeFragment.newInstance(2, "Page # 3");
            default:
                return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles count from zero ("Page 0" first), while the labels given to the fragments count
        // from 1.
        return "Page " + position;
    }

    @Override
    public int getCount() {
        return 3;
    }
}
