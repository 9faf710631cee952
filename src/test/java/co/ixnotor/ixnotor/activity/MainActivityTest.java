/*
 * Tests the main screen's menu. Each entry must put its fragment into frame_container and set the
 * toolbar title. The billing entry must depend on the profile's enableInvoice value, and the
 * startMain extra must choose the first fragment. main and mainScreen build the activity with
 * camera and storage permissions granted, and they are public static so other tests can reuse
 * them. shown settles the main looper before reading the current fragment.
 */
package co.ixnotor.ixnotor.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.cloud.response.profile.DataProfileResponse;
import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.StandInTest;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends StandInTest {
    /** The main screen as started with this extra, the permissions it asks for already granted. */
    public static MainActivity main(String startMain) {
        return mainScreen(startMain).get();
    }

    /** Its controller, which pauses and resumes it as the user leaves the app and comes back. */
    public static ActivityController<MainActivity> mainScreen(String startMain) {
        // Permissions are granted before the activity is built, so setup runs with both already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("startMain", startMain);
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    public static Fragment shown(MainActivity activity) {
        // Fragment transactions are posted to the main looper, so it is idled first. Without this,
        // the previous fragment could still be the one found.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    @Test
    public void everyMenuEntryShowsItsScreen() {
        logIn();
        MainActivity activity = main("");
        assertEquals("HomeFragment", shown(activity).getClass().getSimpleName());
        // The home screen hides the toolbar, while every other entry below shows it with its own
        // title.
        assertEquals(View.GONE, activity.findViewById(R.id.relative_toolbar).getVisibility());
        // Each row holds the menu view id, the simple name of the expected fragment class, and the
        // toolbar title.
        Object[][] entries = {
                {R.id.linear_menu_inquiries, "ListInquiryFragment", "Inquiries"},
                {R.id.linear_menu_helpdesk, "HelpdeskFragment", "Helpdesk"},
                {R.id.linear_menu_my_property, "MyPropertyFragment", "My Property"},
                {R.id.linear_menu_billing, "BillingInvoiceFragment", "Invoices"},
                {R.id.linear_menu_receipt, "ReceiptFragment", "Receipts"},
                {R.id.relative_menu_visitor, "HomeVisitorFragment", "Visitors"},
                {R.id.linear_menu_information, "InformationFragment", "Information"},
                {R.id.linear_menu_announcement, "AnnouncementFragment", "Announcements"},
                {R.id.linear_menu_update, "UpdateFragment", "Updates"},
                {R.id.linear_menu_setting, "SettingFragment", "Settings"},
        };
        for (Object[] entry : entries) {
            // The entries are clicked in sequence on one activity, so each switch starts from the
            // fragment the previous entry left, not from home.
            activity.findViewById((int) entry[0]).performClick();
            assertEquals(entry[1], shown(activity).getClass().getSimpleName());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.relative_toolbar).getVisibility());
            assertEquals(entry[2], activity.tvTitle.getText().toString());
        }
        activity.findViewById(R.id.linear_menu_home).performClick();
        assertEquals("HomeFragment", shown(activity).getClass().getSimpleName());
    }

    @Test
    public void billingShowsTheInvoicesOnlyWhenTheProfileEnablesThem() {
        logIn();
        IxnotorPreference preference = new IxnotorPreference(RuntimeEnvironment.getApplication());
        // Only the string "1" enables the invoice list. "0", "true" and a null field all fall back
        // to BillingFragment.
        String[][] rules = {{"1", "BillingInvoiceFragment"}, {"0", "BillingFragment"}, {"true", "BillingFragment"}, {null, "BillingFragment"}};
        for (String[] rule : rules) {
            // The stored profile is turned into a JsonObject to change the single field, saved
            // back, and a fresh main screen is built so it sees the saved value.
            JsonObject profile = new Gson().toJsonTree(preference.getDataProfile()).getAsJsonObject();
            profile.addProperty("enableInvoice", rule[0]);
            preference.saveProfile(new Gson().fromJson(profile, DataProfileResponse.class));
            MainActivity activity = main("");
            activity.findViewById(R.id.linear_menu_billing).performClick();
            // The input value is the assertion message, so a failure names the case that broke.
            assertEquals(rule[0], rule[1], shown(activity).getClass().getSimpleName());
        }
    }

    @Test
    public void startMainPicksTheFirstScreen() {
        logIn();
        assertEquals("ListInquiryFragment", shown(main("inquiryList")).getClass().getSimpleName());
        // "inquiryList" opens the inquiries, "23" opens the helpdesk, and null falls back to home.
        assertEquals("HelpdeskFragment", shown(main("23")).getClass().getSimpleName());
        assertEquals("HomeFragment", shown(main(null)).getClass().getSimpleName());
    }
}
