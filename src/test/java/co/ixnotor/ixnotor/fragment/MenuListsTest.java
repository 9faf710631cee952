/*
 * Tests the menu screens of MainActivity against the backend on port 18080. menu() logs in, opens
 * the main activity, clicks a menu entry, waits through MainActivityTest.shown and empties the
 * queue of started activities. filled() waits until a list holds an exact number of rows. The
 * tests cover announcement paging after a failed page call, leaving several menus before their
 * calls fail, updates opening their inquiry, a unit the server refuses, receipts, and selecting
 * and paying unpaid invoices. The last test includes an amount above the int range. withSeed
 * changes the backend's seed JSON for the code it runs.
 */
package co.ixnotor.ixnotor.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.StandInTest;
import co.ixnotor.ixnotor.activity.InquiryDetailActivity;
import co.ixnotor.ixnotor.activity.MainActivity;
import co.ixnotor.ixnotor.activity.MainActivityTest;
import co.ixnotor.ixnotor.activity.PaymentMethodActivity;
import co.ixnotor.ixnotor.activity.ReceiptDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class MenuListsTest extends StandInTest {
    private static MainActivity menu(int entry) {
        logIn();
        MainActivity activity = MainActivityTest.main("");
        activity.findViewById(entry).performClick();
        MainActivityTest.shown(activity);
        // Each call removes one started intent, so only intents started afterwards remain.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // screens started before this one, such as the launcher after login
        }
        return activity;
    }

    private static RecyclerView filled(MainActivity activity, int id, int rows) {
        RecyclerView list = activity.findViewById(id);
        // The count must be exact, so a list still waiting on a later page does not satisfy the
        // wait early.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    /** Ten more announcements, two pages of them. */
    private static void twelveAnnouncements(JsonObject seed) {
        // Copies the second seeded announcement ten times, with ids 3 to 12 and subjects "Notice
        // 3" to "Notice 12". The list then holds twelve announcements: ten on the first page and
        // two on the second.
        JsonArray announcements = seed.getAsJsonArray("announcements");
        for (int id = 3; id <= 12; id++) {
            // deepCopy gives each added announcement its own object, so setting its id and subject
            // leaves the original and the other copies unchanged.
            JsonObject more = announcements.get(1).getAsJsonObject().deepCopy();
            more.addProperty("announcement_id", String.valueOf(id));
            more.addProperty("subject", "Notice " + id);
            announcements.add(more);
        }
    }

    /** Scrolls the list by this much on a phone's screen and lets the request for more go. */
    private static void scroll(RecyclerView list, int by) {
        // The list is measured and laid out at an exact 1080 by 1600 so it has a height to scroll
        // within.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1600);
        list.scrollBy(0, by);
        // Idling the looper for 200 ms also runs tasks posted with a delay inside that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    @Test
    public void announcementsAskAgainForTheNextPageWhenItsCallFailed() throws Throwable {
        withSeed(MenuListsTest::twelveAnnouncements, () -> {
            MainActivity activity = menu(R.id.linear_menu_announcement);
            // Ten rows make up the first page.
            RecyclerView announcements = filled(activity, R.id.rv_announcement, 10);
            // With the server stopped, the request for the next page fails.
            backend.stop();
            // The large distance scrolls to the end of the list, which asks for the next page.
            scroll(announcements, 100000);
            waitForToast("Announcement\nCannot reach the server.");

            // The seed is applied again and the user logged in again before the list is scrolled
            // to ask a second time.
            withSeed(MenuListsTest::twelveAnnouncements, () -> {
                logIn();
                // A small scroll back is enough to make the list ask for the next page again.
                scroll(announcements, -100);
                // The second page comes after the first.
                waitFor(() -> announcements.getAdapter().getItemCount() == 12);
                RecyclerView shown = laidOut(announcements);
                assertEquals("Water supply maintenance", ((TextView) shown.getChildAt(shown.getChildCount() - 1).findViewById(R.id.tv_announcement_title)).getText().toString());
            });
        });
    }

    @Test
    public void leavingTheAnnouncementsUpdatesAndReceiptsBeforeTheirCallsFailDoesNotCrash() throws Exception {
        logIn();
        MainActivity activity = MainActivityTest.main("");
        // Four menu entries are opened one after another inside callsFailAfter, each waited for
        // with shown().
        callsFailAfter(() -> {
            activity.findViewById(R.id.linear_menu_announcement).performClick();
            MainActivityTest.shown(activity);
            activity.findViewById(R.id.linear_menu_update).performClick();
            MainActivityTest.shown(activity);
            activity.findViewById(R.id.linear_menu_receipt).performClick();
            MainActivityTest.shown(activity);
            activity.findViewById(R.id.linear_menu_setting).performClick();
            MainActivityTest.shown(activity);
        });
    }

    @Test
    public void updatesListTheUnitsNotificationsAndOpenTheirInquiry() {
        MainActivity activity = menu(R.id.linear_menu_update);
        RecyclerView updates = filled(activity, R.id.rv_update, 2);
        // Clicking the update starts InquiryDetailActivity. That intent is then built into the
        // screen, which must load work order WO-9003.
        HomeFragmentTest.clickRow(updates, R.id.tv_title, "Your housekeeping request WO-9003 is in progress.");
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(InquiryDetailActivity.class.getName(), detail.getComponent().getClassName());
        InquiryDetailActivity inquiry = Robolectric.buildActivity(InquiryDetailActivity.class, detail).setup().get();
        waitFor(() -> ((TextView) inquiry.findViewById(R.id.tv_wo_number)).getText().toString().equals("WO-9003"));
    }

    @Test
    public void aRefusedUnitGetsTheServersMessage() {
        logIn();
        // The tenant id is replaced after login, so the update request names unit 9999, which the
        // server refuses.
        new IxnotorPreference(org.robolectric.RuntimeEnvironment.getApplication()).saveTenantId("9999");
        MainActivity activity = MainActivityTest.main("");
        activity.findViewById(R.id.linear_menu_update).performClick();
        waitForToast("Unit 9999 does not belong to this account.");
        // The update list stays visible after the refusal.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rv_update).getVisibility());
    }

    @Test
    public void receiptsListTheUnitsReceiptsAndOpenOne() {
        MainActivity activity = menu(R.id.linear_menu_receipt);
        RecyclerView receipts = filled(activity, R.id.rv_receipt, 1);
        HomeFragmentTest.clickRow(receipts, R.id.tv_wo_number, "WO-2026-0412");
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReceiptDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void unpaidInvoicesAreSelectedAndTheirTotalPaid() {
        MainActivity activity = menu(R.id.linear_menu_billing);
        RecyclerView unpaid = filled(activity, R.id.rv_unpaid, 3);
        // The outstanding total covers all three unpaid invoices.
        assertEquals("Rp 2.100.000", ((TextView) activity.findViewById(R.id.tv_total_outstanding)).getText().toString());
        // Laying out creates the children that getChildAt reads below.
        laidOut(unpaid);
        ((CheckBox) unpaid.getChildAt(1).findViewById(R.id.cb_unpaid)).setChecked(true);
        // Checking only the second invoice selects 500.000 and shows the selected-total bar.
        TextView total = activity.findViewById(R.id.tv_total_selected);
        assertEquals("Rp 500.000", total.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relative_total_selected).getVisibility());
        ((CheckBox) activity.findViewById(R.id.cb_all_invoice)).setChecked(true);
        // Checking cb_all_invoice changes the selected total to 1.950.000.
        assertEquals("Rp 1.950.000", total.getText().toString());
        activity.findViewById(R.id.btn_pay_all).performClick();
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentMethodActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("invoiceUnpaidFragment", pay.getStringExtra("formPage"));
        // The amount to pay is passed as an int extra, 1950000 here, and the selection is kept in
        // MainActivity.addBillingInvoiceModelList.
        assertEquals(1950000, pay.getIntExtra("totalPayment", 0));
        assertEquals(2, MainActivity.addBillingInvoiceModelList.size());
    }

    @Test
    public void anUnpaidInvoicePastTheIntRangeOpensItsDetail() throws Throwable {
        // 3000000000 is above Integer.MAX_VALUE (2147483647), so the first invoice's outstanding
        // amount only fits in a long.
        withSeed(seed -> seed.getAsJsonArray("invoices").get(0).getAsJsonObject().addProperty("outstanding", 3000000000L), () -> {
            MainActivity activity = menu(R.id.linear_menu_billing);
            // Clicking the row by its invoice number opens the detail with invoiceId "7001"
            // instead of paying.
            HomeFragmentTest.clickRow(filled(activity, R.id.rv_unpaid, 3), R.id.tv_invoice_number, "INV/2026/11/0012");
            assertEquals("7001", shadowOf(activity).getNextStartedActivity().getStringExtra("invoiceId"));
            // getPrice keeps the full long value, with no wrap to a negative int.
            assertEquals(3000000000L, MainActivity.addBillingInvoiceModelList.get(0).getPrice());
        });
    }
}
