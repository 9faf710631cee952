/*
 * Checks how InvoiceBillingItemAdapter fills its rows for different invoice types. show() parses
 * two billing items with Gson, sets the adapter on a RecyclerView that becomes an activity's
 * content, lays it out and idles the main looper so both rows are bound. With invoice type "3" the
 * first row shows its work order number and formatted date; with type "1" it shows the sub item
 * name. In both cases the second row, which has an empty work order and no sub item, hides
 * tv_price_item.
 */
package co.ixnotor.ixnotor.adapter;

import static co.ixnotor.ixnotor.StandInTest.laidOut;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import co.ixnotor.cloud.response.invoicedetail.BillingItems;
import co.ixnotor.ixnotor.R;

@RunWith(RobolectricTestRunner.class)
public class InvoiceBillingItemAdapterTest {

    /**
     * The first item has a work order, a creation time and a sub item. The second has an empty
     * wo_number and neither a date nor a sub item. Prices are strings and are expected on screen
     * unchanged.
     */
    private static final String ITEMS = "[{\"item_name\":\"Water heater repair\",\"sub_item_name\":\"Thermostat\","
            + "\"wo_number\":\"WO-12\",\"wo_created_at\":\"2026-03-05 14:30:00\",\"total_price\":\"150.000\"},"
            + "{\"item_name\":\"Service charge\",\"wo_number\":\"\",\"total_price\":\"1.250.000\"}]";

    private RecyclerView show(String invoiceTypeId) {
        // The anonymous TypeToken subclass keeps the List<BillingItems> type at runtime, so Gson
        // builds BillingItems objects.
        List<BillingItems> items = new Gson().fromJson(ITEMS, new TypeToken<List<BillingItems>>() { }.getType());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(new InvoiceBillingItemAdapter(items, invoiceTypeId));
        activity.setContentView(recyclerView);
        // Laying out and then idling the looper makes both children exist. Child index then equals
        // adapter position, since both rows are shown and nothing is scrolled.
        laidOut(recyclerView);
        shadowOf(Looper.getMainLooper()).idle();
        return recyclerView;
    }

    private TextView text(RecyclerView recyclerView, int row, int id) {
        // getChildAt returns null for a row index at or past the child count.
        return recyclerView.getChildAt(row).findViewById(id);
    }

    @Test
    public void workOrderInvoiceShowsNumberAndFormattedDateOnlyForRowsWithAWorkOrder() {
        RecyclerView recyclerView = show("3");

        assertEquals(2, recyclerView.getChildCount());
        assertEquals("Water heater repair", text(recyclerView, 0, R.id.tv_name).getText().toString());
        // For example, "2026-03-05 14:30:00" is shown as "05 Mar 2026 14:30", joined to the work
        // order number by a comma and a space.
        assertEquals("WO-12, 05 Mar 2026 14:30", text(recyclerView, 0, R.id.tv_price_item).getText().toString());
        assertEquals("150.000", text(recyclerView, 0, R.id.tv_price).getText().toString());
        // This row's wo_number is empty, so its detail line is hidden, not shown blank.
        assertEquals(View.GONE, text(recyclerView, 1, R.id.tv_price_item).getVisibility());
        assertEquals("1.250.000", text(recyclerView, 1, R.id.tv_price).getText().toString());
    }

    @Test
    public void otherInvoiceTypesShowTheSubItemNameInstead() {
        RecyclerView recyclerView = show("1");

        // For type "1" the same view shows sub_item_name, here "Thermostat".
        assertEquals("Thermostat", text(recyclerView, 0, R.id.tv_price_item).getText().toString());
        assertEquals(View.GONE, text(recyclerView, 1, R.id.tv_price_item).getVisibility());
    }
}
