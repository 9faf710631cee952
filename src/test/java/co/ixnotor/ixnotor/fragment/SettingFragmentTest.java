/*
 * Robolectric tests of the settings page, reached through the main screen's side menu: choosing a
 * language, choosing a property and then a unit, and logging out. Every test starts from
 * settings(), which logs in, opens the main screen, taps the settings entry and empties the record
 * of activities started so far. Later getNextStartedActivity checks therefore see only what the
 * test's own taps start. Results are checked in three places: the views, IxnotorPreference, and
 * the records that Backend.stored exposes.
 */
package co.ixnotor.ixnotor.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.Backend;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.StandInTest;
import co.ixnotor.ixnotor.activity.LoginActivity;
import co.ixnotor.ixnotor.activity.MainActivity;
import co.ixnotor.ixnotor.activity.MainActivityTest;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest extends StandInTest {
    /**
     * Returns the main activity already showing settings; logIn runs first so the main screen
     * opens with a session.
     */
    private static MainActivity settings() {
        logIn();
        MainActivity activity = MainActivityTest.main("");
        activity.findViewById(R.id.linear_menu_setting).performClick();
        MainActivityTest.shown(activity);
        // The login's and the home's calls keep the server's language; they answer before a test picks one.
        settle();
        // getNextStartedActivity pops one recorded intent per call, so the empty loop drains the
        // queue until it returns null.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // screens started before the settings, such as the launcher after login
        }
        return activity;
    }

    @Test
    public void theChosenLanguageIsSavedForTheTenant() {
        MainActivity activity = settings();
        RecyclerView languages = activity.findViewById(R.id.rv_language);
        // The language list fills later; waiting for both rows keeps clickRow from searching an
        // empty adapter.
        waitFor(() -> languages.getAdapter() != null && languages.getAdapter().getItemCount() == 2);
        HomeFragmentTest.clickRow(languages, R.id.tv_language, "Bahasa Indonesia");
        activity.findViewById(R.id.btn_save_language).performClick();
        waitForToast("Language changed to Bahasa Indonesia.");
        // The toast alone does not prove the save, so this polls the first stored tenant record
        // until its language_id becomes "2", the id of the chosen row.
        waitFor(() -> "2".equals(Backend.stored("tenants").getAsJsonArray().get(0).getAsJsonObject().get("language_id").getAsString()));
        assertEquals("2", new IxnotorPreference(activity).getSetLanguage());
    }

    @Test
    public void leavingTheSettingsBeforeTheLanguageCallFailsDoesNotCrash() throws Exception {
        MainActivity activity = settings();
        RecyclerView languages = activity.findViewById(R.id.rv_language);
        waitFor(() -> languages.getAdapter() != null && languages.getAdapter().getItemCount() == 2);
        HomeFragmentTest.clickRow(languages, R.id.tv_language, "Bahasa Indonesia");
        // The save tap and the move to the receipt page both happen before the call is allowed to
        // fail; the test passes if nothing throws.
        callsFailAfter(() -> {
            activity.findViewById(R.id.btn_save_language).performClick();
            activity.findViewById(R.id.linear_menu_receipt).performClick();
            MainActivityTest.shown(activity);
        });
    }

    @Test
    public void aPropertyThenAUnitIsChosen() {
        MainActivity activity = settings();
        // Before any choice, the label shows the logged-in tenant's current property and unit.
        assertEquals("Northgate Plaza A-1203", ((android.widget.TextView) activity.findViewById(R.id.tv_unit_selected)).getText().toString());
        HomeFragmentTest.clickRow(activity.findViewById(R.id.rv_property), R.id.tv_property_name, "Northgate Plaza");
        RecyclerView units = activity.findViewById(R.id.rv_unit);
        // The unit list is read right after the property tap, with no wait; that property has two
        // units.
        assertEquals(2, units.getAdapter().getItemCount());
        HomeFragmentTest.clickRow(units, R.id.tv_item, "B-0507");
        IxnotorPreference preference = new IxnotorPreference(activity);
        // Choosing a unit also switches the tenant id to the tenant of that unit, 1022 here.
        assertEquals("1022", preference.getTenantId());
        assertEquals("B-0507", preference.getUnitSelected());
        // After the choice the unit list hides, and both the settings label and the main screen's
        // unit text show the new unit.
        assertEquals(View.GONE, units.getVisibility());
        assertEquals("Northgate Plaza B-0507", ((android.widget.TextView) activity.findViewById(R.id.tv_unit_selected)).getText().toString());
        assertEquals("B-0507", activity.tvUnit.getText().toString());
    }

    @Test
    public void logoutEndsTheSessionAndOpensLogin() throws Exception {
        MainActivity activity = settings();
        // Read before logout, because logout resets it to an empty string; it is reused below to
        // ask the server directly.
        String token = new IxnotorPreference(activity).getToken();
        activity.findViewById(R.id.btn_logout).performClick();
        // Logout completes later; the activity finishing marks that it is done.
        waitFor(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        IxnotorPreference preference = new IxnotorPreference(activity);
        assertEquals("", preference.getToken());
        assertNull(preference.getUnitSelected());
        // HttpURLConnection.getInputStream throws for HTTP error codes, so this passes only if the
        // server sends a readable body whose status field is 401 for the old token.
        HttpURLConnection profile = (HttpURLConnection) new URL("http://127.0.0.1:18080/api/v1/me").openConnection();
        profile.setRequestProperty("Authorization", "Bearer " + token);
        assertTrue(new String(profile.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"status\":\"401\""));
    }
}
