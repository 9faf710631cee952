/*
 * Exercises the invoice screens against the backend: an unpaid invoice, a paid one opened from a
 * notification, the payment history, an invoice awaiting payment and an unknown id. Each test logs
 * in first, opens a screen through open with its extras, waits for a set number of rows with rows,
 * and reads labels with text. The invoice helper looks up the stored backend record, so a test can
 * check what a screen wrote back. Clicks are checked through the next started intent, which is
 * often used to build the following screen.
 */
package co.ixnotor.ixnotor.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.StandInTest;

@RunWith(RobolectricTestRunner.class)
public class InvoiceDetailActivityTest extends StandInTest {

    @Before
    public void setUp() {
        logIn();
    }

    /**
     * Extras come as alternating key and value strings, so ("invoiceId", "7001") puts one string
     * extra, and an odd count indexes past the end and throws. setup takes the activity through
     * create, start and resume before it is returned.
     */
    static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Waits until exactly count row views are attached, so callers can read rows by child index.
     * Child index 0 is the first row on screen.
     */
    static RecyclerView rows(Activity activity, int list, int count) {
        RecyclerView recyclerView = activity.findViewById(list);
        waitFor(() -> recyclerView.getChildCount() == count);
        return recyclerView;
    }

    /**
     * Casts the view found by id to TextView. A missing id gives a NullPointerException and a
     * non-text view a ClassCastException, and either one fails the test.
     */
    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void unpaidInvoiceShowsItsBillingsAndOpensThePaymentMethods() {
        InvoiceDetailActivity activity = open(InvoiceDetailActivity.class, "invoiceId", "7001");
        // Polls the decor view until the invoice number shows, so the assertions below run only
        // after the detail has loaded.
        waitFor(() -> text(activity.getWindow().getDecorView(), R.id.tv_invoice_number).equals("INV/2026/11/0012"));

        View screen = activity.getWindow().getDecorView();
        // Amounts are shown in rupiah with dots between thousands. The outstanding 1450000 appears
        // as "Rp 1.450.000" here and is passed on as the int 1450000 in totalPayment below.
        assertEquals("Rp 1.450.000", text(screen, R.id.tv_outstanding));
        RecyclerView items = rows(activity, R.id.rv_billing_item, 2);
        assertEquals("Service charge A-1203", text(items.getChildAt(0), R.id.tv_name));
        assertEquals("Rp 1.250.000", text(screen, R.id.tv_sub_total_billing_item));
        RecyclerView cards = rows(activity, R.id.rv_admin_billing, 1);
        assertEquals("Water usage", text(cards.getChildAt(0), R.id.tv_title_invoice_billing_item));
        assertEquals("Rp 180.000", text(cards.getChildAt(0), R.id.tv_sub_total_invoice_billing_item));
        RecyclerView other = rows(activity, R.id.rv_other_billing, 1);
        assertEquals("Late fee October", text(other.getChildAt(0), R.id.tv_name));
        // Opening the detail marks the invoice as read on the backend, so the stored record's
        // has_read must now be "1".
        assertEquals("1", invoice("7001").getAsJsonObject().get("has_read").getAsString());

        activity.findViewById(R.id.btn_pay).performClick();
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentMethodActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("invoiceDetail", pay.getStringExtra("formPage"));
        assertEquals("7001", pay.getStringExtra("invoiceId"));
        // totalPayment is an int extra, and the default of 0 makes a missing extra fail the
        // comparison rather than throw.
        assertEquals(1450000, pay.getIntExtra("totalPayment", 0));
    }

    @Test
    public void paidInvoiceHistoryShowsTheRejectionReasonAndBackFromANotificationGoesToTheApp() {
        // openedByNotif is passed as the string "true", and it changes where the back button
        // leads.
        InvoiceDetailActivity activity = open(InvoiceDetailActivity.class, "invoiceId", "7003", "openedByNotif", "true");
        RecyclerView history = rows(activity, R.id.rv_payment_history, 2);

        // A paid invoice hides the pay button. Its history lists a rejected payment followed by a
        // confirmed one.
        assertEquals(View.GONE, activity.findViewById(R.id.btn_pay).getVisibility());
        assertEquals("Rejected", text(history.getChildAt(0), R.id.tv_status));
        assertEquals("Confirmed", text(history.getChildAt(1), R.id.tv_status));
        history.getChildAt(0).findViewById(R.id.linear_view_receipt).performClick();
        // Tapping the receipt of the rejected entry opens a dialog, and its reason text is read
        // from the latest dialog shown.
        assertEquals("Reason: The transfer slip is unreadable.", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_reason));

        // Back from a notification starts the app's launch activity instead of only closing, so
        // the started component must match the package's launch intent.
        activity.findViewById(R.id.iv_back).performClick();
        Intent launcher = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        assertEquals(launcher.getComponent(), shadowOf(activity).getNextStartedActivity().getComponent());
    }

    @Test
    public void paymentHistoryOpensTheConfirmedPaymentsReceiptFile() {
        InvoicePaymentHistoryActivity activity = open(InvoicePaymentHistoryActivity.class, "invoiceId", "7003");
        RecyclerView history = rows(activity, R.id.rv_payment_history, 2);

        // In the history list, a rejected payment shows the word Rejected in its total column
        // where a confirmed one shows its amount.
        assertEquals("Rejected", text(history.getChildAt(0), R.id.tv_total));
        assertEquals("Rp 1.250.000", text(history.getChildAt(1), R.id.tv_total));
        // Only the confirmed entry is clicked. Its receipt URL goes to the PDF screen, which must
        // show a fixed title and load that URL into its WebView.
        history.getChildAt(1).findViewById(R.id.linear_payment_method).performClick();
        Intent pdf = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://receipts.example/receipt/9002.pdf", pdf.getStringExtra("filePaymentHistory"));

        OpenPdfFileActivity file = Robolectric.buildActivity(OpenPdfFileActivity.class, pdf).setup().get();
        assertEquals("Payment receipt", text(file.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("https://receipts.example/receipt/9002.pdf", shadowOf((WebView) file.findViewById(R.id.wv_pdf)).getLastLoadedUrl());
    }

    @Test
    public void awaitingPaymentShowsItsInvoiceAndOpensTheAttachedProof() {
        // Opens the payment screen directly, with an empty formPage and eId equal to the invoice
        // id.
        PayInvoiceActivity activity = open(PayInvoiceActivity.class, "invoiceId", "AW9003", "formPage", "", "eId", "AW9003");
        RecyclerView invoices = rows(activity, R.id.rv_payment_summary, 1);
        View screen = activity.getWindow().getDecorView();

        assertEquals("Waiting for payment", text(screen, R.id.tv_status));
        assertEquals("INV/2026/11/0020", text(invoices.getChildAt(0), R.id.tv_invoice_id));
        assertEquals("Rp 150.000", text(invoices.getChildAt(0), R.id.tv_total));
        rows(activity, R.id.rv_attachment, 1).getChildAt(0).findViewById(R.id.iv_attachment).performClick();
        Intent photo = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://media.example/payment/9003/slip.jpg", photo.getStringExtra("imagePath"));

        AttachPhotoInvoiceActivity shown = Robolectric.buildActivity(AttachPhotoInvoiceActivity.class, photo).setup().get();
        // The attachment viewer opened for an existing proof hides the send button and the caption
        // field, so the image can only be viewed.
        assertEquals(View.GONE, shown.findViewById(R.id.btn_send).getVisibility());
        assertEquals(View.GONE, shown.findViewById(R.id.et_caption).getVisibility());
    }

    @Test
    public void unknownInvoiceShowsTheServersRefusal() {
        // The server's refusal for an unknown id must reach the user as a toast with the server's
        // own message.
        open(InvoiceDetailActivity.class, "invoiceId", "7999");

        waitForToast("Invoice 7999 was not found.");
    }

    /**
     * Does a linear search of the backend's stored invoices by id string and returns null when
     * none matches. A record without an id field throws on getAsString.
     */
    static JsonElement invoice(String id) {
        for (JsonElement invoice : Backend.stored("invoices").getAsJsonArray()) {
            if (invoice.getAsJsonObject().get("id").getAsString().equals(id)) {
                return invoice;
            }
        }
        return null;
    }
}
