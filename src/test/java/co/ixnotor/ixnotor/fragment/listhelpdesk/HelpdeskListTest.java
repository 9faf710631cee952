/*
 * Robolectric tests of the helpdesk's active and closed tabs, each added alone to a plain
 * AppCompatActivity through show(). They check row titles, the id passed to the detail screen, and
 * that no toast appears when the tabs are left before their calls fail. They also check that the
 * tabs load again when the helpdesk is reopened. The last test changes the seed so that clicking a
 * reused row must open that row's own ticket even when its type is empty.
 */
package co.ixnotor.ixnotor.fragment.listhelpdesk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.StandInTest;
import co.ixnotor.ixnotor.activity.HelpdeskDetailActivity;
import co.ixnotor.ixnotor.activity.MainActivity;
import co.ixnotor.ixnotor.fragment.visitor.VisitorListsTest;

@RunWith(RobolectricTestRunner.class)
public class HelpdeskListTest extends StandInTest {
    private AppCompatActivity activity;

    /** The tab's fragment in an activity, as HelpdeskFragment's pager shows it; returns its list once loaded. */
    private RecyclerView show(Fragment fragment, int listId) {
        // show logs in itself, so the tests need no separate login.
        logIn();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(listId);
        waitFor(() -> list.getAdapter() != null);
        laidOut(list);
        return list;
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void activeTabListsTheTenantsNewTicketsAndOpensTheDetail() {
        RecyclerView list = show(new HelpdeskActiveFragment(), R.id.rv_helpdesk_active);
        // The tenant has one new ticket.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Complaint", title(list, 0));

        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HelpdeskDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9006", next.getStringExtra("inquiryId"));
    }

    @Test
    public void closedTabListsTheCompletedTickets() {
        RecyclerView list = show(new HelpdeskCloseFragment(), R.id.rv_helpdesk_close);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Lost and Found", title(list, 0));
    }

    @Test
    public void tabsGoWithTheScreenSoTheirLateFailureShowsNothingAndTheyComeBackWithIt() throws Exception {
        MainActivity main = VisitorListsTest.settledMain();
        // Helpers from the visitor tests open the helpdesk, lay out its pager and leave before the
        // calls fail; no toast may appear.
        assertEquals(0, VisitorListsTest.toastsAfterLeavingBeforeTheFailure(main, R.id.linear_menu_helpdesk, R.id.view_pager_helpdesk));

        // After the failures the helpdesk is opened again with a login, and its active tab must
        // show its one ticket.
        logIn();
        main.findViewById(R.id.linear_menu_helpdesk).performClick();
        waitFor(() -> main.findViewById(R.id.rv_helpdesk_active) != null
                && ((RecyclerView) main.findViewById(R.id.rv_helpdesk_active)).getAdapter() != null);
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.rv_helpdesk_active)).getAdapter().getItemCount());
    }

    @Test
    public void aClosedTicketWithoutItsTypeOnARecycledRowOpensItself() throws Throwable {
        // Two copies of the first inquiry are added with ids 8602 and 8603, 8602 created later;
        // 8602 has type 233 and 8603 an empty type.
        withSeed(seed -> {
            JsonArray inquiries = seed.getAsJsonArray("inquiries");
            for (String id : new String[]{"8602", "8603"}) {
                JsonObject older = inquiries.get(0).getAsJsonObject().deepCopy();
                older.addProperty("request_id", id);
                older.addProperty("created_at", id.equals("8602") ? "2026-12-05 09:30:00" : "2026-12-04 09:30:00");
                older.addProperty("request_detail_type_id", id.equals("8602") ? "233" : "");
                inquiries.add(older);
            }
        }, () -> {
            // Clicking the reused row must open 8603 itself, even though it has no type.
            recycledRow(show(new HelpdeskCloseFragment(), R.id.rv_helpdesk_close)).performClick();
            assertEquals("8603", shadowOf(activity).getNextStartedActivity().getStringExtra("inquiryId"));
        });
    }
}
