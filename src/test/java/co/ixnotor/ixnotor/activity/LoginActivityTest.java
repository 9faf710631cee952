/*
 * Covers sign-in by phone number and one-time code against the backend on port 18080. The cases
 * are the full path from the phone form through the code screen to the app's launcher, a wrong
 * code, a resent code, an empty phone, an unknown phone, an unreachable server, and the onboarding
 * pages above the form. login fills the phone field and taps the button. codeScreen opens the code
 * screen directly for PHONE, so code tests skip the phone step. Results are read from toasts,
 * started intents, IxnotorPreference and the backend's stored records.
 */
package co.ixnotor.ixnotor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import backend.Backend;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.StandInTest;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends StandInTest {
    /**
     * Returns right after the click. Anything the click triggers over the network has to be
     * awaited by the caller.
     */
    private static LoginActivity login(String phone) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone_number)).setText(phone);
        activity.findViewById(R.id.btn_login).performClick();
        return activity;
    }

    private static CodeOtpActivity codeScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CodeOtpActivity.class).putExtra("phoneNumber", PHONE);
        return Robolectric.buildActivity(CodeOtpActivity.class, intent).setup().get();
    }

    @Test
    public void phoneThenCodeLogsInKeepingTokenProfileAndTenant() {
        LoginActivity activity = login(PHONE);
        // The code screen starts only after the backend answers, so the test peeks without
        // consuming until an intent is queued, then takes it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CodeOtpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PHONE, next.getStringExtra("phoneNumber"));

        CodeOtpActivity codeOtp = Robolectric.buildActivity(CodeOtpActivity.class, next).setup().get();
        assertEquals("Enter the code we sent to " + PHONE + ".", ((TextView) codeOtp.findViewById(R.id.tv_code_sent)).getText().toString());
        ((EditText) codeOtp.findViewById(R.id.et_code)).setText("482913");
        codeOtp.findViewById(R.id.btn_verify).performClick();
        // The code screen finishes after a successful check, and the preference is read only then.
        waitFor(codeOtp::isFinishing);

        IxnotorPreference preference = new IxnotorPreference(codeOtp);
        // Only the token's length is fixed at 40 characters, since its value comes from the
        // backend.
        assertEquals(40, preference.getToken().length());
        assertEquals("Rina Hartono", preference.getDataProfile().getFullName());
        assertEquals("1021", preference.getTenantId());
        Intent launcher = codeOtp.getPackageManager().getLaunchIntentForPackage(codeOtp.getPackageName());
        // After verifying, the next activity is the launch activity of this package.
        assertEquals(launcher.getComponent(), shadowOf(codeOtp).getNextStartedActivity().getComponent());
    }

    @Test
    public void wrongCodeShowsTheBackendsRefusalAndKeepsNoToken() {
        CodeOtpActivity codeOtp = codeScreen();
        ((EditText) codeOtp.findViewById(R.id.et_code)).setText("000000");
        codeOtp.findViewById(R.id.btn_verify).performClick();

        waitForToast("The one-time code is not valid.");
        // A refused code leaves the screen open and stores no token.
        assertFalse(codeOtp.isFinishing());
        assertNull(new IxnotorPreference(codeOtp).getToken());
    }

    @Test
    public void resendSendsANewCodeToThePhone() {
        JsonElement before = Backend.stored("sent_codes");
        // sent_codes may not exist yet, and then the count starts at 0. The new code must be the
        // entry at index sentBefore: with 3 earlier codes, there are 4 afterwards and the new one
        // is at index 3.
        int sentBefore = before == null ? 0 : before.getAsJsonArray().size();
        codeScreen().findViewById(R.id.tv_resend).performClick();

        waitForToast("sent to " + PHONE);
        JsonArray sent = Backend.stored("sent_codes").getAsJsonArray();
        assertEquals(sentBefore + 1, sent.size());
        assertEquals(PHONE, sent.get(sentBefore).getAsJsonObject().get("phone").getAsString());
    }

    @Test
    public void emptyPhoneShowsTheValidationMessageWithoutACall() {
        LoginActivity activity = login("");

        // An empty phone is refused before any request. The toast joins a title and a reason with
        // a newline, and no activity starts.
        assertEquals("Login failed\nEnter your phone number.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void unknownPhoneShowsTheServersMessage() {
        login("089999999999");

        waitForToast("The phone number 089999999999 is not registered.");
    }

    @Test
    public void failedCallShowsTheServerUnreachableMessage() throws Exception {
        // Stopping the shared backend makes the login call fail, which must produce the
        // unreachable-server toast.
        backend.stop();
        try {
            login(PHONE);
            waitForToast("Cannot reach the server.");
        } finally {
            // The restart sits in finally, so it runs even when the assertion fails and later
            // tests still have a server on 18080.
            backend = Backend.start(18080);
        }
    }

    @Test
    public void onboardingPagesShowInOrderAboveTheForm() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_on_boarding);
        String[] titles = {"Your building in your hand", "Ask for anything", "Pay and plan"};

        assertEquals(3, pager.getAdapter().getCount());
        for (int page = 0; page < titles.length; page++) {
            // Moves to the page without animation, then idles the main looper so the pager
            // attaches that page's fragment. instantiateItem returns the fragment, and its first
            // child must show the page's title.
            pager.setCurrentItem(page, false);
            shadowOf(Looper.getMainLooper()).idle();
            Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, page);
            assertEquals(titles[page], ((TextView) ((ViewGroup) fragment.getView()).getChildAt(0)).getText().toString());
        }
    }
}
