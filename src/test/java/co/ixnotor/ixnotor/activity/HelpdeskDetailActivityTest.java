/*
 * Drives the helpdesk ticket detail screen under Robolectric and checks both its views and the
 * records the backend stored. Each test logs in, then launches the screen with a ticket id in its
 * intent. It waits for the asynchronous loads to reach the views before asserting anything. The
 * main test goes from the loaded ticket to its photo, opens the full-size image screen and closes
 * it, then posts a reply and reads it back from the stored responses. The other two tests check
 * that an empty reply is not stored and that an unknown id ends in a toast.
 */
package co.ixnotor.ixnotor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.StandInTest;

@RunWith(RobolectricTestRunner.class)
public class HelpdeskDetailActivityTest extends StandInTest {
    /**
     * Logs in before building, so anything the screen requests during setup() goes out under the
     * logged-in session; setup() takes the activity through create, start and resume.
     */
    private static HelpdeskDetailActivity open(String inquiryId) {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelpdeskDetailActivity.class)
                .putExtra("inquiryId", inquiryId).putExtra("inquiryType", "23").putExtra("openedByNotif", "false");
        return Robolectric.buildActivity(HelpdeskDetailActivity.class, intent).setup().get();
    }

    private static String text(HelpdeskDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns an empty string instead of failing when fewer rows than position + 1 are attached,
     * so a waitFor condition built on it stays false until the row appears; laidOut runs each time
     * because RecyclerView attaches new rows only after a layout pass.
     */
    private static String rowDate(RecyclerView list, int position) {
        laidOut(list);
        return list.getChildCount() <= position ? "" : ((TextView) list.getChildAt(position).findViewById(R.id.tv_date)).getText().toString();
    }

    @Test
    public void showsTheTicketItsPhotoAndResponsesAndSendsAResponse() {
        HelpdeskDetailActivity activity = open("8601");
        RecyclerView responses = activity.findViewById(R.id.rv_response);
        // Waits for both the thread and the title, since they may arrive separately; asserting
        // straight after setup could see empty views.
        waitFor(() -> responses.getAdapter().getItemCount() == 1 && !text(activity, R.id.tv_title).isEmpty());
        assertEquals("Lost and Found", text(activity, R.id.tv_title));
        assertEquals("I lost a brown wallet in the lobby.", text(activity, R.id.tv_description));

        RecyclerView photos = activity.findViewById(R.id.rv_image);
        laidOut(photos);
        assertEquals(1, photos.getAdapter().getItemCount());
        photos.getChildAt(0).performClick();
        // getNextStartedActivity only returns the intent Robolectric recorded and launches
        // nothing, so the image screen is built by hand from that same intent.
        Intent image = shadowOf(activity).getNextStartedActivity();
        assertEquals(DisplayImageHelpdeskActivity.class.getName(), image.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18080/media/8601/wallet.png", image.getStringExtra("imagePath"));
        DisplayImageHelpdeskActivity fullSize = Robolectric.buildActivity(DisplayImageHelpdeskActivity.class, image).setup().get();
        fullSize.findViewById(R.id.iv_close).performClick();
        assertTrue(fullSize.isFinishing());

        ((EditText) activity.findViewById(R.id.et_response)).setText("I will come this afternoon.");
        activity.findViewById(R.id.btn_send).performClick();
        // The reply shows at once; once stored, the reloaded thread names its writer.
        waitFor(() -> rowDate(responses, 1).startsWith("Rina Hartono, "));
        // The reply is at index 1 because the ticket's thread already held one response, as the
        // first wait required an item count of 1.
        JsonArray stored = Backend.stored("helpdesk_responses").getAsJsonArray();
        assertEquals("I will come this afternoon.", stored.get(1).getAsJsonObject().get("description").getAsString());
        assertEquals("Rina Hartono", stored.get(1).getAsJsonObject().getAsJsonObject("usersc").get("full_name").getAsString());
    }

    @Test
    public void anEmptyResponseIsNotSent() {
        HelpdeskDetailActivity activity = open("8601");
        // Counting before the click lets the check below prove that no response was written,
        // whatever the seed holds.
        int before = Backend.stored("helpdesk_responses").getAsJsonArray().size();
        activity.findViewById(R.id.btn_send).performClick();
        waitForToast("Write a response first.");
        assertEquals(before, Backend.stored("helpdesk_responses").getAsJsonArray().size());
    }

    @Test
    public void anUnknownTicketIsRefused() {
        // The returned activity is ignored; the refusal is checked only through the toast.
        open("9999");
        waitForToast("not found");
    }
}
