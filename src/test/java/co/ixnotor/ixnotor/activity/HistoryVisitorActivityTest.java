/*
 * Checks the visitor history screen. The first test confirms that its list shows a single ended
 * visit, with the formatted check-out time and the visitor's name, and that the add button starts
 * the add-visitor screen. The second test edits the seed before the app reads it. It adds two
 * earlier copies of one visit and gives only the original a photo. It then checks that a recycled
 * row bound to a visit without a photo shows the empty image, not a photo left from an earlier
 * binding.
 */
package co.ixnotor.ixnotor.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.StandInTest;

@RunWith(RobolectricTestRunner.class)
public class HistoryVisitorActivityTest extends StandInTest {
    @Test
    public void historyListsTheTenantsEndedVisitsAndOpensTheAddForm() {
        logIn();
        HistoryVisitorActivity activity = Robolectric.buildActivity(HistoryVisitorActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_history_visitor);
        // Treats an attached adapter as the sign that the history has loaded; laidOut then lets
        // findViewHolderForAdapterPosition find the first row.
        waitFor(() -> list.getAdapter() != null);
        laidOut(list);

        assertEquals(1, list.getAdapter().getItemCount());
        TextView checkOut = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_check_out);
        // The stored check-out value is shown as day, short month name, year and 24-hour time.
        assertEquals("10 Dec 2026 21:30", checkOut.getText().toString());
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name_visitor);
        assertEquals("Dewi Lestari", name.getText().toString());
        activity.findViewById(R.id.btn_add_visitor).performClick();
        assertEquals(AddVisitorActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aVisitWithoutPhotoOnARecycledRowShowsNoOtherVisitorsPhoto() throws Throwable {
        withSeed(seed -> {
            JsonArray visitors = seed.getAsJsonArray("visitors");
            // Copies entry 3 twice with check-out days 09 and 08, giving three visits by the same
            // visitor; deepCopy keeps each copy apart from later edits, so the photo set on entry
            // 3 afterwards stays on the original only.
            for (String day : new String[]{"09", "08"}) {
                JsonObject earlier = visitors.get(3).getAsJsonObject().deepCopy();
                earlier.addProperty("check_out", "2026-12-" + day + " 21:30:00");
                visitors.add(earlier);
            }
            visitors.get(3).getAsJsonObject().addProperty("visitor_image", "visitors/dewi.jpg");
        }, () -> {
            logIn();
            HistoryVisitorActivity activity = Robolectric.buildActivity(HistoryVisitorActivity.class).setup().get();
            RecyclerView list = activity.findViewById(R.id.rv_history_visitor);
            waitFor(() -> list.getAdapter() != null);
            // Which row counts as recycled is decided by the inherited recycledRow; the test only
            // asserts that its iv_user view shows the empty image.
            showsTheEmptyImage(recycledRow(list), R.id.iv_user);
        });
    }
}
