/*
 * Supplies the second onboarding page: a fragment with no state whose view is one fixed layout.
 */
package co.ixnotor.ixnotor.fragment.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import co.ixnotor.ixnotor.R;
import co.ixnotor.base.util.IxnotorFragment;

/**
 * Onboarding page two of three, shown above the login form.
 */
public class OnBoardingStepTwoFragment extends IxnotorFragment {

    public static OnBoardingStepTwoFragment newInstance(int page, String title) {
        return new OnBoardingStepTwoFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false the container only sizes the view; the host adds the returned
        // view to it itself.
        return inflater.inflate(R.layout.fragment_on_boarding_step_two, container, false);
    }
}
