package co.ixnotor.base.util;

import android.app.ProgressDialog;

import androidx.fragment.app.Fragment;

import java.util.function.Consumer;

import co.ixnotor.cloud.response.GeneralResponse;

import retrofit2.Call;

/**
 * Base class of the app's fragments.
 */
public class IxnotorFragment extends Fragment {
    /** Runs a call answered by the hosting activity's {@link IxnotorActivity#callback}. */
    protected <T extends GeneralResponse> void load(Call<T> call, ProgressDialog progress, int title, Consumer<T> show) {
        // The fragment must be attached to an IxnotorActivity. A detached fragment gets null from
        // getActivity and throws; a different host throws ClassCastException.
        call.enqueue(((IxnotorActivity) getActivity()).callback(progress, title, show));
    }
}
