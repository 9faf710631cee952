/*
 * Runs the KliknClean dashboard under Robolectric against the backend on port 18080. open() logs
 * in, reads the merchant from the stored profile and starts the activity with the extras the home
 * shortcut passes. list() waits until a RecyclerView has rows, and text() then reads a row's
 * TextView by adapter position. The first test checks the title, the service types and the active
 * and closed orders, then clicks rows and inspects the intents the shadow activity recorded. The
 * second runs a full create-to-destroy lifecycle inside callsFailAfter and passes as long as
 * nothing throws.
 */
package co.ixnotor.ixnotor.activity.kliknclean;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.cloud.response.profile.KlikCleanMerchantResponse;
import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.StandInTest;

@RunWith(RobolectricTestRunner.class)
public class DashboardKliknCleanActivityTest extends StandInTest {
    /** Opened as the home shortcut opens it, with the merchant of the tenant's profile. */
    static DashboardKliknCleanActivity open() {
        // logIn runs first so the preference holds a profile, and the merchant is read from that
        // profile.
        logIn();
        KlikCleanMerchantResponse merchant = new IxnotorPreference(RuntimeEnvironment.getApplication()).getDataProfile().getKlikCleanMerchantResponse();
        // The extra keys must match what the activity reads, and the title asserted in the first
        // test comes from the "title" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DashboardKliknCleanActivity.class)
                .putExtra("title", "KliknClean")
                .putExtra("merchantUrlLink", merchant.getApiUrl())
                .putExtra("merchantCode", merchant.getMerchantCode())
                .putExtra("merchantKey", merchant.getMerchantKey());
        // setup() takes the activity through create, start and resume, so its views exist. Its
        // lists can still be empty, which is why callers go through list().
        return Robolectric.buildActivity(DashboardKliknCleanActivity.class, intent).setup().get();
    }

    private static RecyclerView list(DashboardKliknCleanActivity activity, int id) {
        // All three parts are needed: the view must exist, the adapter must be set and at least
        // one child must be laid out. Otherwise findViewHolderForAdapterPosition in text() returns
        // null and the cast or lookup fails.
        waitFor(() -> activity.findViewById(id) != null && ((RecyclerView) activity.findViewById(id)).getAdapter() != null
                && ((RecyclerView) activity.findViewById(id)).getChildCount() > 0);
        return activity.findViewById(id);
    }

    private static String text(RecyclerView list, int position, int id) {
        // Works only for positions that already have a bound view holder. For any other position,
        // findViewHolderForAdapterPosition returns null.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void showsServiceTypesAndActiveAndClosedOrdersAndOpensThem() {
        DashboardKliknCleanActivity activity = open();
        assertEquals("KliknClean", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        RecyclerView services = list(activity, R.id.rv_service_type);
        // The backend data gives three service types, one active order (KNC-1001) and one closed
        // order (KNC-1000).
        assertEquals(3, services.getAdapter().getItemCount());
        assertEquals("General Cleaning", text(services, 0, R.id.tv_title));
        RecyclerView active = list(activity, R.id.rv_order_active);
        assertEquals(1, active.getAdapter().getItemCount());
        assertEquals("KNC-1001", text(active, 0, R.id.tv_order_id));
        assertEquals("Sedang Diproses", text(active, 0, R.id.tv_status));
        RecyclerView closed = list(activity, R.id.rv_order_close);
        assertEquals(1, closed.getAdapter().getItemCount());
        assertEquals("KNC-1000", text(closed, 0, R.id.tv_order_id));

        // The click goes to card_item inside the row. getNextStartedActivity removes the intent it
        // returns, so each call yields the next started screen.
        active.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_item).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("KNC-1001", detail.getStringExtra("orderId"));

        // Position 1 is the second service type, which carries id "04" and the name "AC Cleaning"
        // into CreateOrderActivity.
        services.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.card_item).performClick();
        Intent create = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateOrderActivity.class.getName(), create.getComponent().getClassName());
        assertEquals("04", create.getStringExtra("serviceTypeId"));
        assertEquals("AC Cleaning", create.getStringExtra("serviceTypeName"));
    }

    @Test
    public void ordersClosedBeforeTheirListsFailDoNotCrash() throws Exception {
        // Reuses the intent of an already opened dashboard, so the second instance gets identical
        // merchant extras.
        Intent intent = open().getIntent();
        // The second instance is set up, paused, stopped and destroyed immediately, with no
        // waiting for its lists.
        callsFailAfter(() -> Robolectric.buildActivity(DashboardKliknCleanActivity.class, intent).setup().pause().stop().destroy());
    }
}
