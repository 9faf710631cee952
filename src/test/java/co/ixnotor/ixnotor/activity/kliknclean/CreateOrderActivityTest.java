/*
 * Robolectric tests of the order form for three service types. Type "01" is priced by packet, "04"
 * by AC units with brand and quantity, and "08" by counted items. Each choice is made through a
 * sheet or dialog, and the helpers find rows in whichever fragment holds the list. The tests check
 * the prices, the order stored in the backend, the checks that refuse incomplete orders, and that
 * sheets survive the screen being rebuilt or closed early. A fixed 15,000 lies between base price
 * and grand total in every priced case here.
 */
package co.ixnotor.ixnotor.activity.kliknclean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import backend.Backend;
import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.StandInTest;

@RunWith(RobolectricTestRunner.class)
public class CreateOrderActivityTest extends StandInTest {
    /**
     * The controller is kept so the rotation test can recreate the screen. recreate yields a new
     * activity, which is then stored back in the activity field.
     */
    private ActivityController<CreateOrderActivity> controller;
    private CreateOrderActivity activity;

    @Before
    public void freshBackendAndLogin() throws IOException {
        // The backend is restarted so the next order id ("KNC-1002") and the two seeded orders are
        // the same in every test.
        backend.stop();
        backend = Backend.start(18080);
        logIn();
        // Empties the queue of started activities, so no intent left over from logging in is read
        // by later checks.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the launcher the login started
        }
    }

    /**
     * Opens the form for one service type; the id chooses which form is shown.
     */
    private void open(String serviceTypeId, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateOrderActivity.class)
                .putExtra("serviceTypeId", serviceTypeId).putExtra("serviceTypeName", name).putExtra("serviceTypeImage", "");
        controller = Robolectric.buildActivity(CreateOrderActivity.class, intent).setup();
        activity = controller.get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks a view of a row of a list, in the screen or in the sheet the last click opened. */
    private void clickRow(int listId, int position, int viewId) {
        // A row exists only once its holder is bound, so the test polls before clicking. Idling
        // after the click lets posted work run, such as showing or closing a sheet.
        waitFor(() -> row(listId, position) != null);
        row(listId, position).findViewById(viewId).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Uses the decor view unless some fragment's view holds the list; the last such fragment wins,
     * which lets rows inside a sheet be found. It returns null when the list or the holder at that
     * position does not exist yet.
     */
    private View row(int listId, int position) {
        View root = activity.getWindow().getDecorView();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getView() != null && fragment.getView().findViewById(listId) != null) {
                root = fragment.getView();
            }
        }
        RecyclerView list = root.findViewById(listId);
        RecyclerView.ViewHolder holder = list == null ? null : list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Building type, date and 08:00 slot, promo and payment through their dialogs. */
    private void chooseTheRest(boolean promo) {
        // The first building type is "Apartment", which the stored order records as buildingType
        // "1".
        activity.findViewById(R.id.tv_building_type).performClick();
        clickRow(R.id.rv_choose_item, 0, R.id.tv_choose_item);
        assertEquals("Apartment", text(R.id.tv_building_type));
        ((EditText) activity.findViewById(R.id.et_date)).setText("20 Dec 2026");
        // The date is typed directly and slot 0 is the 08:00 slot, so the stored bookedDate
        // becomes 2026-12-20 08:00:00.
        clickRow(R.id.rv_time_slot, 0, R.id.btn_time_slot);
        assertNull(row(R.id.rv_time_slot, 0).findViewById(R.id.btn_time_slot).getBackgroundTintList()); // no theme tint hides the chosen look
        if (promo) {
            activity.findViewById(R.id.tv_promo).performClick();
            clickRow(R.id.rv_choose_item, 0, R.id.card_item_promo);
            assertEquals("CLEAN20", text(R.id.tv_promo));
        }
        activity.findViewById(R.id.tv_payment_method).performClick();
        // The payment method sheet reuses the same list id as the building type sheet, so clickRow
        // finds it through the newest fragment's view.
        clickRow(R.id.rv_choose_item, 0, R.id.tv_choose_item);
        assertEquals("BCA Virtual Account", text(R.id.tv_payment_method));
    }

    @Test
    public void packetOrderIsPricedWithPromoAndCreatedUnpaid() {
        open("01", "General Cleaning");
        activity.findViewById(R.id.tv_packet).performClick();
        clickRow(R.id.rv_choose_item, 0, R.id.tv_choose_type);
        assertEquals("2 Hours - Rp 120.000", text(R.id.tv_packet));
        chooseTheRest(true);
        // The total is recomputed asynchronously: 120,000 packet − 20,000 promo + 15,000 =
        // 115,000.
        waitFor(() -> text(R.id.tv_grand_total).equals("Rp 115.000"));
        assertEquals("Rp 20.000", text(R.id.tv_discount));

        activity.findViewById(R.id.btn_order).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The new order gets the next id after the two seeded ones. The order is stored unpaid and
        // awaiting payment, for tenant "1021".
        assertEquals("KNC-1002", detail.getStringExtra("orderId"));
        JsonObject order = OrderDetailActivityTest.order("KNC-1002");
        assertEquals("2026-12-20 08:00:00", order.get("bookedDate").getAsString());
        assertEquals("1", order.get("buildingType").getAsString());
        assertEquals("115000", order.get("grandTotal").getAsString());
        assertEquals("Menunggu Pembayaran", order.get("status").getAsString());
        assertEquals("unpaid", order.get("paymentStatus").getAsString());
        assertEquals("1021", order.get("tenantId").getAsString());
    }

    @Test
    public void acUnitsWithBrandAndQuantityComeBackFromTheDialog() {
        open("04", "AC Cleaning");
        clickRow(R.id.rv_service_ac, 0, R.id.tv_choose);
        // The sheet's own window root is taken from one of its rows. Its buttons are not under the
        // activity's decor view.
        View sheet = row(R.id.rv_choose_item, 0).getRootView();
        sheet.findViewById(R.id.iv_plus_item).performClick();
        sheet.findViewById(R.id.iv_plus_item).performClick();
        sheet.findViewById(R.id.btn_confirm).performClick();
        // Confirming with a quantity but no brand is refused, and the sheet stays open for the
        // brand choice.
        assertEquals("Please Select Brand", ShadowToast.getTextOfLatestToast());
        // Brand row 1 is stored as "B2" under the key "AC1".
        clickRow(R.id.rv_choose_item, 1, R.id.relative_item);
        sheet.findViewById(R.id.btn_confirm).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals("0.5 - 1 PK : 2 unit", ((TextView) row(R.id.rv_service_ac, 0).findViewById(R.id.tv_item_value)).getText().toString());
        // Two units come to 150,000, and the grand total adds 15,000: 165,000.
        assertEquals("Rp 150.000", text(R.id.tv_total_price_item));
        waitFor(() -> text(R.id.tv_grand_total).equals("Rp 165.000"));
        chooseTheRest(false);
        activity.findViewById(R.id.btn_order).performClick();
        waitFor(() -> OrderDetailActivityTest.order("KNC-1002") != null);
        assertEquals("B2", OrderDetailActivityTest.order("KNC-1002").getAsJsonObject("brandItems").get("AC1").getAsString());
    }

    @Test
    public void listItemsTotalIsQuantityTimesPricePlusTransport() {
        open("08", "Fogging Disinfectant");
        activity.findViewById(R.id.tv_add_item).performClick();
        // Bedroom (row 0) is raised twice and Kitchen (row 2) once. Each click goes through
        // clickRow, so holders are bound before they are used.
        clickRow(R.id.rv_choose_item_fogging, 0, R.id.iv_plus_item);
        clickRow(R.id.rv_choose_item_fogging, 0, R.id.iv_plus_item);
        clickRow(R.id.rv_choose_item_fogging, 2, R.id.iv_plus_item);
        View kitchen = recycledRow((RecyclerView) row(R.id.rv_choose_item_fogging, 0).getParent());
        // The row view taken from the list's recycled views must show Kitchen's own count.
        assertEquals("1", ((TextView) kitchen.findViewById(R.id.tv_qty)).getText().toString()); // not Bedroom's 2
        kitchen.getRootView().findViewById(R.id.btn_confirm).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals("Bedroom : 2 Item\nRp 100.000", ((TextView) row(R.id.rv_list_item, 0).findViewById(R.id.tv_item_name)).getText().toString());
        assertEquals("Kitchen : 1 Item\nRp 40.000", ((TextView) row(R.id.rv_list_item, 1).findViewById(R.id.tv_item_name)).getText().toString());
        waitFor(() -> text(R.id.tv_grand_total).equals("Rp 155.000"));
        // Base = 2 × 50,000 + 40,000 = 140,000, and grand total = 140,000 + 15,000 = 155,000.
        assertEquals("Rp 140.000", text(R.id.tv_base_price));
    }

    @Test
    public void missingChoicesAreNamedAndNothingIsSent() {
        open("01", "General Cleaning");
        activity.findViewById(R.id.btn_order).performClick();
        // The check stops at the first missing choice. Building type is named first, then the
        // service items once a building type is chosen.
        assertEquals("Please choose a building type.", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.tv_building_type).performClick();
        clickRow(R.id.rv_choose_item, 0, R.id.tv_choose_item);
        activity.findViewById(R.id.btn_order).performClick();
        assertEquals("Please choose the service items.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Nothing was sent, so the store still holds only its two seeded orders.
        assertEquals(2, Backend.stored("kliknclean").getAsJsonObject().getAsJsonArray("orders").size());
    }

    @Test
    public void promoBelowItsMinimumShowsTheMerchantsRefusal() {
        open("04", "AC Cleaning");
        clickRow(R.id.rv_service_ac, 0, R.id.tv_choose);
        View sheet = row(R.id.rv_choose_item, 0).getRootView();
        // Only one unit is chosen, so CLEAN20's minimum is not reached and the promo is refused
        // with the merchant's message.
        sheet.findViewById(R.id.iv_plus_item).performClick();
        clickRow(R.id.rv_choose_item, 0, R.id.relative_item);
        sheet.findViewById(R.id.btn_confirm).performClick();
        activity.findViewById(R.id.tv_promo).performClick();
        clickRow(R.id.rv_choose_item, 0, R.id.card_item_promo);

        waitForToast("Promo CLEAN20 needs a minimum order of Rp 100000.");
    }

    /** The sheet the screen shows, if any. */
    private DialogFragment sheet() {
        // Returns the first dialog fragment the manager holds, or null when no sheet is shown.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    /** A rotation (or a restored process) while a sheet is shown: the system makes the sheet anew. */
    @Test
    public void sheetsShownWhenTheSystemRebuildsTheScreenCloseInsteadOfCrashing() {
        open("04", "AC Cleaning");
        clickRow(R.id.rv_service_ac, 0, R.id.tv_choose);
        // Opener 0 stands for the AC sheet clickRow already opened. Every other entry clicks a
        // field to open its sheet before the screen is recreated.
        for (int opener : new int[]{0, R.id.tv_building_type, R.id.tv_promo, R.id.tv_payment_method}) {
            if (opener != 0) {
                activity.findViewById(opener).performClick();
                shadowOf(android.os.Looper.getMainLooper()).idle();
            }
            assertNotNull(sheet());
            activity = controller.recreate().get();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // After recreation no sheet remains, so each sheet closes itself when the system
            // rebuilds it.
            assertNull(sheet());
        }
    }

    /** The tenant closes each sheet before its request fails. */
    @Test
    public void sheetsClosedBeforeTheirRequestFailsDoNotCrash() throws Exception {
        // In the loop under callsFailAfter, each sheet is shown and dismissed before the next
        // opener is clicked. Any failing response therefore arrives for a sheet already closed.
        open("01", "General Cleaning");
        callsFailAfter(() -> {
            for (int opener : new int[]{R.id.tv_building_type, R.id.tv_packet, R.id.tv_promo, R.id.tv_payment_method}) {
                activity.findViewById(opener).performClick();
                // Pending transactions are run so the sheet is added before sheet() looks for it,
                // and its dismissal is done before the next opener is clicked.
                activity.getSupportFragmentManager().executePendingTransactions();
                sheet().dismiss();
                activity.getSupportFragmentManager().executePendingTransactions();
            }
        });
    }
}
