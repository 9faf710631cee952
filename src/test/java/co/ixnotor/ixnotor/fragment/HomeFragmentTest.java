/*
 * Tests the home screen shown in MainActivity against the backend on port 18080. home() logs in,
 * starts the main activity, waits for the shortcut, announcement and inquiry-count views to fill,
 * then empties the queue of started activities. As a result each test sees only the intents its
 * own clicks start. clickRow() finds a RecyclerView row by the text of one of its views and clicks
 * it; other test classes use it too. The tests cover the counts and lists shown, shortcut
 * navigation with the cleaning disclaimer, switching unit, leaving early, a 401 reply from a raw
 * HttpServer, going offline and the survey flow.
 */
package co.ixnotor.ixnotor.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;

import backend.Backend;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.util.SurveyMonkeyFragment;
import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.StandInTest;
import co.ixnotor.ixnotor.activity.MainActivity;
import co.ixnotor.ixnotor.activity.MainActivityTest;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends StandInTest {
    private static int count(MainActivity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // Returns 0 while no adapter is set, so wait conditions can call it before the list is
        // ready.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks the row of the list whose view with this id shows the text. */
    public static void clickRow(RecyclerView list, int id, String text) {
        // The list is laid out first, since only laid-out children can be searched.
        laidOut(list);
        // Only current children are searched, so a row scrolled out of view is not found and ends
        // in the AssertionError.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            // view is null for children that lack this id.
            if (view != null && view.getText().toString().equals(text)) {
                // The click goes to the row when the row has its own listener, otherwise to its
                // card_item, and to the matching TextView when neither applies.
                View row = list.getChildAt(i);
                (row.hasOnClickListeners() ? row : row.findViewById(R.id.card_item) != null ? row.findViewById(R.id.card_item) : view).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static MainActivity home() {
        logIn();
        MainActivity activity = MainActivityTest.main("");
        // The three views are filled by separate requests, so the wait covers all of them: nine
        // shortcuts, two announcements and a non-empty inquiry count.
        waitFor(() -> count(activity, R.id.rv_inquiry) == 9 && count(activity, R.id.rv_announcement) == 2
                && text(activity, R.id.tv_inquiry_count_inquiry).length() > 0);
        // Each call removes one started intent, so the loop ends with the queue empty.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // screens started before the home, such as the launcher after login
        }
        return activity;
    }

    @Test
    public void homeShowsTheUnitCountsShortcutsPromotionsHighlightsAndAnnouncements() {
        MainActivity activity = home();
        assertEquals("Northgate Plaza.A-1203", text(activity, R.id.tv_unit_info));
        // The shown text begins with a space, so the expected strings begin with one too.
        assertEquals(" 6 active inquiries", text(activity, R.id.tv_inquiry_count_inquiry));
        assertEquals(" Rp 2.100.000 Outstanding", text(activity, R.id.tv_total_invoice));
        // Community feeds are waited for separately, since home() does not wait for them.
        waitFor(() -> count(activity, R.id.rv_community_feeds) == 10);
        // The ads are pages of a ViewPager, not a RecyclerView, so they are counted through its
        // adapter's getCount.
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.rv_dashboard_ads)).getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.card_view_pandemic).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_feed).getVisibility());
    }

    @Test
    public void shortcutsOpenTheirFormsAndTheCleaningDisclaimerStopsOnceDeclined() {
        MainActivity activity = home();
        RecyclerView shortcuts = activity.findViewById(R.id.rv_inquiry);
        // Labels must match the shown text exactly. "More..." opens CreateInquiryActivity with an
        // empty formPage, while the next shortcut passes "13".
        clickRow(shortcuts, R.id.tv_title, "More...");
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals("co.ixnotor.ixnotor.activity.CreateInquiryActivity", more.getComponent().getClassName());
        assertEquals("", more.getStringExtra("formPage"));
        clickRow(shortcuts, R.id.tv_title, "Engineerin...");
        assertEquals("13", shadowOf(activity).getNextStartedActivity().getStringExtra("formPage"));
        clickRow(shortcuts, R.id.tv_title, "Service");
        assertEquals("co.ixnotor.ixnotor.activity.ListServiceActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        clickRow(shortcuts, R.id.tv_title, "KliknClean");
        // The first KliknClean click shows the disclaimer and starts no activity, which the next
        // assertion checks.
        Dialog disclaimer = ShadowDialog.getLatestDialog();
        assertNull(shadowOf(activity).getNextStartedActivity());
        ((CheckBox) disclaimer.findViewById(R.id.cb_do_not_show_again)).setChecked(true);
        disclaimer.findViewById(R.id.btn_agree).performClick();
        Intent dashboard = shadowOf(activity).getNextStartedActivity();
        // The dashboard gets the merchant URL from the profile, the same server address the tests
        // run on.
        assertEquals("http://127.0.0.1:18080/", dashboard.getStringExtra("merchantUrlLink"));
        clickRow(shortcuts, R.id.tv_title, "KliknClean");
        // The second click opens the same dashboard directly. The next line checks that no new
        // dialog other than the first is showing.
        assertEquals(dashboard.getComponent(), shadowOf(activity).getNextStartedActivity().getComponent());
        assertFalse(ShadowDialog.getLatestDialog() != disclaimer && ShadowDialog.getLatestDialog().isShowing());

        // Helpdesk swaps the fragment inside MainActivity instead of starting an activity.
        clickRow(shortcuts, R.id.tv_title, "Helpdesk");
        assertEquals("HelpdeskFragment", MainActivityTest.shown(activity).getClass().getSimpleName());
    }

    @Test
    public void pickingAnotherUnitReloadsTheHomeForIt() {
        MainActivity activity = home();
        // Tapping the unit line shows the unit picker, whose background becomes visible.
        activity.findViewById(R.id.tv_unit_info).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relative_background).getVisibility());
        // Picking B-0507 stores tenant id "1022" and hides the picker again.
        clickRow(activity.findViewById(R.id.rv_unit), R.id.tv_unit, "B-0507");
        assertEquals("1022", new IxnotorPreference(activity).getTenantId());
        assertEquals(View.GONE, activity.findViewById(R.id.relative_background).getVisibility());
        // The home reloads for the new unit, which has one active inquiry.
        waitFor(() -> text(activity, R.id.tv_inquiry_count_inquiry).equals(" 1 active inquiries"));
        assertEquals("Northgate Plaza.B-0507", text(activity, R.id.tv_unit_info));
        assertEquals("B-0507", activity.tvUnit.getText().toString());
    }

    @Test
    public void leavingTheHomeBeforeItsCallsFailDoesNotCrash() throws Exception {
        logIn();
        // Everything that starts calls, including opening the updates menu, runs inside
        // callsFailAfter.
        callsFailAfter(() -> {
            MainActivity activity = MainActivityTest.main("");
            activity.findViewById(R.id.linear_menu_update).performClick();
            MainActivityTest.shown(activity);
        });
    }

    @Test
    public void anExpiredSessionAnsweredWithAnHttpErrorOpensTheErrorScreen() throws Exception {
        logIn();
        // The regular backend is stopped to free port 18080 for the raw server below.
        backend.stop();
        // A backend that answers an expired session with HTTP 401 and no body.
        HttpServer expired = HttpServer.create(new InetSocketAddress("127.0.0.1", 18080), 0);
        expired.createContext("/", exchange -> {
            // A length of -1 tells HttpServer to send no response body.
            exchange.sendResponseHeaders(401, -1);
            exchange.close();
        });
        expired.start();
        try {
            MainActivity activity = MainActivityTest.main("");
            // getNextStartedActivity removes each intent it returns, so screens started earlier
            // are consumed while waiting for the error screen with title "Profile" and code 401.
            waitFor(() -> {
                Intent next = shadowOf(activity).getNextStartedActivity();
                return next != null && "Profile".equals(next.getStringExtra("title")) && next.getIntExtra("code", 0) == 401;
            });
        } finally {
            // Run in finally, so later tests get the regular backend back even when the wait
            // fails.
            expired.stop(0);
            backend = Backend.start(18080);
        }
    }

    @Test
    public void goingOfflineShowsTheCachedCountsAndSaysSo() {
        MainActivity activity = home();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline. The broadcast below lets the app's
        // connectivity receiver react to it.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The swipe-to-refresh being disabled marks that the offline handling has run.
        waitFor(() -> !activity.findViewById(R.id.swipe_layout_home).isEnabled());
        TextView snack = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("You are offline.", snack.getText().toString());
        // The count loaded before going offline stays on screen.
        assertEquals(" 6 active inquiries", text(activity, R.id.tv_inquiry_count_inquiry));
    }

    @Test
    public void theSurveyIsSentAndThenNoLongerOffered() throws Exception {
        MainActivity activity = home();
        // The survey card appears only after its own data arrives, so it is waited for separately.
        waitFor(() -> activity.findViewById(R.id.card_view_survey_monkey).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.btn_take_survey).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("NGP-TENANT-2026", intent.getStringExtra(SurveyMonkeyFragment.COLLECTOR_HASH));
        SurveyMonkeyFragment survey = Robolectric.buildActivity(SurveyMonkeyFragment.class, intent).setup().get();
        // Calls the success callback directly with a respondent id instead of going through the
        // survey page.
        survey.onFetchRespondentSuccess(new JSONObject("{\"respondent_id\": \"R-2077\"}"));
        waitFor(survey::isFinishing);
        // The backend records the respondent id on the first stored tenant.
        assertEquals("R-2077", Backend.stored("tenants").getAsJsonArray().get(0).getAsJsonObject().get("survey_respondent_id").getAsString());
        // Checks the first extra key of the intent the survey starts when it finishes.
        assertEquals("startMain", shadowOf(survey).getNextStartedActivity().getExtras().keySet().iterator().next());
        // A new main activity no longer shows the survey card.
        MainActivity again = MainActivityTest.main("");
        waitFor(() -> text(again, R.id.tv_inquiry_count_inquiry).length() > 0);
        assertEquals(View.GONE, again.findViewById(R.id.card_view_survey_monkey).getVisibility());
    }
}
