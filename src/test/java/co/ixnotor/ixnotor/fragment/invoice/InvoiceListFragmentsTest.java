package co.ixnotor.ixnotor.fragment.invoice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import backend.Billing;
import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.StandInTest;
import co.ixnotor.ixnotor.activity.InvoiceDetailActivity;
import co.ixnotor.ixnotor.activity.InvoicePaymentHistoryActivity;
import co.ixnotor.ixnotor.activity.PayInvoiceActivity;

@RunWith(RobolectricTestRunner.class)
public class InvoiceListFragmentsTest extends StandInTest {
    private AppCompatActivity host;

    /** The tests settle the seeded payments differently. */
    @Before
    public void setUp() throws Exception {
        backend.stop();
        backend = Backend.start(18080);
        logIn();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** Shows the tab in an activity as the invoice pager does and waits for its rows. */
    private RecyclerView show(Fragment fragment, int list, int rows) {
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView recyclerView = host.findViewById(list);
        waitFor(() -> recyclerView.getChildCount() == rows);
        return recyclerView;
    }

    private static String text(RecyclerView recyclerView, int row, int id) {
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
        assertEquals(View.VISIBLE, paid.getChildAt(0).findViewById(R.id.iv_read).getVisibility());

        paid.getChildAt(0).findViewById(R.id.card_item).performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(InvoiceDetailActivity.class.getName(), detail.getComponent().getClassName());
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
        assertEquals("AW9003", pay.getStringExtra("eId"));
        assertEquals("", pay.getStringExtra("formPage"));
    }

    @Test
    public void paidTabShowsTheInvoiceOnceFinanceConfirmsItsPayment() {
        Billing.confirmPayment("9003");

        RecyclerView paid = show(new InvoicePaidFragment(), R.id.rv_paid, 2);
        assertEquals("INV/2026/11/0020", text(paid, 1, R.id.tv_invoice_number));
    }

    @Test
    public void rejectedPaymentShowsInTheAwaitingTabAndItsInvoiceShowsTheReason() {
        Billing.rejectPayment("9003", "The amount is short.");

        RecyclerView awaiting = show(new InvoiceAwaitingFragment(), R.id.rv_awaiting, 1);
        assertEquals("Payment rejected", text(awaiting, 0, R.id.tv_status));
        Intent intent = openFirstRow(awaiting);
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
        backend.stop();
        try {
            show(new InvoicePaidFragment(), R.id.rv_paid, 0);
            waitForToast("Cannot reach the server.");
        } finally {
            backend = Backend.start(18080);
        }
    }
}
