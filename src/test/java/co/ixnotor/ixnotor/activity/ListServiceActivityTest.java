/*
 * Checks that the service list shows the merchants from the backend. Tapping a merchant with a
 * link must open it in the web view screen with its title and link, and tapping the second
 * merchant must start nothing.
 */
package co.ixnotor.ixnotor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.StandInTest;

@RunWith(RobolectricTestRunner.class)
public class ListServiceActivityTest extends StandInTest {
    @Test
    public void listsTheMerchantsAndOpensAServiceInTheWebView() {
        logIn();
        // Takes one started activity off the application's queue after logIn, so it cannot be
        // mistaken later for one started by the list.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ListServiceActivity activity = Robolectric.buildActivity(ListServiceActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_service);
        // Both conditions are awaited because an adapter alone does not mean the rows are bound.
        // findViewHolderForAdapterPosition returns null for a position that has no bound row.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 2);
        TextView title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title);
        assertEquals("Fresh Laundry", title.getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.linear_service).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(OpenWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("serviceHome", web.getStringExtra("openWebViewTitle"));
        assertEquals("http://127.0.0.1:18080/merchant/laundry", web.getStringExtra("serviceHomeLink"));
        assertEquals("Fresh Laundry", web.getStringExtra("title"));

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.linear_service).performClick();
        // The second merchant's tap starts no activity, so the next started intent is null.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
