/*
 * A Robolectric test of the receipt flow, from the unit's receipt list to one receipt's detail. It
 * fetches receipts through the API and shows them in a list built like the receipt tab's. It opens
 * the tapped receipt and checks its billing rows and payment history. A confirmed payment opens
 * its file; an unconfirmed one shows a dialog that its OK button closes.
 */
package co.ixnotor.ixnotor.activity;

import static co.ixnotor.ixnotor.activity.InvoiceDetailActivityTest.rows;
import static co.ixnotor.ixnotor.activity.InvoiceDetailActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import co.ixnotor.base.IxnotorApp;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.cloud.response.receipt.ReceiptResponse;
import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.StandInTest;
import co.ixnotor.ixnotor.adapter.ReceiptAdapter;

@RunWith(RobolectricTestRunner.class)
public class ReceiptDetailActivityTest extends StandInTest {

    @Test
    public void receiptListOpensTheReceiptWithItsBillingsAndPayments() throws Exception {
        logIn();
        // The unit's receipt list as the receipt tab loads it into ReceiptAdapter.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The list is fetched synchronously for unit "1021" with the token logIn saved.
        ReceiptResponse receipts = IxnotorApp.getApiIxnotor().receiptListApi("Bearer " + new IxnotorPreference(host).getToken(), "application/json", "1021").execute().body();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(new ReceiptAdapter(host, receipts.getDataReceiptResponseList()));
        host.setContentView(list);
        // Rows are laid out only after later main-thread passes, so the test polls until the
        // single receipt row exists.
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("WO-2026-0412", text(list.getChildAt(0), R.id.tv_wo_number));
        assertEquals("Rp 275.000", text(list.getChildAt(0), R.id.tv_total));
        list.getChildAt(0).findViewById(R.id.card_item).performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        // Tapping the card starts the detail screen with the receipt id as a string extra.
        assertEquals("301", open.getStringExtra("receiptId"));

        ReceiptDetailActivity detail = Robolectric.buildActivity(ReceiptDetailActivity.class, open).setup().get();
        RecyclerView billings = rows(detail, R.id.rv_billing, 2);
        assertEquals("Engineering", text(detail.getWindow().getDecorView(), R.id.tv_title));
        // The quantity and unit price render as "2 x " and "@ Rp 125.000", and the row total is
        // their product: 2 × 125,000 = 250,000.
        assertEquals("2 x ", text(billings.getChildAt(0), R.id.tv_qty_billing));
        assertEquals("@ Rp 125.000", text(billings.getChildAt(0), R.id.tv_price_billing));
        assertEquals("Rp 250.000", text(billings.getChildAt(0), R.id.tv_total_billing));
        RecyclerView payments = rows(detail, R.id.rv_payment_history, 2);
        assertEquals("Rp 200.000", text(payments.getChildAt(0), R.id.tv_total));
        assertEquals("15 Oct 2026 (unconfirmed)", text(payments.getChildAt(1), R.id.tv_date));

        // A confirmed payment row opens a viewer with its file link passed in the
        // "filePaymentHistory" extra.
        payments.getChildAt(0).findViewById(R.id.linear_payment_method).performClick();
        assertEquals("https://media.example/receipts/RCPT-0412-1.pdf", shadowOf(detail).getNextStartedActivity().getStringExtra("filePaymentHistory"));
        // The unconfirmed row starts no screen and shows a dialog instead. Its OK button must
        // close that dialog.
        payments.getChildAt(1).findViewById(R.id.linear_payment_method).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_oke).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
