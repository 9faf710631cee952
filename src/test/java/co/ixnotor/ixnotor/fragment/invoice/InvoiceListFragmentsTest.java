/*
 * Robolectric tests of the billing tabs in two setups: a tab fragment added alone to a plain
 * AppCompatActivity through show(), and the full main screen reached through its side menu. Before
 * each test, setUp restarts the Backend, logs in and builds the plain host. Billing.confirmPayment
 * and Billing.rejectPayment change the payments a test starts from. Several tests open a screen,
 * leave it and only then let server calls fail through callsFailAfter; they pass when nothing
 * crashes and, in one case, when no dialog appears.
 */
package co.ixnotor.ixnotor.fragment.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.Consumer;

import backend.Backend;
import backend.Billing;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.cloud.response.profile.DataProfileResponse;
import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.StandInTest;
import co.ixnotor.ixnotor.activity.InvoiceDetailActivity;
import co.ixnotor.ixnotor.activity.InvoicePaymentHistoryActivity;
import co.ixnotor.ixnotor.activity.MainActivity;
import co.ixnotor.ixnotor.activity.MainActivityTest;
import co.ixnotor.ixnotor.activity.PayInvoiceActivity;
import co.ixnotor.ixnotor.activity.PaymentMethodActivity;

@RunWith(RobolectricTestRunner.class)
public class InvoiceListFragmentsTest extends StandInTest {
    /**
     * Hosts single tab fragments; its shadow records the activities that tapped rows start.
     */
    private AppCompatActivity host;

    /** The tests settle the seeded payments differently. */
    @Before
    public void setUp() throws Exception {
        // The server is started again for each test, so a payment confirmed or rejected in one
        // test does not carry into the next.
        backend.stop();
        backend = Backend.start(18080);
        logIn();
        // Built after logIn so the fragments added to it load with a session.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** Shows the tab in an activity as the invoice pager does and waits for its rows. */
    private RecyclerView show(Fragment fragment, int list, int rows) {
        // commitNow attaches the fragment at once, so its list exists for the lookup on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView recyclerView = host.findViewById(list);
        // This counts laid-out children, not adapter items; with rows 0 the wait passes at once if
        // nothing is drawn.
        waitFor(() -> recyclerView.getChildCount() == rows);
        return recyclerView;
    }

    private static String text(RecyclerView recyclerView, int row, int id) {
        // getChildAt reads a laid-out child, so row must be a position currently on screen.
        return ((TextView) recyclerView.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void paidTabListsTheTenantsPaidInvoicesAndOpensDetailAndReceipts() {
        RecyclerView paid = show(new InvoicePaidFragment(), R.id.rv_paid, 1);

        assertEquals("INV/2026/10/0008", text(paid, 0, R.id.tv_invoice_number));
        assertEquals("Service Charge October 2026", text(paid, 0, R.id.tv_title));
        assertEquals("Billed to Rina Hartono", text(paid, 0, R.id.tv_bill_to));
        assertEquals("31 Oct 2026", text(paid, 0, R.id.tv_date));
        assertEquals("Rp 1.250.000", text(paid, 0, R.id.tv_total));
        // iv_read is visible while the invoice is unread; opening the detail hides it, as checked
        // below.
        assertEquals(View.VISIBLE, paid.getChildAt(0).findViewById(R.id.iv_read).getVisibility());

        paid.getChildAt(0).findViewById(R.id.card_item).performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(InvoiceDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The extra carries the invoice's id, not its printed invoice number.
        assertEquals("7003", detail.getStringExtra("invoiceId"));
        assertEquals(View.GONE, paid.getChildAt(0).findViewById(R.id.iv_read).getVisibility());

        paid.getChildAt(0).findViewById(R.id.btn_view_receipt).performClick();
        Intent receipts = shadowOf(host).getNextStartedActivity();
        assertEquals(InvoicePaymentHistoryActivity.class.getName(), receipts.getComponent().getClassName());
        assertEquals("7003", receipts.getStringExtra("invoiceId"));
    }

    @Test
    public void awaitingTabListsPaymentsWaitingAndOpensThePayment() {
        RecyclerView awaiting = show(new InvoiceAwaitingFragment(), R.id.rv_awaiting, 1);

        assertEquals("Waiting for payment", text(awaiting, 0, R.id.tv_status));
        assertEquals("Bank Transfer, 2026-11-10 08:05:00", text(awaiting, 0, R.id.tv_title));
        assertEquals("Rp 150.000", text(awaiting, 0, R.id.tv_total));

        awaiting.getChildAt(0).findViewById(R.id.card_item).performClick();
        Intent pay = shadowOf(host).getNextStartedActivity();
        assertEquals(PayInvoiceActivity.class.getName(), pay.getComponent().getClassName());
        // Awaiting rows start the payment screen with the payment's id in eId and an empty
        // formPage, not with an invoiceId.
        assertEquals("AW9003", pay.getStringExtra("eId"));
        assertEquals("", pay.getStringExtra("formPage"));
    }

    @Test
    public void paidTabShowsTheInvoiceOnceFinanceConfirmsItsPayment() {
        // Confirming payment 9003 moves its invoice into the paid tab, which then has two rows,
        // the new one second.
        Billing.confirmPayment("9003");

        RecyclerView paid = show(new InvoicePaidFragment(), R.id.rv_paid, 2);
        assertEquals("INV/2026/11/0020", text(paid, 1, R.id.tv_invoice_number));
    }

    @Test
    public void rejectedPaymentShowsInTheAwaitingTabAndItsInvoiceShowsTheReason() {
        // A rejected payment stays in the awaiting tab with a different status, and its invoice
        // carries the reason as a note.
        Billing.rejectPayment("9003", "The amount is short.");

        RecyclerView awaiting = show(new InvoiceAwaitingFragment(), R.id.rv_awaiting, 1);
        assertEquals("Payment rejected", text(awaiting, 0, R.id.tv_status));
        Intent intent = openFirstRow(awaiting);
        // The payment screen is built from the intent the row started, so it receives the same
        // extras the app would pass.
        PayInvoiceActivity payment = Robolectric.buildActivity(PayInvoiceActivity.class, intent).setup().get();
        RecyclerView invoices = payment.findViewById(R.id.rv_payment_summary);
        waitFor(() -> invoices.getChildCount() == 1);
        assertEquals("Rejected", text(invoices, 0, R.id.tv_status));
        assertEquals("The amount is short.", text(invoices, 0, R.id.tv_note));
    }

    private Intent openFirstRow(RecyclerView list) {
        list.getChildAt(0).findViewById(R.id.card_item).performClick();
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void serverFailureShowsTheServerUnreachableMessage() throws Exception {
        // With the server down, the paid tab's load fails; the server is started again in finally,
        // because the next setUp stops the field's server.
        backend.stop();
        try {
            // With rows 0 the wait inside show returns at once, so the toast is the real check.
            show(new InvoicePaidFragment(), R.id.rv_paid, 0);
            waitForToast("Cannot reach the server.");
        } finally {
            backend = Backend.start(18080);
        }
    }

    /** The main screen once its home has had every answer. */
    private static ActivityController<MainActivity> mainScreen() {
        // settle lets the home's calls finish before a test opens billing.
        ActivityController<MainActivity> main = MainActivityTest.mainScreen("");
        settle();
        return main;
    }

    /** Taps the side menu's entry. */
    private static MainActivity menu(MainActivity activity, int entry) {
        // Returns the same activity so taps can be chained; shown waits until the new page is on
        // screen.
        activity.findViewById(entry).performClick();
        MainActivityTest.shown(activity);
        return activity;
    }

    /**
     * Selects the billing tab at position by tapping its tab view; 0 is the first tab.
     */
    private static void tab(MainActivity activity, int position) {
        ((TabLayout) activity.findViewById(R.id.tab_layout_invoice)).getTabAt(position).view.performClick();
        MainActivityTest.shown(activity);
    }

    /** Opens billing while the server holds every answer, does this there, goes home, and then lets the calls fail. */
    private static void leftBeforeTheCallsFail(Consumer<MainActivity> then) throws Exception {
        // The main screen settles while the server still answers, so only the calls billing starts
        // are made to fail.
        MainActivity activity = mainScreen().get();
        callsFailAfter(() -> {
            then.accept(menu(activity, R.id.linear_menu_billing));
            menu(activity, R.id.linear_menu_home);
        });
    }

    @Test
    public void tabsLeftBeforeTheirListsFailDoNotCrash() throws Exception {
        // Position 2 opens the third tab, whose load is still pending when home is opened.
        leftBeforeTheCallsFail(activity -> tab(activity, 2));
    }

    @Test
    public void billingLeftBeforeItsListFailsDoesNotCrash() throws Exception {
        IxnotorPreference preference = new IxnotorPreference(RuntimeEnvironment.getApplication());
        // The stored profile is round-tripped through a JsonObject to set enableInvoice to "0" and
        // saved back, so billing opens with invoices turned off.
        JsonObject profile = new Gson().toJsonTree(preference.getDataProfile()).getAsJsonObject();
        profile.addProperty("enableInvoice", "0");
        preference.saveProfile(new Gson().fromJson(profile, DataProfileResponse.class));
        leftBeforeTheCallsFail(activity -> assertEquals("Billing", activity.tvTitle.getText().toString()));
    }

    @Test
    public void invoicesLeftForHomeDoNotLoadAgainWhenTheAppComesBack() {
        ActivityController<MainActivity> main = mainScreen();
        RecyclerView unpaid = menu(main.get(), R.id.linear_menu_billing).findViewById(R.id.rv_unpaid);
        waitFor(() -> unpaid.getAdapter() != null);
        menu(main.get(), R.id.linear_menu_home);
        // Earlier dialogs are cleared, so any dialog found after resume came from the resume
        // itself.
        ShadowDialog.reset();
        main.pause().resume();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void selectAllAfterAFailedLoadSelectsNothing() throws Exception {
        MainActivity activity = mainScreen().get();
        // The server stops after the home has settled, so only billing's load fails.
        backend.stop();
        try {
            menu(activity, R.id.linear_menu_billing);
            waitForToast("Cannot reach the server.");
            activity.findViewById(R.id.cb_all_invoice).performClick();
            // With no rows loaded, select-all leaves the selected total at zero.
            assertEquals("Rp 0", ((TextView) activity.findViewById(R.id.tv_total_selected)).getText().toString());
        } finally {
            backend = Backend.start(18080);
        }
    }

    /** Pulls the list down: what the layout runs once the pull is far enough. */
    private static void pull(SwipeRefreshLayout layout) {
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(layout, "mListener")).onRefresh();
    }

    @Test
    public void awaitingRefreshedOnceFinanceConfirmsThePaymentIsEmpty() {
        // No settle here; the billing tab's own wait covers loading.
        MainActivity activity = menu(MainActivityTest.main(""), R.id.linear_menu_billing);
        // Position 1 is the awaiting tab.
        tab(activity, 1);
        RecyclerView awaiting = activity.findViewById(R.id.rv_awaiting);
        waitFor(() -> awaiting.getAdapter() != null && awaiting.getAdapter().getItemCount() == 1);
        Billing.confirmPayment("9003");
        // Runs the refresh listener directly, so the awaiting list asks the server again after the
        // confirmation.
        pull(activity.findViewById(R.id.swipe_refresh_layout_awaiting));
        waitFor(() -> awaiting.getAdapter().getItemCount() == 0);
    }

    @Test
    public void unpaidInvoicesAllPaidLeaveTheListWhenTheUserComesBack() {
        ActivityController<MainActivity> main = MainActivityTest.mainScreen("");
        MainActivity activity = menu(main.get(), R.id.linear_menu_billing);
        RecyclerView unpaid = activity.findViewById(R.id.rv_unpaid);
        // Three unpaid invoices must be loaded before select-all has anything to pick.
        waitFor(() -> unpaid.getAdapter() != null && unpaid.getAdapter().getItemCount() == 3);
        activity.findViewById(R.id.cb_all_invoice).performClick();
        activity.findViewById(R.id.btn_pay_all).performClick();
        // Pay-all starts the payment method screen, which is built here from the recorded intent.
        PaymentMethodActivity methods = Robolectric.buildActivity(PaymentMethodActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView list = methods.findViewById(R.id.rv_payment_method);
        waitFor(() -> list.getChildCount() == 3);
        // Choosing the first of the three methods starts the payment screen.
        list.getChildAt(0).findViewById(R.id.linearPaymentMethodItem).performClick();
        waitFor(() -> shadowOf(methods).peekNextStartedActivity() != null);
        // Building the payment screen creates the payment; the stored list then grows to four, and
        // index 3 is the new payment.
        Robolectric.buildActivity(PayInvoiceActivity.class, shadowOf(methods).getNextStartedActivity()).setup();
        waitFor(() -> Backend.stored("invoice_payments").getAsJsonArray().size() == 4);
        JsonArray payments = Backend.stored("invoice_payments").getAsJsonArray();
        Billing.confirmPayment(payments.get(3).getAsJsonObject().get("payment_id").getAsString());
        // Payment 9003 is also confirmed; the list is expected to be empty only after both
        // confirmations.
        Billing.confirmPayment("9003");

        // Pausing and resuming makes the unpaid list reload, which should now be empty with a zero
        // outstanding total.
        main.pause().resume();
        waitFor(() -> unpaid.getAdapter().getItemCount() == 0);
        assertEquals("Rp 0", ((TextView) activity.findViewById(R.id.tv_total_outstanding)).getText().toString());
    }
}
