/*
 * Robolectric tests of the visitor detail screen against the backend's stored visitors. A
 * checked-in visitor is checked out, and with the notification flag the back button starts the
 * launcher. A blacklisted visitor is removed and the screen closes. A visitor the server refuses
 * shows its error as a toast. Each action is confirmed both on screen and in the stored records.
 */
package co.ixnotor.ixnotor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.StandInTest;

@RunWith(RobolectricTestRunner.class)
public class VisitorDetailActivityTest extends StandInTest {
    /**
     * Logs in and opens the screen for one visitor. openedByNotif is passed as a string ("true" or
     * null). The details load asynchronously, so the helper waits until the name is filled.
     */
    private static VisitorDetailActivity open(String visitorId, String openedByNotif) {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VisitorDetailActivity.class)
                .putExtra("visitorId", visitorId).putExtra("openedByNotif", openedByNotif);
        VisitorDetailActivity activity = Robolectric.buildActivity(VisitorDetailActivity.class, intent).setup().get();
        waitFor(() -> text(activity, R.id.tv_name_visitor).length() > 0);
        return activity;
    }

    private static String text(VisitorDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Linear search of the stored visitors by id. It returns null when none matches, which is how
     * the blacklist test proves the record was deleted.
     */
    private static JsonObject stored(String id) {
        for (JsonElement visitor : Backend.stored("visitors").getAsJsonArray()) {
            if (visitor.getAsJsonObject().get("id").getAsString().equals(id)) {
                return visitor.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void checkedInVisitorIsCheckedOutAndBackFromANotificationStartsTheApp() {
        VisitorDetailActivity activity = open("2", "true");
        assertEquals("12 Dec 2026 08:15", text(activity, R.id.tv_check_in));
        assertEquals("Unit A-1203", text(activity, R.id.tv_destination));
        // A checked-in visitor is not blacklisted, so the remove-from-blacklist button stays
        // hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.btn_remove_blacklist).getVisibility());

        activity.findViewById(R.id.btn_check_out).performClick();
        waitForToast("Sari Wulandari has checked out.");
        // The check-out time shows "-" until the update arrives, so the test polls for any other
        // value.
        waitFor(() -> !text(activity, R.id.tv_check_out).equals("-"));
        assertEquals(View.GONE, activity.findViewById(R.id.btn_check_out).getVisibility());
        // The stored record gets a non-null check_out, so the change reached the backend, not only
        // the screen.
        assertFalse(stored("2").get("check_out").isJsonNull());

        // With openedByNotif "true", back starts the launcher so the app opens, rather than only
        // finishing this screen.
        activity.findViewById(R.id.iv_back).performClick();
        Intent launcher = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        assertEquals(launcher.getComponent(), shadowOf(activity).getNextStartedActivity().getComponent());
    }

    @Test
    public void blacklistedVisitorIsRemovedFromTheBlacklist() {
        VisitorDetailActivity activity = open("3", null);
        assertEquals("Harassed the security staff", text(activity, R.id.tv_reason));
        // A blacklisted visitor cannot be checked out, so that button is hidden while the reason
        // is shown.
        assertEquals(View.GONE, activity.findViewById(R.id.btn_check_out).getVisibility());

        activity.findViewById(R.id.btn_remove_blacklist).performClick();
        waitForToast("Andi Pratama has been removed from the blacklist.");
        waitFor(activity::isFinishing);
        // After removal the screen finishes and the record is gone from the stored list.
        assertEquals(null, stored("3"));
    }

    @Test
    public void anotherTenantsVisitorShowsTheServersRefusal() {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VisitorDetailActivity.class).putExtra("visitorId", "5");
        Robolectric.buildActivity(VisitorDetailActivity.class, intent).setup();

        // The refusal is shown as the title "Visitor detail" and the server's message on two lines
        // of one toast.
        waitForToast("Visitor detail\nVisitor 5 not found.");
    }
}
