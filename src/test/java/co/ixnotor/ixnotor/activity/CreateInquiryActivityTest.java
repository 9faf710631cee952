/*
 * Drives the multi-step inquiry form for each inquiry type and checks what each type stores in
 * "inquiries". open() builds CreateInquiryActivity with the extras the home shortcuts pass, and
 * openFromTypeList() starts at the type list and taps a card instead. v() reads views from
 * whichever fragment is in frame_create_inquiry, so each lookup follows the step shown, and
 * click() idles the main looper after every tap. submitAndGetStored() submits and waits for both
 * the stored inquiry and the confirmation step. Some tests widen the seed with withSeed() and log
 * in again inside it; room and facility-hour choices go through separate activities whose results
 * are handed back by hand.
 */
package co.ixnotor.ixnotor.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import backend.Backend;
import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.StandInTest;

@RunWith(RobolectricTestRunner.class)
public class CreateInquiryActivityTest extends StandInTest {
    /**
     * Both fields hold only the form opened last; each open() replaces them, so a test that needs
     * several forms keeps their controllers itself.
     */
    private CreateInquiryActivity activity;
    private ActivityController<CreateInquiryActivity> controller;

    @Before
    public void setUp() {
        logIn();
    }

    /** As the home shortcuts open it: formPage and the type; "" lists the types first. */
    private void open(String formPage, String type, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateInquiryActivity.class)
                .putExtra("formPage", formPage).putExtra("inquiryType", type).putExtra("inquiryTypeName", name);
        // visible() attaches the activity's window, so its views are measured and laid out and the
        // list helpers can read rows.
        controller = Robolectric.buildActivity(CreateInquiryActivity.class, intent).setup().visible();
        activity = controller.get();
    }

    /** A view of the step shown now (the type list and step two share an id). */
    private <T extends View> T v(int id) {
        // Throws a NullPointerException if no fragment is in the frame or its view is gone.
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_create_inquiry).getView().findViewById(id);
    }

    /** A tap; ButterKnife's debounced listeners take taps again once the main looper has run. */
    private static void click(View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) v(id)).getText().toString();
    }

    private void type(int id, String value) {
        ((TextView) v(id)).setText(value);
    }

    /** The row of a list whose text (card title, item, area) starts with the label, once the list is filled. */
    private static View row(RecyclerView list, int textId, String label) {
        // Matching uses startsWith, so short labels such as "Vacation L" select a row by prefix;
        // only laid-out children are searched, and an AssertionError names the missing label.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(textId)).getText().toString().startsWith(label)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + label);
    }

    /** Taps a card of the type lists, or the text of a picker's row. */
    private static void tap(RecyclerView list, int textId, String label) {
        View row = row(list, textId, label);
        // Cards in the type lists take taps on the whole row, which is why tv_title is treated
        // apart from picker rows, whose text view is tapped.
        click(textId == R.id.tv_title ? row : row.findViewById(textId));
    }

    /** Picks a type in step one, as "More..." on the home screen leads there. */
    private void openFromTypeList(String label) {
        open("", null, null);
        tap(activity.findViewById(R.id.rv_create_inquiry), R.id.tv_title, label);
        // The extra idle lets the fragment change to the chosen type's form run before the test
        // reads its views.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private JsonObject submitAndGetStored() {
        int before = Backend.stored("inquiries").getAsJsonArray().size();
        click(v(R.id.btn_submit_inquiry));
        // The wait needs both a grown store and the confirmation step; the last stored inquiry is
        // taken as the new one, which holds only while nothing else stores an inquiry in between.
        waitFor(() -> Backend.stored("inquiries").getAsJsonArray().size() > before);
        waitFor(() -> v(R.id.tv_content) != null);
        JsonArray inquiries = Backend.stored("inquiries").getAsJsonArray();
        return inquiries.get(inquiries.size() - 1).getAsJsonObject();
    }

    private static String s(JsonObject object, String key) {
        return object.get(key).getAsString();
    }

    /** Engineering's Electrical form. */
    private void openElectrical() {
        open("13", "13", "Engineering");
        tap(v(R.id.rv_create_inquiry), R.id.tv_title, "Electrical");
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Opens the room list as the form's room field does, ticks the room, lets scroll move the list, and takes the one room back to the form. */
    private void pickRoom(String room, java.util.function.BiConsumer<RecyclerView, View> scroll) {
        // The room field starts SelectRoomActivity for a result and passes the inquiry type "13"
        // along.
        click(v(R.id.linear_select_room));
        Intent roomIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("13", roomIntent.getStringExtra("inquiryType"));
        SelectRoomActivity rooms = Robolectric.buildActivity(SelectRoomActivity.class, roomIntent).setup().visible().get();
        RecyclerView roomList = rooms.findViewById(R.id.rv_select_room);
        View row = row(roomList, R.id.tv_item_area, room);
        click(row.findViewById(R.id.cb_select));
        scroll.accept(roomList, row);
        click(rooms.findViewById(R.id.btn_select_room));
        // The result comes back with no data, yet the form must then list exactly one selected
        // area.
        shadowOf(activity).receiveResult(roomIntent, Activity.RESULT_OK, null);
        assertEquals(1, ((RecyclerView) v(R.id.rv_selected_area)).getAdapter().getItemCount());
    }

    @Test
    public void engineeringWithRoomsIsCreatedAndOpensItsDetail() {
        openElectrical();
        assertEquals("Electrical", text(R.id.tv_service));
        click(v(R.id.tv_service_type));
        tap(v(R.id.rv_service_type), R.id.tv_item, "Power Outlet");
        // The no-op lambda leaves the room list unscrolled.
        pickRoom("Kitchen", (list, row) -> { });

        type(R.id.et_date, "20 Dec 2026");
        type(R.id.et_time, "10:30");
        type(R.id.et_notes, "The kitchen outlet sparks");
        JsonObject stored = submitAndGetStored();
        assertTrue(text(R.id.tv_content).startsWith("Thank you, your inquiry has been submitted"));
        assertEquals("13", s(stored, "request_type_id"));
        assertEquals("1311", s(stored, "request_detail_type_id"));
        // Kitchen is stored as area "4"; pref_time joins the typed date and time into one
        // year-month-day hours:minutes:seconds value.
        assertEquals("4", s(stored, "area_id"));
        assertEquals("2026-12-20 10:30:00", s(stored, "pref_time"));
        assertEquals("The kitchen outlet sparks", s(stored, "description"));

        click(v(R.id.btn_view_inquiry));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(InquiryDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(s(stored, "request_id"), detail.getStringExtra("inquiryId"));
    }

    @Test
    public void engineeringWithoutRoomIsRefused() {
        open("13", "13", "Engineering");
        tap(v(R.id.rv_create_inquiry), R.id.tv_title, "Plumbing");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(v(R.id.tv_service_type));
        tap(v(R.id.rv_service_type), R.id.tv_item, "Leaking Pipe");
        click(v(R.id.btn_submit_inquiry));
        // Without a ticked room, submit is refused with a toast instead of storing.
        assertEquals("Create inquiry\nPlease select at least one room", ShadowToast.getTextOfLatestToast());
    }

    /** A fifth room for Engineering and a second car. */
    private static void anotherRoomAndCar(JsonObject seed) {
        // The Balcony is added to the first inquiry type's areas as a fifth room, and the first
        // vehicle is copied with id "83" and a new plate, giving the tenant a second car.
        seed.getAsJsonArray("inquiry_types").get(0).getAsJsonObject().getAsJsonArray("area").add(new JsonParser().parse("{\"id\": \"5\", \"name\": \"Balcony\"}"));
        JsonObject car = seed.getAsJsonArray("vehicles").get(0).getAsJsonObject().deepCopy();
        car.addProperty("id", "83");
        car.addProperty("plat_number", "B 2468 DEF");
        seed.getAsJsonArray("vehicles").add(car);
    }

    @Test
    public void aTickedRoomStaysTickedWhenScrolledAwayAndBack() throws Throwable {
        withSeed(CreateInquiryActivityTest::anotherRoomAndCar, () -> {
            // logIn() runs again inside the body, after the seed has been widened.
            logIn();
            openElectrical();
            pickRoom("Living Room", (list, row) -> {
                // A list one room high: the first room scrolls off as far as the Balcony, and back.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(row.getHeight(), View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, row.getHeight());
                for (int rows : new int[]{4, -4}) {
                    list.scrollBy(0, rows * row.getHeight());
                    shadowOf(android.os.Looper.getMainLooper()).idle();
                }
                assertTrue(((CheckBox) list.getChildAt(0).findViewById(R.id.cb_select)).isChecked());
            });
        });
    }

    @Test
    public void houseKeepingFromItsPriceListIsCreatedWithThePrice() {
        open("4", "4", "House Keeping");
        // Submitting before choosing a service type is refused with a toast.
        click(v(R.id.btn_submit_inquiry));
        assertEquals("Create inquiry\nPlease select the service type", ShadowToast.getTextOfLatestToast());
        click(v(R.id.tv_service_type));
        tap(v(R.id.rv_service_type), R.id.tv_item, "Deep Cleaning");
        // Picking a service shows its price, and the stored inquiry carries that price's id "402".
        assertEquals("Rp 350.000 / visit", text(R.id.tv_price));
        type(R.id.et_date, "21 Dec 2026");
        type(R.id.et_time, "09:00");
        JsonObject stored = submitAndGetStored();
        assertTrue(text(R.id.tv_content).contains("to make the payment"));
        assertEquals("402", s(stored, "hk_request_price_id"));
        assertEquals("41", s(stored, "request_detail_type_id"));
        assertEquals("2026-12-21 09:00:00", s(stored, "pref_time"));
    }

    @Test
    public void dailyNeedsArePickedConfirmedAndCreated() throws IOException {
        open("12", "12", "Daily Needs");
        RecyclerView items = v(R.id.rv_daily_need);
        // The price list holds two items; the test waits until both are loaded.
        waitFor(() -> items.getAdapter() != null && items.getAdapter().getItemCount() == 2);
        row(items, R.id.tv_item_name, "Mineral Water").findViewById(R.id.iv_image).performClick();
        Intent picture = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewImageActivity.class.getName(), picture.getComponent().getClassName());
        // The preview's URL must serve the same bytes as the seed's media file for that item.
        assertArrayEquals(Files.readAllBytes(Paths.get(Backend.MEDIA, "prices", "mineral-water.png")), served(picture.getStringExtra("URL")));
        PreviewImageActivity preview = Robolectric.buildActivity(PreviewImageActivity.class, picture).setup().get();
        preview.findViewById(R.id.iv_close).performClick();
        assertTrue(preview.isFinishing());
        click(v(R.id.btn_submit_inquiry));
        // With no items the toast is titled with the app's name rather than "Create inquiry".
        assertEquals("Ixnotor\nPlease add at least one item", ShadowToast.getTextOfLatestToast());

        View plus = row(items, R.id.tv_item_name, "Mineral Water").findViewById(R.id.iv_plus_item);
        // Two taps on plus make a quantity of 2, and a total of 40.000 gives 20.000 per unit; the
        // first submit opens a confirmation step showing that total, and submitAndGetStored()
        // submits again to send.
        click(plus);
        click(plus);
        click(v(R.id.btn_submit_inquiry));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Rp 40.000", text(R.id.tv_total));
        type(R.id.et_notes, "Leave at the door");
        JsonObject stored = submitAndGetStored();
        assertTrue(text(R.id.tv_content).contains("to make the payment"));
        assertEquals("12", s(stored, "request_type_id"));
        assertEquals("Leave at the door", s(stored, "description"));
        JsonObject item = stored.getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("Mineral Water 19L", s(item, "name"));
        assertEquals("2", s(item, "qty"));
    }

    @Test
    public void dailyNeedsEditedTwiceListEachItemOnce() {
        open("12", "12", "Daily Needs");
        // Each pass adds one item, moves to the confirmation step, then returns to editing; after
        // two passes the list must still hold its two items and no duplicates.
        for (String item : new String[]{"LPG", "Mineral Water"}) {
            click(row(v(R.id.rv_daily_need), R.id.tv_item_name, item).findViewById(R.id.iv_plus_item));
            click(v(R.id.btn_submit_inquiry));
            click(v(R.id.tv_edit_item));
        }
        RecyclerView items = v(R.id.rv_daily_need);
        waitFor(() -> items.getAdapter() != null);
        assertEquals(2, items.getAdapter().getItemCount());
    }

    @Test
    public void aFailedCallAfterTheFormIsGoneIsDropped() throws Exception {
        // A LinkedHashMap keeps the forms in the order they were opened; each key is a separate
        // activity's controller and its value is the view to tap on it.
        java.util.Map<ActivityController<CreateInquiryActivity>, Integer> sent = new java.util.LinkedHashMap<>();
        openFromTypeList("Emergency");
        type(R.id.et_notes, "Smoke in the corridor");
        sent.put(controller, R.id.btn_submit_inquiry);
        openFromTypeList("Move Out");
        type(R.id.et_date, "30 Dec 2026");
        type(R.id.et_time, "07:00");
        sent.put(controller, R.id.btn_submit_inquiry);
        openFromTypeList("Vacation L");
        type(R.id.et_date_start, "24 Dec 2026");
        type(R.id.et_date_finish, "02 Jan 2027");
        type(R.id.et_person_name, "Sari");
        type(R.id.et_person_number, "0813222333");
        sent.put(controller, R.id.btn_submit_inquiry);
        // Editing the picked daily needs asks for their price list again.
        open("12", "12", "Daily Needs");
        click(row(v(R.id.rv_daily_need), R.id.tv_item_name, "LPG").findViewById(R.id.iv_plus_item));
        click(v(R.id.btn_submit_inquiry));
        sent.put(controller, R.id.tv_edit_item);
        // Each call is sent, then its form turned (the activity made anew) before the failure comes back.
        callsFailAfter(() -> {
            // For each form the tap is followed by executePendingTransactions and recreate()
            // before the looper idles, so each answer arrives after its form has been made anew;
            // the test expects the sequence to finish without error.
            for (java.util.Map.Entry<ActivityController<CreateInquiryActivity>, Integer> form : sent.entrySet()) {
                form.getKey().get().findViewById(form.getValue()).performClick();
                form.getKey().get().getSupportFragmentManager().executePendingTransactions();
                form.getKey().recreate();
                shadowOf(android.os.Looper.getMainLooper()).idle();
            }
        });
    }

    private String error(int id) {
        CharSequence error = ((TextView) v(id)).getError();
        // Returns null when the field has no error.
        return error == null ? null : error.toString();
    }

    /** The Function Room's day-and-hours screen, as the facility form's date field opens it. */
    private Intent functionRoomHours() {
        // Facility type "9" with the Function Room picked; the date field starts the day-and-hours
        // screen for a result, and the same intent is reused for each later visit.
        open("9", "9", "Facility Booking");
        click(v(R.id.tv_facility));
        tap(v(R.id.rv_facility), R.id.tv_item, "Function Room");
        click(v(R.id.tv_date_time));
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    @Test
    public void facilityIsBookedOnFreeHoursWhichThenShowBooked() {
        Intent pick = functionRoomHours();
        // Tapping 10:00 and 11:00 books 10:00 to 12:00, as the end is one hour after the last
        // slot; two hours give a total of 200.000 and a stored qty of 2.
        SelectDateFacilityBookingActivity dates = pickHours(pick, "10:00", "11:00");
        click(dates.findViewById(R.id.btn_confirm_time_slot));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(dates).getResultIntent());
        assertEquals("Rp 200.000", text(R.id.tv_total));
        click(v(R.id.btn_submit_inquiry));
        // The event name is required, and submitting without it sets an error on that field.
        assertEquals("Please fill this in", error(R.id.et_event_name));
        type(R.id.et_event_name, "Book club");
        JsonObject stored = submitAndGetStored();
        assertEquals("61", s(stored, "facility_id"));
        assertEquals("10:00", s(stored, "start_time"));
        assertEquals("12:00", s(stored, "end_time"));
        assertEquals("2", s(stored.getAsJsonArray("items").get(0).getAsJsonObject(), "qty"));

        // Reopening the screen from the same intent shows 11:00 as booked and 12:00 as free.
        SelectDateFacilityBookingActivity again = pickHours(pick);
        RecyclerView slots = again.findViewById(R.id.rv_select_date_facility);
        assertEquals(View.VISIBLE, row(slots, R.id.tv_time, "11:00").findViewById(R.id.tv_booked).getVisibility());
        assertEquals(View.GONE, row(slots, R.id.tv_time, "12:00").findViewById(R.id.tv_booked).getVisibility());
        // Hours joined forward stop before a booked hour, as they do backward.
        assertEquals("09:00-10:00", booked(pick, "09:00", "12:00"));
    }

    /** The hours booked on confirming the hours tapped, as "from-to". */
    private static String booked(Intent pick, String... hours) {
        SelectDateFacilityBookingActivity dates = pickHours(pick, hours);
        click(dates.findViewById(R.id.btn_confirm_time_slot));
        // The confirmed hours come back as startTime and endTime extras in the result intent.
        Intent result = shadowOf(dates).getResultIntent();
        return result.getStringExtra("startTime") + "-" + result.getStringExtra("endTime");
    }

    @Test
    public void facilityHoursJoinTheTappedHourOnEitherSideUpToTheFirstAndLast() {
        Intent pick = functionRoomHours();
        // The order of taps does not matter: 14:00 and 16:00 join into 14:00-17:00 either way,
        // 09:00 then 08:00 give 08:00-10:00, and 20:00 with 21:00 give 20:00-22:00.
        assertEquals("14:00-17:00", booked(pick, "14:00", "16:00"));
        assertEquals("14:00-17:00", booked(pick, "16:00", "14:00"));
        assertEquals("08:00-10:00", booked(pick, "09:00", "08:00"));
        assertEquals("20:00-22:00", booked(pick, "20:00", "21:00"));
    }

    /** Opens the day-and-hours screen, picks the 20th and taps the given hours. */
    private static SelectDateFacilityBookingActivity pickHours(Intent intent, String... hours) {
        SelectDateFacilityBookingActivity dates = Robolectric.buildActivity(SelectDateFacilityBookingActivity.class, intent).setup().visible().get();
        android.view.ViewGroup calendar = dates.findViewById(R.id.collapse_calendar);
        // Every calendar cell whose text is exactly "20" is tapped, row by row through the weeks.
        for (int r = 0; r < calendar.getChildCount(); r++) {
            android.view.ViewGroup week = (android.view.ViewGroup) calendar.getChildAt(r);
            for (int d = 0; d < week.getChildCount(); d++) {
                if (((TextView) week.getChildAt(d)).getText().toString().equals("20")) {
                    click(week.getChildAt(d));
                }
            }
        }
        RecyclerView slots = dates.findViewById(R.id.rv_select_date_facility);
        for (String hour : hours) {
            // Each tapped hour is tapped through its row's linear_booked view.
            click(row(slots, R.id.tv_time, hour).findViewById(R.id.linear_booked));
        }
        return dates;
    }

    @Test
    public void accessCardNeedsTheNumberOfCards() {
        // "Access Car" matches the card by prefix, as row() uses startsWith.
        openFromTypeList("Access Car");
        click(v(R.id.btn_submit_inquiry));
        assertEquals("Create inquiry\nPlease select the service type", ShadowToast.getTextOfLatestToast());
        click(v(R.id.tv_service_type));
        tap(v(R.id.rv_service_type), R.id.tv_item, "Replacement Card");
        click(v(R.id.btn_submit_inquiry));
        // Once a service type is chosen, the number of cards is required.
        assertEquals("Please fill this in", error(R.id.et_number_of_cards));
        type(R.id.et_number_of_cards, "2");
        JsonObject stored = submitAndGetStored();
        assertEquals("52", s(stored, "request_detail_type_id"));
        assertEquals("Replacement Card", s(stored, "type"));
        assertEquals("2", s(stored, "number_of_cards"));
    }

    @Test
    public void renovationNeedsItsContractorAndDates() {
        openFromTypeList("Renovation");
        click(v(R.id.tv_service_type));
        tap(v(R.id.rv_service_type), R.id.tv_item, "Minor Renovation");
        click(v(R.id.btn_submit_inquiry));
        // The contractor name is required, and the typed start and finish dates are stored in
        // year-month-day form.
        assertEquals("Please fill this in", error(R.id.et_contractor_name));
        type(R.id.et_contractor_name, "Bangun Jaya");
        type(R.id.et_contractor_phone, "0215551234");
        type(R.id.et_date_start, "01 Jan 2027");
        type(R.id.et_date_finish, "15 Jan 2027");
        JsonObject stored = submitAndGetStored();
        assertEquals("Bangun Jaya", s(stored, "contractor_name"));
        assertEquals("2027-01-01", s(stored, "start_date"));
        assertEquals("2027-01-15", s(stored, "end_date"));
    }

    @Test
    public void loadingCarriesItsItems() {
        openFromTypeList("Loading /");
        click(v(R.id.tv_service_type));
        tap(v(R.id.rv_service_type), R.id.tv_item, "Unloading");
        type(R.id.et_person_in_charge, "Budi");
        type(R.id.et_person_in_charge_phone_number, "0812000111");
        type(R.id.et_date, "22 Dec 2026");
        type(R.id.et_time, "08:00");
        click(v(R.id.btn_submit_inquiry));
        // Without items, Loading is refused; the item is then added through a dialog, which is
        // read as the latest one shown.
        assertEquals("Create inquiry\nPlease add at least one item", ShadowToast.getTextOfLatestToast());
        click(v(R.id.linear_add_item_list));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_item_name)).setText("Sofa");
        ((TextView) dialog.findViewById(R.id.et_item_qty)).setText("1");
        click(dialog.findViewById(R.id.btn_add_item));
        assertEquals(1, ((RecyclerView) v(R.id.rv_item_list)).getAdapter().getItemCount());
        JsonObject stored = submitAndGetStored();
        assertEquals("72", s(stored, "request_detail_type_id"));
        assertEquals("Budi", s(stored, "name"));
        assertEquals("Sofa", s(stored.getAsJsonArray("items").get(0).getAsJsonObject(), "name"));
    }

    @Test
    public void vehiclePlateChangeForOneOfTheTenantsVehicles() throws Throwable {
        withSeed(CreateInquiryActivityTest::anotherRoomAndCar, () -> {
            logIn();
            openFromTypeList("Vehicle Re");
            // tv_detail chooses the request detail, and tv_service_type then reuses the same list
            // to choose the kind of vehicle.
            click(v(R.id.tv_detail));
            tap(v(R.id.rv_service_type), R.id.tv_item, "Plate Change");
            click(v(R.id.tv_service_type));
            tap(v(R.id.rv_service_type), R.id.tv_item, "Car");
            click(row(v(R.id.rv_vehicle), R.id.tv_plat_number, "B 1234 XYZ").findViewById(R.id.cb_select));
            // The other car ticked and unticked again leaves the first one chosen.
            View otherCar = row(v(R.id.rv_vehicle), R.id.tv_plat_number, "B 2468 DEF").findViewById(R.id.cb_select);
            // Ticking and unticking the second car, from the widened seed, must leave the first
            // car as the chosen one.
            click(otherCar);
            click(otherCar);
            click(v(R.id.btn_submit_inquiry));
            // The missing new plate is reported on the TextInputLayout wrapping the field, not on
            // the field itself.
            assertEquals("Please fill this in", ((com.google.android.material.textfield.TextInputLayout) v(R.id.layout_new_vehicle_plat_number)).getError().toString());
            type(R.id.et_new_vehicle_plat_number, "B 9999 NEW");
            JsonObject stored = submitAndGetStored();
            assertEquals("202", s(stored, "request_detail_type_id"));
            assertEquals("B 1234 XYZ", s(stored, "old_plate_number"));
            assertEquals("B 9999 NEW", s(stored, "plat_number"));
            // The chosen vehicle is stored by the first car's id "81"; the copy made for this test
            // has id "83".
            assertEquals("81", s(stored, "id_tenant_vehicle"));
        });
    }

    @Test
    public void emergencyAccessNeedsItsNotes() {
        openFromTypeList("Emergency");
        click(v(R.id.btn_submit_inquiry));
        assertEquals("Please fill this in", error(R.id.et_notes));
        type(R.id.et_notes, "Water leaking into the unit below");
        assertEquals("Water leaking into the unit below", s(submitAndGetStored(), "description"));
    }

    @Test
    public void aRefusedInquiryShowsTheServersMessage() {
        openFromTypeList("Emergency");
        // The tenant id saved after the form opens is one the account does not own, so the backend
        // refuses the inquiry.
        new co.ixnotor.base.data.IxnotorPreference(activity).saveTenantId("9999");
        type(R.id.et_notes, "Smoke in the corridor");
        click(v(R.id.btn_submit_inquiry));
        // waitForToast matches part of the text, and the next line checks the whole toast with the
        // screen title.
        waitForToast("does not belong");
        assertEquals("Create inquiry\nUnit 9999 does not belong to this account.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moveOutNeedsItsDate() {
        openFromTypeList("Move Out");
        click(v(R.id.btn_submit_inquiry));
        // Move Out reports its missing date with its own message, not "Please fill this in".
        assertEquals("Please select the date", error(R.id.et_date));
        type(R.id.et_date, "30 Dec 2026");
        type(R.id.et_time, "07:00");
        assertEquals("2026-12-30 07:00:00", s(submitAndGetStored(), "pref_time"));
    }

    @Test
    public void vacationLeaveNeedsItsContactPerson() {
        openFromTypeList("Vacation L");
        type(R.id.et_date_start, "24 Dec 2026");
        type(R.id.et_date_finish, "02 Jan 2027");
        // With both dates filled, the contact person's name is the next field that validation
        // requires.
        click(v(R.id.btn_submit_inquiry));
        assertEquals("Please fill this in", error(R.id.et_person_name));
        type(R.id.et_person_name, "Sari");
        type(R.id.et_person_number, "0813222333");
        JsonObject stored = submitAndGetStored();
        assertEquals("2026-12-24", s(stored, "start_date"));
        assertEquals("Sari", s(stored, "name"));
    }
}
