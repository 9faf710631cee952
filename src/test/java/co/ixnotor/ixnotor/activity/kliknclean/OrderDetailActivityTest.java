/*
 * Tests the KliknClean order detail screen. Before each test the backend is restarted and the user
 * logged in, then OrderDetailActivity is opened for one order code and its TextViews are read by
 * id. One test cancels an active order through the confirmation dialog and checks the screen, a
 * toast and the backend's stored status. Another attempts the same on a finished order, and a
 * third opens an unknown code and expects the server's message as a toast. order() finds an order
 * in the backend's stored "kliknclean" JSON by its orderCode.
 */
package co.ixnotor.ixnotor.activity.kliknclean;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import backend.Backend;
import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.StandInTest;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest extends StandInTest {
    @Before
    public void freshBackendAndLogin() throws IOException {
        // The cancel test changes a stored order status that other tests read, so each test gets a
        // newly started server on the same port.
        backend.stop();
        backend = Backend.start(18080);
        // Login comes after the restart so it is made against the running server.
        logIn();
    }

    private static OrderDetailActivity open(String orderId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderId", orderId);
        return Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
    }

    private static String text(OrderDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheOrderWithItsStatusHistoryAndCancelsIt() {
        OrderDetailActivity activity = open("KNC-1001");
        // The order loads after the activity is built, so the remaining fields are asserted only
        // once the code is shown.
        waitFor(() -> text(activity, R.id.tv_order_code).equals("KNC-1001"));
        assertEquals("AC Cleaning", text(activity, R.id.tv_service_name));
        assertEquals("20 Dec 2026 10:00", text(activity, R.id.tv_booked_date));
        assertEquals("Sedang Diproses", text(activity, R.id.tv_status));
        // Amounts use a dot as the thousands separator, as in 165.000.
        assertEquals("Rp 165.000", text(activity, R.id.tv_grand_total));
        RecyclerView history = activity.findViewById(R.id.rv_status_order);
        assertEquals(3, history.getAdapter().getItemCount());

        // The cancel button opens an AlertDialog, and only its positive button sends the
        // cancellation.
        activity.findViewById(R.id.btn_cancel_order).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitFor(() -> text(activity, R.id.tv_status).equals("Dibatalkan"));
        waitForToast("Order KNC-1001 cancelled.");
        // After cancelling, the history adapter holds two entries where it held three.
        assertEquals(2, history.getAdapter().getItemCount());
        // Reading the backend's stored order shows the cancellation reached the server, not only
        // the screen.
        assertEquals("Dibatalkan", order("KNC-1001").get("status").getAsString());
    }

    @Test
    public void closedOrderCannotBeCancelled() {
        OrderDetailActivity activity = open("KNC-1000");
        // Waiting for the "Selesai" status makes sure the order is loaded before the cancel button
        // is used.
        waitFor(() -> text(activity, R.id.tv_status).equals("Selesai"));
        activity.findViewById(R.id.btn_cancel_order).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitForToast("Order KNC-1000 can no longer be cancelled.");
        // The refused cancellation leaves the stored status unchanged.
        assertEquals("Selesai", order("KNC-1000").get("status").getAsString());
    }

    @Test
    public void unknownOrderShowsTheServersMessage() {
        // Only the toast is checked; the activity itself is not kept.
        open("KNC-4040");
        waitForToast("Order KNC-4040 not found.");
    }

    static com.google.gson.JsonObject order(String code) {
        // Scans the "orders" array in order and returns the first match, or null when no order has
        // that code.
        for (com.google.gson.JsonElement element : Backend.stored("kliknclean").getAsJsonObject().getAsJsonArray("orders")) {
            if (element.getAsJsonObject().get("orderCode").getAsString().equals(code)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }
}
