/*
 * Robolectric tests of paying invoices against a local backend on port 18080. Each test goes from
 * the payment method list to the pay screen. The e-wallet path adds a channel fee and leaves the
 * invoice unpaid and in the awaiting tab. The virtual-account path charges the sum of the checked
 * unpaid invoices. The bank-transfer path ends in a photo of the slip. A second payment for an
 * invoice that already has one waiting is refused. Results are read back from the backend's stored
 * payment records.
 */
package co.ixnotor.ixnotor.activity;

import static co.ixnotor.ixnotor.activity.InvoiceDetailActivityTest.invoice;
import static co.ixnotor.ixnotor.activity.InvoiceDetailActivityTest.rows;
import static co.ixnotor.ixnotor.activity.InvoiceDetailActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import backend.Backend;
import co.ixnotor.base.IxnotorApp;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.cloud.response.invoicelist.BillingInvoiceResponse;
import co.ixnotor.cloud.response.invoicelist.DataBillingInvoiceResponse;
import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.StandInTest;
import co.ixnotor.ixnotor.fragment.invoice.InvoiceAwaitingFragment;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest extends StandInTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Each test pays from the seeded invoices. */
    @Before
    public void setUp() throws Exception {
        // The backend is restarted before each test so every test starts from the seeded data, not
        // from the payments earlier tests wrote. Without the restart, lastPayment and the record
        // count checked at the end of the file would depend on test order.
        backend.stop();
        // The port must stay 18080, because the checkout link asserted in the e-wallet test is
        // expected on this same host and port.
        backend = Backend.start(18080);
        logIn();
    }

    /**
     * Builds the payment method screen from the intent and checks, through rows, that its method
     * list has the given number of entries. Every test here expects 3: row 0 leads to the virtual
     * account, row 1 to the e-wallet and row 2 to the bank transfer.
     */
    private static PaymentMethodActivity paymentMethods(Intent intent, int methods) {
        PaymentMethodActivity activity = Robolectric.buildActivity(PaymentMethodActivity.class, intent).setup().get();
        rows(activity, R.id.rv_payment_method, methods);
        return activity;
    }

    /**
     * Builds the intent the invoice detail screen sends for a single invoice. The "invoiceDetail"
     * form page selects the one-invoice path, while "invoiceUnpaidFragment" in the virtual-account
     * test selects the checked-invoices path. totalPayment is a whole rupiah amount, for example
     * 1450000 shown as Rp 1.450.000.
     */
    private static Intent payOne(String invoiceId, String number, int total) {
        return new Intent(RuntimeEnvironment.getApplication(), PaymentMethodActivity.class).putExtra("formPage", "invoiceDetail")
                .putExtra("invoiceId", invoiceId).putExtra("invoiceNumber", number).putExtra("invoiceTitle", "Invoice").putExtra("totalPayment", total);
    }

    /** Taps a payment method and opens the screen it starts. */
    private static PayInvoiceActivity choose(Activity methods, int row) {
        ((RecyclerView) methods.findViewById(R.id.rv_payment_method)).getChildAt(row).findViewById(R.id.linearPaymentMethodItem).performClick();
        // The click may start the next screen only after posted work runs, so the test polls with
        // peek, which leaves the intent queued. It then takes the intent with get, so the intent
        // is not read again by a later check.
        waitFor(() -> shadowOf(methods).peekNextStartedActivity() != null);
        Intent next = shadowOf(methods).getNextStartedActivity();
        assertEquals(PayInvoiceActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(PayInvoiceActivity.class, next).setup().get();
    }

    /**
     * Returns the newest payment record, the one the action under test should have written. It
     * throws an index error if the stored list is empty.
     */
    private static JsonObject lastPayment() {
        JsonArray payments = Backend.stored("invoice_payments").getAsJsonArray();
        return payments.get(payments.size() - 1).getAsJsonObject();
    }

    @Test
    public void eWalletChargeAddsTheChannelFeeIsRecordedUnpaidAndShowsInTheAwaitingTab() {
        PaymentMethodActivity methods = paymentMethods(payOne("7001", "INV/2026/11/0012", 1450000), 3);
        assertEquals("Rp 1.450.000", text(methods.getWindow().getDecorView(), R.id.tv_total_payment));
        // A single-invoice payment puts exactly one row in the summary, and that row carries the
        // invoice number.
        assertEquals("INV/2026/11/0012", text(rows(methods, R.id.rv_payment_summary, 1).getChildAt(0), R.id.tv_invoice_id));

        PayInvoiceActivity pay = choose(methods, 1);
        View screen = pay.getWindow().getDecorView();
        // The e-wallet screen lists two channels, and channel 0 is stored as "OVO". Checking it
        // adds the fee: 1,450,000 + 21,750 = 1,471,750.
        rows(pay, R.id.rv_payment_method_xendit, 2).getChildAt(0).findViewById(R.id.rb_check).performClick();
        assertEquals("Rp 21.750", text(screen, R.id.tv_admin_fee));
        assertEquals("Rp 1.471.750", text(screen, R.id.tv_total_payment_xendit));
        pay.findViewById(R.id.btn_pay_now).performClick();

        // The payment request is made asynchronously, so the test polls the status text rather
        // than asserting right after the click.
        waitFor(() -> text(screen, R.id.tv_status).equals("Payment request created. Waiting for payment."));
        // Paying opens a checkout link on the backend started in setUp, which is why the port
        // there must match.
        assertTrue(shadowOf(pay).getNextStartedActivity().getDataString().startsWith("http://127.0.0.1:18080/checkout/XND-"));
        JsonObject payment = lastPayment();
        assertEquals("OVO", payment.get("payment_method").getAsString());
        // The stored amount is the invoice total plus the channel fee, not the bare invoice total.
        assertEquals(1471750, payment.get("amount").getAsLong());
        assertEquals("0", payment.get("status_confirm").getAsString());
        // Creating the request leaves status_confirm at "0" and the invoice "unpaid"; nothing is
        // marked paid until the payment is confirmed.
        assertEquals("unpaid", invoice("7001").getAsJsonObject().get("status").getAsString());

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The awaiting fragment is hosted in a bare activity. commitNow gives it a view before
        // rows looks for its list.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new InvoiceAwaitingFragment()).commitNow();
        RecyclerView awaiting = rows(host, R.id.rv_awaiting, 2);
        // Row 0 of the two awaiting rows is the new charge, shown with the fee included.
        assertEquals("Rp 1.471.750", text(awaiting.getChildAt(0), R.id.tv_total));
        assertEquals("Waiting for payment", text(awaiting.getChildAt(0), R.id.tv_status));
    }

    @Test
    public void virtualAccountForTheCheckedUnpaidInvoicesAwaitsTheirTotal() throws Exception {
        IxnotorPreference preference = new IxnotorPreference(RuntimeEnvironment.getApplication());
        // The unpaid list for unit "1021" is fetched synchronously with execute(). If the response
        // has no body, the loop below fails with a null pointer.
        BillingInvoiceResponse unpaid = IxnotorApp.getApiIxnotor().invoiceUnpaidApi("Bearer " + preference.getToken(), "application/json", "1021").execute().body();
        for (DataBillingInvoiceResponse invoice : unpaid.getDataBillingInvoiceResponseList()) {
            // Every invoice except 7005 is checked, and the list is saved to preferences, where
            // the checked-invoices path is expected to find it. The summary then shows two rows:
            // 1,450,000 + 500,000 = 1,950,000.
            invoice.setChecked(!invoice.getId().equals("7005"));
        }
        preference.saveBillingInvoiceUnpaid(unpaid);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentMethodActivity.class)
                .putExtra("formPage", "invoiceUnpaidFragment").putExtra("totalPayment", 1950000);

        PaymentMethodActivity methods = paymentMethods(intent, 3);
        RecyclerView summary = rows(methods, R.id.rv_payment_summary, 2);
        assertEquals("Rp 1.450.000", text(summary.getChildAt(0), R.id.tv_total));
        assertEquals("Rp 500.000", text(summary.getChildAt(1), R.id.tv_total));
        assertEquals("Rp 1.950.000", text(methods.getWindow().getDecorView(), R.id.tv_total_payment));

        // Row 0 is the virtual account. There is no pay button here; opening the screen is enough
        // for a payment record to exist by the time the summary has its two rows.
        PayInvoiceActivity pay = choose(methods, 0);
        rows(pay, R.id.rv_payment_summary, 2);
        View screen = pay.getWindow().getDecorView();
        assertEquals("Waiting for payment", text(screen, R.id.tv_status));
        assertEquals("Rp 1.950.000", text(screen, R.id.tv_total_payment));
        assertTrue(text(screen, R.id.tv_payment_instruction).contains("to virtual account 88081021"));
        assertEquals(1950000, lastPayment().get("amount").getAsLong());
        // One virtual-account payment covers both checked invoices, so its record holds two items.
        assertEquals(2, lastPayment().getAsJsonArray("items").size());
    }

    @Test
    public void bankTransferGeneratesTheInvoiceAndSendsAPhotoOfTheSlip() throws Exception {
        PayInvoiceActivity pay = choose(paymentMethods(payOne("7002", "INV/2026/10/0031", 500000), 3), 2);
        View screen = pay.getWindow().getDecorView();
        assertTrue(text(screen, R.id.tv_payment_instruction).startsWith("Transfer to BCA 123-456-7890"));
        // btn_pay generates the invoice asynchronously, so the status is polled before the stored
        // method is checked.
        pay.findViewById(R.id.btn_pay).performClick();
        waitFor(() -> text(screen, R.id.tv_status).equals("Invoice generated. Waiting for payment."));
        assertEquals("Bank Transfer", lastPayment().get("payment_method").getAsString());

        // Attaching starts a content picker. The test answers it with a three-byte file from the
        // temporary folder, sent back as a file URI with RESULT_OK.
        pay.findViewById(R.id.btn_attach).performClick();
        Intent pick = shadowOf(pay).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File slip = folder.newFile("slip.jpg");
        Files.write(slip.toPath(), new byte[]{1, 2, 3});
        shadowOf(pay).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(slip)));
        Intent attach = shadowOf(pay).getNextStartedActivity();
        // The picked photo is handed on to the attach screen together with the invoice id.
        assertEquals("7002", attach.getStringExtra("invoiceId"));

        AttachPhotoInvoiceActivity proof = Robolectric.buildActivity(AttachPhotoInvoiceActivity.class, attach).setup().get();
        ((EditText) proof.findViewById(R.id.et_caption)).setText("BCA slip");
        proof.findViewById(R.id.btn_send).performClick();
        waitForToast("Proof of payment sent.");
        JsonArray awaiting = Backend.stored("invoice_awaiting").getAsJsonArray();
        // The sent proof lands in the last awaiting entry. Its first attachment's filename is
        // built as payment/<payment_id of the newest payment>/slip.jpg.
        JsonObject file = awaiting.get(awaiting.size() - 1).getAsJsonObject().getAsJsonArray("attachment").get(0).getAsJsonObject();
        assertEquals("BCA slip", file.get("caption").getAsString());
        assertEquals("payment/" + lastPayment().get("payment_id").getAsString() + "/slip.jpg", file.get("filename").getAsString());
    }

    @Test
    public void payingAnInvoiceWhosePaymentIsStillWaitingIsRefused() {
        // The pay screen is opened directly with the extras the method list would pass. The target
        // is invoice 7005, which already has a payment waiting.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayInvoiceActivity.class).putExtra("formPage", "invoiceDetail")
                .putExtra("title", "E-Wallet").putExtra("idPaymentMethod", "2").putExtra("typePaymentMethod", "ewallet")
                .putExtra("totalPayment", 150000).putExtra("invoiceId", "7005");
        PayInvoiceActivity pay = Robolectric.buildActivity(PayInvoiceActivity.class, intent).setup().get();
        rows(pay, R.id.rv_payment_method_xendit, 2).getChildAt(1).findViewById(R.id.rb_check).performClick();
        // Channel 1 adds a different fee from channel 0: 150,000 + 2,500 = 152,500.
        assertEquals("Rp 152.500", text(pay.getWindow().getDecorView(), R.id.tv_total_payment_xendit));
        pay.findViewById(R.id.btn_pay_now).performClick();

        waitForToast("Invoice INV/2026/11/0020 already has a payment waiting.");
        // The stored payment list still has three entries, so the refused request wrote no record.
        assertEquals(3, Backend.stored("invoice_payments").getAsJsonArray().size());
    }
}
