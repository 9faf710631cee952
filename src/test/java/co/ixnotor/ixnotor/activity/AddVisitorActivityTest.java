/*
 * Drives the visitor registration form under Robolectric and checks what reaches the backend's
 * "visitors" collection and how it then appears in the visitor lists. Each test logs in and builds
 * a fresh form through form(), fills fields with type(), and taps submit. The first two tests read
 * the newest stored visitor through lastStored() and then look at the matching list fragment. The
 * empty-field test compares the collection size before and after to show that nothing was stored.
 */
package co.ixnotor.ixnotor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

import backend.Backend;
import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.StandInTest;
import co.ixnotor.ixnotor.fragment.visitor.BlackListFragment;
import co.ixnotor.ixnotor.fragment.visitor.UpComingFragment;
import co.ixnotor.ixnotor.fragment.visitor.VisitorListsTest;

@RunWith(RobolectricTestRunner.class)
public class AddVisitorActivityTest extends StandInTest {
    /**
     * logIn() runs before the activity is built, so the form starts with a logged-in session;
     * setup() takes the activity through create, start and resume.
     */
    private static AddVisitorActivity form() {
        logIn();
        return Robolectric.buildActivity(AddVisitorActivity.class).setup().get();
    }

    private static void type(AddVisitorActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * The newest visitor is taken as the array's last element, so this relies on submissions being
     * appended; on an empty array the index is -1 and get throws.
     */
    private static JsonObject lastStored() {
        JsonArray visitors = Backend.stored("visitors").getAsJsonArray();
        return visitors.get(visitors.size() - 1).getAsJsonObject();
    }

    @Test
    public void expectedVisitorIsStoredForTheUnitAndListedAsUpcoming() {
        AddVisitorActivity activity = form();
        type(activity, R.id.et_name, "Tono Wijaya");
        type(activity, R.id.et_phone_number, "081377778888");
        type(activity, R.id.et_plate_number, "B 4321 CD");
        type(activity, R.id.et_number_of_companion, "3");
        type(activity, R.id.et_eta_date, "15 Dec 2026");
        type(activity, R.id.et_eta_time, "09:30");
        type(activity, R.id.et_purpose, "Birthday party");
        Uri photo = Uri.parse("content://co.ixnotor.gallery/photos/7");
        // Registers readable bytes for the content URI so the activity can open a stream on the
        // photo once it comes back as a result.
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(photo, () -> new ByteArrayInputStream(new byte[]{1, 2, 3}));
        activity.findViewById(R.id.iv_visitor_photo).performClick();
        // Answers the request that tapping the photo started, handing back the registered URI as
        // the picked image.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(photo));
        activity.findViewById(R.id.btn_submit).performClick();

        // Submission completes asynchronously, so the assertions wait until the activity has
        // finished itself.
        waitFor(activity::isFinishing);
        assertEquals("Add visitor\nVisitor registered.", ShadowToast.getTextOfLatestToast());
        JsonObject stored = lastStored();
        assertEquals("expected", stored.get("type").getAsString());
        // The day, short month and year typed into the form are stored in year-month-day form, and
        // the typed hours and minutes gain seconds.
        assertEquals("2026-12-15", stored.get("eta_date").getAsString());
        assertEquals("09:30:00", stored.get("eta_time").getAsString());
        // Neither id was typed into the form, so both come from the account that logIn() set up.
        assertEquals("1021", stored.get("tenant_id").getAsString());
        assertEquals("501", stored.get("added_by").getAsString());
        assertEquals("visitor.jpg", stored.get("visitor_image").getAsString());
        // With two visitors already upcoming, the new one is the third row, position 2 of 3.
        RecyclerView list = VisitorListsTest.showList(new UpComingFragment(), R.id.rv_up_coming, 3);
        assertEquals("Tono Wijaya", VisitorListsTest.text(list, 2, R.id.tv_name_visitor));
        assertEquals("15 Dec 2026 09:30", VisitorListsTest.text(list, 2, R.id.tv_eta));
    }

    @Test
    public void blacklistedVisitorIsStoredWithItsReasonAndListed() {
        AddVisitorActivity activity = form();
        // The blacklist option is chosen before any typing; the stored type then reads "blacklist"
        // rather than "expected".
        activity.findViewById(R.id.rb_blacklist).performClick();
        type(activity, R.id.et_name, "Heru Gunawan");
        type(activity, R.id.et_blacklist_reason, "Damaged the lift");
        activity.findViewById(R.id.btn_submit).performClick();

        waitFor(activity::isFinishing);
        assertEquals("blacklist", lastStored().get("type").getAsString());
        RecyclerView list = VisitorListsTest.showList(new BlackListFragment(), R.id.rv_blacklist, 2);
        assertEquals("Heru Gunawan", VisitorListsTest.text(list, 1, R.id.tv_name_visitor));
        assertEquals("Reason: Damaged the lift", VisitorListsTest.text(list, 1, R.id.tv_reason));
    }

    @Test
    public void emptyFieldIsRefusedWithoutACall() {
        AddVisitorActivity activity = form();
        int before = Backend.stored("visitors").getAsJsonArray().size();
        type(activity, R.id.et_name, "Tono Wijaya");
        activity.findViewById(R.id.btn_submit).performClick();

        // Only the name is filled, so validation stops at the phone number; the toast holds the
        // screen title and then the message on a second line.
        assertEquals("Add visitor failed\nPhone number must not be empty.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // An unchanged count shows the refused form stored nothing.
        assertEquals(before, Backend.stored("visitors").getAsJsonArray().size());
    }
}
