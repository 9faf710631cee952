/*
 * Robolectric tests of the active and closed inquiry tabs, each added alone to a plain
 * AppCompatActivity. show() logs in, attaches the fragment, waits for an adapter and lays the list
 * out. The tests then read row texts, the unread marker and the extras of the detail intent. A
 * last test destroys each tab's host before its calls fail and checks that the loading view ends
 * up hidden.
 */
package co.ixnotor.ixnotor.fragment.listInquiry;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.StandInTest;
import co.ixnotor.ixnotor.activity.InquiryDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class InquiryListTest extends StandInTest {
    /**
     * Set by show so tests can read, through its shadow, the intents that row taps start.
     */
    private AppCompatActivity activity;

    /** The tab's fragment in an activity, as the inquiry list's pager shows it; returns its list once loaded. */
    private RecyclerView show(Fragment fragment, int listId) {
        // show logs in itself, so the list tests need no separate login.
        logIn();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(listId);
        waitFor(() -> list.getAdapter() != null);
        // Laying the list out creates its rows, so getChildAt can find them.
        laidOut(list);
        return list;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void activeTabListsTheUnitsOpenInquiriesNewestFirstAndOpensTheDetail() {
        RecyclerView list = show(new InquiryActiveFragment(), R.id.rv_inquiry_active);
        // Open inquiries of unit 1021, without the helpdesk ticket and the other unit's inquiry.
        assertEquals(5, list.getAdapter().getItemCount());
        // The newest open inquiry comes first.
        assertEquals("WO-9009", text(list, 0, R.id.tv_inquiry_id));
        assertEquals("Lighting", text(list, 0, R.id.tv_title));
        assertEquals("received", text(list, 2, R.id.tv_status));
        // Row 2 still shows the unread mark while row 1 does not.
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.iv_read).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.iv_read).getVisibility());

        list.getChildAt(2).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InquiryDetailActivity.class.getName(), next.getComponent().getClassName());
        // Both the inquiry id and its type travel as string extras.
        assertEquals("9002", next.getStringExtra("inquiryId"));
        assertEquals("13", next.getStringExtra("inquiryType"));
    }

    @Test
    public void closedTabListsTheCompletedAndCancelledInquiries() {
        RecyclerView list = show(new InquiryCloseFragment(), R.id.rv_inquiry_close);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("completed", text(list, 0, R.id.tv_status));
        assertEquals("New Card", text(list, 1, R.id.tv_title));
        assertEquals("cancelled", text(list, 1, R.id.tv_status));

        list.getChildAt(1).performClick();
        assertEquals("9005", shadowOf(activity).getNextStartedActivity().getStringExtra("inquiryId"));
    }

    @Test
    public void aFailedLoadAfterTheTabIsGoneIsDropped() throws Exception {
        // This test attaches the fragments itself, not through show, so it logs in directly.
        logIn();
        List<View> loadings = new ArrayList<>();
        callsFailAfter(() -> {
            // Each tab gets its own host, destroyed before the failures arrive; its loading view
            // is kept so it can be checked after the fragment is gone.
            for (Fragment tab : new Fragment[]{new InquiryActiveFragment(), new InquiryCloseFragment()}) {
                ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
                host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
                loadings.add(tab.getView().findViewById(R.id.loading_load_list_inquiry));
                host.pause().stop().destroy();
            }
        });
        for (View loading : loadings) {
            // A failure that arrives after the tab is gone must leave each loading view hidden.
            assertEquals(View.GONE, loading.getVisibility());
        }
    }
}
