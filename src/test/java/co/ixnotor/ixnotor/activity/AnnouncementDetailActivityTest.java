/*
 * Opens an announcement's detail screen the way a notification would, with extras that name the
 * announcement and set openedByNotif, after a logIn() before each test. The first test checks the
 * shown title and content, that the logged-in tenant's id is recorded in read_by, and that back
 * starts the package's launch activity and finishes this one. The second test checks that an
 * unknown id surfaces the backend's own message as a toast.
 */
package co.ixnotor.ixnotor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.StandInTest;

@RunWith(RobolectricTestRunner.class)
public class AnnouncementDetailActivityTest extends StandInTest {

    @Before
    public void setUp() {
        logIn();
    }

    private static AnnouncementDetailActivity open(String announcementId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnnouncementDetailActivity.class)
                .putExtra("announcementId", announcementId)
                .putExtra("openedByNotif", "true");
        return Robolectric.buildActivity(AnnouncementDetailActivity.class, intent).setup().get();
    }

    @Test
    public void announcementFromANotificationIsShownMarkedReadAndBackStartsTheApp() {
        AnnouncementDetailActivity activity = open("1");
        TextView title = activity.findViewById(R.id.tv_announcement_title);
        // The content loads asynchronously, so the test waits for a non-empty title before reading
        // either field.
        waitFor(() -> title.getText().length() > 0);

        assertEquals("Water supply maintenance", title.getText().toString());
        assertEquals("Water will be off on 15 December from 09:00 to 12:00.",
                ((TextView) activity.findViewById(R.id.tv_announcement_content)).getText().toString().trim());
        // read_by is a JSON array of tenant ids as strings; opening the screen adds the logged-in
        // tenant.
        assertEquals("[\"501\"]", Backend.stored("announcements").getAsJsonArray().get(0).getAsJsonObject().get("read_by").toString());

        activity.findViewById(R.id.iv_back).performClick();
        // Back from a screen opened with openedByNotif starts the package's launch intent rather
        // than returning, and the activity finishes.
        Intent launcher = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        assertEquals(launcher.getComponent(), shadowOf(activity).getNextStartedActivity().getComponent());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unknownAnnouncementShowsTheBackendsAnswer() {
        open("99");
        waitForToast("Announcement 99 not found.");
    }
}
