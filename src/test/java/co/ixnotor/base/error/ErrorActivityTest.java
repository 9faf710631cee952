/*
 * Checks under Robolectric that a failure reported through IxnotorFunction.errorFailed opens the
 * expected error screen and that its buttons work. failedCall raises the failure from a bare
 * activity, asserts which screen was started and builds that screen from the started intent; click
 * presses a view and drains the main looper. In the first test the error screen shows title and
 * code; with the active network cleared the network error screen opens instead.
 */
package co.ixnotor.base.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.ixnotor.R;

@RunWith(RobolectricTestRunner.class)
public class ErrorActivityTest {

    /** A screen whose call failed hands the failure to errorFailed, which opens the error screen it picks. */
    private static <T extends Activity> T failedCall(Class<T> expected) {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        new IxnotorFunction(screen).errorFailed("Hospitals", 500);
        // getNextStartedActivity takes the intent off the shadow's queue, so each failedCall sees
        // only the start it caused.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs whatever the click posted before the assertions look at the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void serverErrorShowsTitleAndCodeAndItsButtonsClose() {
        ErrorActivity error = failedCall(ErrorActivity.class);

        assertEquals("Hospitals", ((TextView) error.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Error code 500", ((TextView) error.findViewById(R.id.tv_code)).getText().toString());
        click(error, R.id.btn_cancel);
        assertTrue(error.isFinishing());
        // A second failure gives a fresh screen, since the first is already finishing, so the
        // close icon is checked on its own.
        ErrorActivity again = failedCall(ErrorActivity.class);
        click(again, R.id.iv_close);
        assertTrue(again.isFinishing());
    }

    @Test
    public void offlineFailureOpensTheNetworkErrorScreenWhoseButtonsWork() {
        Activity any = Robolectric.buildActivity(Activity.class).get();
        // The test relies on clearing the network here reaching the activity that failedCall
        // builds next.
        shadowOf((ConnectivityManager) any.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        NetworkErrorActivity networkError = failedCall(NetworkErrorActivity.class);

        assertEquals("You are offline. Check your internet connection and try again.",
                ((TextView) networkError.findViewById(R.id.tv_message)).getText().toString());
        click(networkError, R.id.btn_check_network);
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(networkError).getNextStartedActivity().getAction());
        click(networkError, R.id.btn_retry);
        assertTrue(networkError.isFinishing());
    }
}
