/*
 * Robolectric tests of where the splash screen sends the user. A fresh user goes through login and
 * code check back to the launcher and then the main screen. A logged-in user goes to the main
 * screen. An empty token goes to login. A stale token reaches the main screen, which asks the user
 * to log in again. A tapped notification goes back through the splash screen to the detail screen
 * its data names.
 */
package co.ixnotor.ixnotor.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationPayload;

import com.google.gson.JsonArray;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.Backend;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.util.notification.NotificationOpenedOneSignalHandler;
import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.StandInTest;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest extends StandInTest {
    /** The splash screen after its half-second wait: the screen it started. */
    private static Intent routed(Intent intent) {
        // The splash screen routes only after a delay, so the main looper is idled for 600 ms,
        // past that half second. The result is null if nothing was started.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return shadowOf(splash).getNextStartedActivity();
    }

    /** A tapped notification with this data (null: none), opened by the app's one handler: the splash intent it starts. */
    private static Intent tapped(NotificationOpenedOneSignalHandler handler, String data) throws JSONException {
        // Builds a notification open result by hand: an Opened action and a payload whose
        // additionalData is the parsed JSON, or null.
        OSNotificationOpenResult result = new OSNotificationOpenResult();
        result.action = new OSNotificationAction();
        result.action.type = OSNotificationAction.ActionType.Opened;
        result.notification = new OSNotification();
        result.notification.payload = new OSNotificationPayload();
        result.notification.payload.additionalData = data == null ? null : new JSONObject(data);
        handler.notificationOpened(result);
        // The handler starts the splash screen from the application context, so the intent is read
        // from the application's shadow rather than from an activity's.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aNewUserGoesFromTheLauncherThroughLoginToTheMainScreen() {
        Application application = RuntimeEnvironment.getApplication();
        Intent launcher = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        // With no login yet, the launcher intent reaches the login screen.
        Intent login = routed(launcher);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        LoginActivity loginScreen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        ((EditText) loginScreen.findViewById(R.id.et_phone_number)).setText(PHONE);
        loginScreen.findViewById(R.id.btn_login).performClick();
        waitFor(() -> shadowOf(loginScreen).peekNextStartedActivity() != null);
        CodeOtpActivity codeScreen = Robolectric.buildActivity(CodeOtpActivity.class, shadowOf(loginScreen).getNextStartedActivity()).setup().get();
        // The code to type is taken from the newest entry the backend recorded in "sent_codes".
        JsonArray codes = Backend.stored("sent_codes").getAsJsonArray();
        ((EditText) codeScreen.findViewById(R.id.et_code)).setText(codes.get(codes.size() - 1).getAsJsonObject().get("code").getAsString());
        codeScreen.findViewById(R.id.btn_verify).performClick();
        // Verifying finishes the code screen and restarts the launcher component. The splash
        // screen then sees the saved token and routes to the main screen.
        waitFor(codeScreen::isFinishing);
        Intent restart = shadowOf(codeScreen).getNextStartedActivity();
        assertEquals(launcher.getComponent(), restart.getComponent());
        Intent main = routed(restart);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity mainScreen = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Idling lets the main screen's fragment transaction commit before the frame container is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("HomeFragment", mainScreen.getSupportFragmentManager().findFragmentById(R.id.frame_container).getClass().getSimpleName());
    }

    @Test
    public void aLoggedInUserGoesToTheMainScreen() {
        logIn();
        Intent next = routed(new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The main screen is started with an empty "startMain" extra, the same value the
        // notification cases without a target expect.
        assertEquals("", next.getStringExtra("startMain"));
    }

    @Test
    public void aLoggedOutTokenGoesToLogin() {
        // An empty saved token counts as logged out, so routing goes to login.
        new IxnotorPreference(RuntimeEnvironment.getApplication()).saveToken("");
        assertEquals(LoginActivity.class.getName(), routed(new Intent()).getComponent().getClassName());
    }

    @Test
    public void aStaleTokenAsksToLogInAgainAndLeadsToLogin() {
        logIn();
        // A non-empty token looks logged in, so the splash screen still picks the main screen. The
        // server's refusal only surfaces there, as the session-expired dialog.
        new IxnotorPreference(RuntimeEnvironment.getApplication()).saveToken("stale");
        Intent main = routed(new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class));
        Robolectric.buildActivity(MainActivity.class, main).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Your session has expired. Please log in again.", ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        // The positive button starts the launcher from the application context. Routing it again
        // then reaches login.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent launcher = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), routed(launcher).getComponent().getClassName());
    }

    @Test
    public void aTappedNotificationOpensTheScreenItsDataNames() throws JSONException {
        logIn();
        // Each case holds the notification data, the expected screen, the extra to read and its
        // expected value. requestTypeId 13 or 23 separates inquiry from helpdesk, and "from":
        // "chat" picks chat for the same inquiry. A post without post_id, an empty object and no
        // data at all each fall back to the main screen.
        String[][] cases = {
                {"{\"inquiry\": \"9002\", \"requestTypeId\": \"13\"}", InquiryDetailActivity.class.getName(), "inquiryId", "9002"},
                {"{\"inquiry\": \"9006\", \"requestTypeId\": \"23\"}", HelpdeskDetailActivity.class.getName(), "inquiryId", "9006"},
                {"{\"inquiry\": \"9002\", \"from\": \"chat\"}", ChatActivity.class.getName(), "inquiryId", "9002"},
                {"{\"adsId\": \"1\"}", PromoDetailActivity.class.getName(), "id_product", "1"},
                {"{\"visitorId\": \"1\"}", VisitorDetailActivity.class.getName(), "visitorId", "1"},
                {"{\"announcementId\": \"2\"}", AnnouncementDetailActivity.class.getName(), "announcementId", "2"},
                {"{\"invoiceId\": \"7001\"}", InvoiceDetailActivity.class.getName(), "invoiceId", "7001"},
                {null, MainActivity.class.getName(), "startMain", ""},
                {"{\"type\": \"post\", \"post_id\": \"3\"}", CommunityFeedsDetailActivity.class.getName(), "feedId", "3"},
                {"{\"type\": \"post\"}", MainActivity.class.getName(), "startMain", ""},
                {"{}", MainActivity.class.getName(), "startMain", ""},
        };
        // One handler serves all cases. Each tapped call takes its started intent from the queue,
        // so no case sees the previous one's intent.
        NotificationOpenedOneSignalHandler handler = new NotificationOpenedOneSignalHandler(RuntimeEnvironment.getApplication());
        for (String[] test : cases) {
            Intent splash = tapped(handler, test[0]);
            assertEquals(SplashScreenActivity.class.getName(), splash.getComponent().getClassName());
            Intent next = routed(splash);
            // The case's data is the failure message, so a failing assertion names the case that
            // broke.
            assertEquals(test[0], test[1], next.getComponent().getClassName());
            assertEquals(test[0], test[3], next.getStringExtra(test[2]));
        }
    }
}
