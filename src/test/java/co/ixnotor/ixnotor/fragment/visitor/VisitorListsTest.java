/*
 * Robolectric tests of the visitor tabs, upcoming and blacklist, plus public helpers that the
 * helpdesk tests also use. showList adds a tab fragment to a plain AppCompatActivity and waits for
 * an exact item count. toastsAfterLeavingBeforeTheFailure counts the toasts shown when a menu's
 * tabs start their requests and are left before those requests fail. The last test changes the
 * seed so that reused rows of visitors without a photo must show the empty image.
 */
package co.ixnotor.ixnotor.fragment.visitor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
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
import org.robolectric.shadows.ShadowToast;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.StandInTest;
import co.ixnotor.ixnotor.activity.MainActivity;
import co.ixnotor.ixnotor.activity.MainActivityTest;
import co.ixnotor.ixnotor.activity.VisitorDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class VisitorListsTest extends StandInTest {
    /** Shows the tab's fragment in a plain activity (its pager lives in the main screen) and waits for its list. */
    public static RecyclerView showList(Fragment fragment, int listId, int rows) {
        // Each call builds its own host; openRow later reaches it through the list's context.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = host.findViewById(listId);
        // Waits for an exact adapter count, not only an adapter, so a partly filled list is not
        // read.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        laidOut(list);
        return list;
    }

    public static String text(RecyclerView list, int row, int viewId) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out; showList
        // lays the list out first.
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(viewId)).getText().toString();
    }

    /**
     * Opens the main screen's menu entry while no call is answered, lays out its pager so its tabs send their
     * requests, and goes to the information screen before the failures arrive; returns the toasts shown meanwhile.
     */
    public static int toastsAfterLeavingBeforeTheFailure(MainActivity activity, int entry, int pagerId) throws Exception {
        // A baseline count, so only toasts shown during this call are returned.
        int toasts = ShadowToast.shownToastCount();
        callsFailAfter(() -> {
            activity.findViewById(entry).performClick();
            // Runs the menu's fragment transaction now, so its pager exists for the measure below.
            activity.getSupportFragmentManager().executePendingTransactions();
            // Measuring at an exact 1080 by 1920 gives the pager a size.
            activity.findViewById(pagerId).measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            // Switching to the information page before the failures leaves the tabs gone when the
            // failures arrive.
            activity.findViewById(R.id.linear_menu_information).performClick();
            activity.getSupportFragmentManager().executePendingTransactions();
        });
        return ShadowToast.shownToastCount() - toasts;
    }

    /** The main screen, logged in, once its home has loaded. */
    public static MainActivity settledMain() {
        logIn();
        MainActivity activity = MainActivityTest.main("");
        settle();
        return activity;
    }

    private static Intent openRow(RecyclerView list, int row) {
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.card_item).performClick();
        // The cast holds because showList hosts every list in an AppCompatActivity.
        return shadowOf((AppCompatActivity) list.getContext()).getNextStartedActivity();
    }

    @Test
    public void upcomingListsTheTenantsExpectedVisitorsAndOpensOne() {
        logIn();
        RecyclerView list = showList(new UpComingFragment(), R.id.rv_up_coming, 2);

        assertEquals("Sari Wulandari", text(list, 0, R.id.tv_name_visitor));
        assertEquals("12 Dec 2026 08:15", text(list, 0, R.id.tv_check_in));
        assertEquals("Budi Santoso", text(list, 1, R.id.tv_name_visitor));
        assertEquals("14 Dec 2026 10:00", text(list, 1, R.id.tv_eta));
        Intent detail = openRow(list, 1);
        assertEquals(VisitorDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The second upcoming row opens the visitor whose id is "1".
        assertEquals("1", detail.getStringExtra("visitorId"));
    }

    @Test
    public void blacklistListsTheTenantsBlacklistedVisitorsAndOpensOne() {
        logIn();
        RecyclerView list = showList(new BlackListFragment(), R.id.rv_blacklist, 1);

        assertEquals("Andi Pratama", text(list, 0, R.id.tv_name_visitor));
        assertEquals("Reason: Harassed the security staff", text(list, 0, R.id.tv_reason));
        assertEquals("3", openRow(list, 0).getStringExtra("visitorId"));
    }

    @Test
    public void tabsLeftBeforeTheirRequestFailsShowNothingAndDoNotCrash() throws Exception {
        // The visitor menu entry is a relative layout, unlike the other entries.
        assertEquals(0, toastsAfterLeavingBeforeTheFailure(settledMain(), R.id.relative_menu_visitor, R.id.view_pager_visitor));
    }

    @Test
    public void aVisitorWithoutPhotoOnARecycledRowShowsNoOtherVisitorsPhoto() throws Throwable {
        withSeed(seed -> {
            JsonArray visitors = seed.getAsJsonArray("visitors");
            // A later copy of the first visitor is added, and two copies of visitor 2 are taken
            // before it gets its photo, so each list then has three rows.
            JsonObject later = visitors.get(0).getAsJsonObject().deepCopy();
            later.addProperty("eta_date", "2026-12-15");
            visitors.add(later);
            visitors.add(visitors.get(2).deepCopy());
            visitors.add(visitors.get(2).deepCopy());
            visitors.get(1).getAsJsonObject().addProperty("visitor_image", "visitors/sari.jpg");
            visitors.get(2).getAsJsonObject().addProperty("visitor_image", "visitors/andi.jpg");
        }, () -> {
            logIn();
            // The reused row of a visitor without a photo must show the empty image in both tabs.
            showsTheEmptyImage(recycledRow(showList(new UpComingFragment(), R.id.rv_up_coming, 3)), R.id.iv_user);
            showsTheEmptyImage(recycledRow(showList(new BlackListFragment(), R.id.rv_blacklist, 3)), R.id.iv_user);
        });
    }
}
