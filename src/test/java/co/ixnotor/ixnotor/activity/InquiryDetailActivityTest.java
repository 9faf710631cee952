/*
 * Exercises the inquiry detail screen end to end. A login runs before each test. Each test then
 * opens one seeded inquiry by id, presses an action, and checks both the updated views and the
 * inquiry record the backend stored. Actions that need a reason go through withReason, which fills
 * the reason field of the newest dialog and presses its positive button. The tests cover
 * cancelling, approving and rejecting work, approving and paying a bill, rejecting a bill with and
 * without a reason, requesting a reschedule and rating. One more test skips the screen and calls
 * the invoice API directly with a bill line the inquiry lacks.
 */
package co.ixnotor.ixnotor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import backend.Backend;
import co.ixnotor.base.IxnotorApp;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.cloud.request.generateinvoice.GenerateInvoiceRequest;
import co.ixnotor.cloud.response.GeneralResponse;
import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.StandInTest;

@RunWith(RobolectricTestRunner.class)
public class InquiryDetailActivityTest extends StandInTest {

    /**
     * Runs before every test, so each open() call starts with a logged-in session.
     */
    @Before
    public void setUp() {
        logIn();
    }

    /**
     * Returns only after tv_wo_number reads "WO-" plus the id, for example "WO-9001" for "9001",
     * so every test starts from a loaded screen rather than empty views.
     */
    private static InquiryDetailActivity open(String inquiryId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InquiryDetailActivity.class).putExtra("inquiryId", inquiryId);
        InquiryDetailActivity activity = Robolectric.buildActivity(InquiryDetailActivity.class, intent).setup().get();
        waitFor(() -> text(activity, R.id.tv_wo_number).equals("WO-" + inquiryId));
        return activity;
    }

    private static String text(InquiryDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Compares with VISIBLE exactly, so both INVISIBLE and GONE count as not shown.
     */
    private static boolean shown(InquiryDetailActivity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Clicks the action, writes the reason into its dialog and sends it. */
    private static void withReason(InquiryDetailActivity activity, int button, String reason) {
        activity.findViewById(button).performClick();
        // The click must show the dialog before this line; getLatestDialog returns the most
        // recently shown dialog in the test, so if none opened an earlier dialog, or null, would
        // be used, and the cast fails if it is not an AlertDialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_reason)).setText(reason);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Matches request_id as a string and fails the test with the id as its message instead of
     * returning null, so a missing record shows which inquiry was looked for.
     */
    private static JsonObject stored(String inquiryId) {
        for (JsonElement element : Backend.stored("inquiries").getAsJsonArray()) {
            if (element.getAsJsonObject().get("request_id").getAsString().equals(inquiryId)) {
                return element.getAsJsonObject();
            }
        }
        throw new AssertionError(inquiryId);
    }

    @Test
    public void showsTheInquiryWithAreasImagesAndCancelsIt() {
        InquiryDetailActivity activity = open("9001");
        assertEquals("new", text(activity, R.id.tv_status));
        assertEquals("Engineering - Power Outlet", text(activity, R.id.tv_inquiry_type));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rv_area)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rv_image)).getAdapter().getItemCount());
        assertTrue(shown(activity, R.id.btn_request_reschedule));
        assertNull(activity.findViewById(R.id.btn_request_cancel).getBackgroundTintList()); // its white background shows under the red text

        withReason(activity, R.id.btn_request_cancel, "Fixed it myself.");
        waitForToast("The inquiry has been cancelled.");
        waitFor(() -> text(activity, R.id.tv_status).equals("cancelled"));
        assertEquals("Fixed it myself.", stored("9001").get("reason").getAsString());
        // Once the inquiry is cancelled the bottom action bar is gone, so no further action can be
        // pressed.
        assertEquals(View.GONE, activity.findViewById(R.id.menu_bottom).getVisibility());
    }

    @Test
    public void approvingTheWorkCompletesTheInquiry() {
        InquiryDetailActivity activity = open("9002");
        assertEquals("Handled by Budi Santoso, scheduled 2026-12-13 10:00:00", text(activity, R.id.tv_progress));
        activity.findViewById(R.id.btn_approve_work).performClick();
        waitFor(() -> text(activity, R.id.tv_status).equals("completed"));
        assertEquals("completed", stored("9002").get("status").getAsString());
        // After completion the empty rating view appears, the same view the rating test starts
        // from.
        assertTrue(shown(activity, R.id.tv_rating_empty));
    }

    @Test
    public void rejectingTheWorkSendsItBack() {
        InquiryDetailActivity activity = open("9003");
        assertTrue(shown(activity, R.id.btn_cancel_work));
        assertTrue(shown(activity, R.id.btn_need_help));
        withReason(activity, R.id.btn_cancel_work, "The balcony was not cleaned.");
        waitFor(() -> text(activity, R.id.tv_top_message).equals("Work sent back: The balcony was not cleaned."));
        // A rejection is checked through show_tenant becoming "0" in the stored record; the screen
        // then offers reschedule again and hides the reject button.
        assertEquals("0", stored("9003").get("show_tenant").getAsString());
        assertTrue(shown(activity, R.id.btn_request_reschedule));
        assertEquals(View.GONE, activity.findViewById(R.id.btn_cancel_work).getVisibility());
    }

    @Test
    public void approvingTheWaitingBillMakesItPayable() {
        InquiryDetailActivity activity = open("9008");
        // While the bill waits, it is only described and Pay now stays hidden; approving it moves
        // the 75.000 into the outstanding field and swaps the approve button for Pay now.
        assertEquals("A bill of Rp 75.000 waits for your approval.", text(activity, R.id.tv_billing_status));
        assertEquals(View.GONE, activity.findViewById(R.id.btn_pay_now).getVisibility());
        activity.findViewById(R.id.btn_approve_billing).performClick();
        waitFor(() -> text(activity, R.id.tv_outstanding).equals("Rp 75.000"));
        assertEquals("approved", stored("9008").getAsJsonArray("billings").get(0).getAsJsonObject().get("status").getAsString());
        assertTrue(shown(activity, R.id.btn_pay_now));
        assertEquals(View.GONE, activity.findViewById(R.id.btn_approve_billing).getVisibility());

        RecyclerView lines = activity.findViewById(R.id.rv_billing);
        laidOut(lines);
        // The first bill line's checkbox is ticked before paying; the newest entry in
        // invoice_payments is compared as one joined string, "9008 75000 0", so a mismatch shows
        // request, amount and status_confirm at once.
        lines.getChildAt(0).findViewById(R.id.cb_billing).performClick();
        activity.findViewById(R.id.btn_pay_now).performClick();
        waitForToast("Payment of Rp 75.000 for WO-9008 requested. Waiting for payment.");
        JsonArray payments = Backend.stored("invoice_payments").getAsJsonArray();
        JsonObject payment = payments.get(payments.size() - 1).getAsJsonObject();
        assertEquals("9008 75000 0", payment.get("request_id").getAsString() + " " + payment.get("amount").getAsString() + " " + payment.get("status_confirm").getAsString());
        // Outstanding stays at 75000 because the payment is only requested and waits for
        // confirmation, as the toast says.
        assertEquals("75000", stored("9008").get("outstanding").getAsString());
    }

    @Test
    public void payingALineTheInquiryHasNotIsRefused() throws Exception {
        // Skips the screen and builds the invoice request by hand, asking to pay a "General
        // Cleaning" line that inquiry 9003 has no unpaid entry for.
        GenerateInvoiceRequest request = new GenerateInvoiceRequest();
        request.setInquiryId("9003");
        HashMap<String, String> line = new HashMap<>();
        line.put("name", "General Cleaning");
        line.put("qty", "1");
        line.put("price", "175000");
        request.setBillingDetail(new ArrayList<>(Collections.singletonList(line)));
        IxnotorPreference preference = new IxnotorPreference(RuntimeEnvironment.getApplication());
        // Sends the token saved by logIn with a "Bearer " prefix; execute() runs the call
        // synchronously on the test thread and body() is the parsed reply, whose message carries
        // the refusal.
        GeneralResponse answer = IxnotorApp.getApiIxnotor().generateInvoiceApi("Bearer " + preference.getToken(), "application/json", request).execute().body();
        assertEquals("WO-9003 has no unpaid bill line General Cleaning.", answer.getMessage());
    }

    @Test
    public void rescheduleIsSentWithItsReason() {
        InquiryDetailActivity activity = open("9009");
        withReason(activity, R.id.btn_request_reschedule, "I am away until Monday.");
        waitFor(() -> text(activity, R.id.tv_top_message).equals("Reschedule requested: I am away until Monday."));
        assertEquals("I am away until Monday.", stored("9009").get("reschedule_reason").getAsString());
    }

    @Test
    public void ratingTheFinishedWorkLightsTheStars() {
        InquiryDetailActivity activity = open("9004");
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_item)).getAdapter().getItemCount());
        // Pressing the fourth star stores the rating as the string "4".
        activity.findViewById(R.id.rating_star_4).performClick();
        waitFor(() -> shown(activity, R.id.tv_rating_filled));
        assertEquals("4", stored("9004").get("ratings").getAsString());
    }

    @Test
    public void refusedRatingShowsTheServersMessage() {
        // Inquiry 9009's work is not finished, so the rating is refused with the server's message
        // and the stored ratings value stays "0".
        InquiryDetailActivity activity = open("9009");
        activity.findViewById(R.id.rating_star_5).performClick();
        waitForToast("Only finished work can be rated.");
        assertEquals("0", stored("9009").get("ratings").getAsString());
    }

    @Test
    public void rejectingABillNeedsAReason() {
        InquiryDetailActivity activity = open("9009");
        // Sending an empty reason first must only produce the prompt; the same dialog flow is then
        // repeated with a real reason.
        withReason(activity, R.id.btn_reject_billing, "");
        waitForToast("Please give a reason.");
        withReason(activity, R.id.btn_reject_billing, "The switch is still under warranty.");
        // The billing status view being hidden marks the rejection as applied, after which the
        // first stored bill must carry status "rejected" and the given reason.
        waitFor(() -> !shown(activity, R.id.tv_billing_status));
        JsonObject bill = stored("9009").getAsJsonArray("billings").get(0).getAsJsonObject();
        assertEquals("rejected", bill.get("status").getAsString());
        assertEquals("The switch is still under warranty.", bill.get("reason").getAsString());
    }
}
