package co.ixnotor.ixnotor.fragment.listhelpdesk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.StandInTest;
import co.ixnotor.ixnotor.activity.HelpdeskDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class HelpdeskListTest extends StandInTest {
    private AppCompatActivity activity;

    /** The tab's fragment in an activity, as HelpdeskFragment's pager shows it; returns its list once loaded. */
    private RecyclerView show(Fragment fragment, int listId) {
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
}
