package co.ixnotor.ixnotor.activity;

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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.StandInTest;

@RunWith(RobolectricTestRunner.class)
public class CreateInquiryActivityTest extends StandInTest {
    private CreateInquiryActivity activity;

    @Before
    public void setUp() {
        logIn();
    }

    /** As the home shortcuts open it: formPage and the type; "" lists the types first. */
    private void open(String formPage, String type, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateInquiryActivity.class)
                .putExtra("formPage", formPage).putExtra("inquiryType", type).putExtra("inquiryTypeName", name);
        activity = Robolectric.buildActivity(CreateInquiryActivity.class, intent).setup().visible().get();
    }

    /** A view of the step shown now (the type list and step two share an id). */
    private <T extends View> T v(int id) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_create_inquiry).getView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) v(id)).getText().toString();
    }

    private void type(int id, String value) {
        ((TextView) v(id)).setText(value);
    }

    /** The row of a list whose text (card title, item, area) starts with the label, once the list is filled. */
    private static View row(RecyclerView list, int textId, String label) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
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
        (textId == R.id.tv_title ? row : row.findViewById(textId)).performClick();
    }

    /** Picks a type in step one, as "More..." on the home screen leads there. */
    private void openFromTypeList(String label) {
        open("", null, null);
        tap(activity.findViewById(R.id.rv_create_inquiry), R.id.tv_title, label);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private JsonObject submitAndGetStored() {
        int before = Backend.stored("inquiries").getAsJsonArray().size();
        v(R.id.btn_submit_inquiry).performClick();
        waitFor(() -> Backend.stored("inquiries").getAsJsonArray().size() > before);
        waitFor(() -> v(R.id.tv_content) != null);
        JsonArray inquiries = Backend.stored("inquiries").getAsJsonArray();
        return inquiries.get(inquiries.size() - 1).getAsJsonObject();
    }

    private static String s(JsonObject object, String key) {
        return object.get(key).getAsString();
    }

    @Test
    public void engineeringWithRoomsIsCreatedAndOpensItsDetail() {
        open("13", "13", "Engineering");
        tap(v(R.id.rv_create_inquiry), R.id.tv_title, "Electrical");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Electrical", text(R.id.tv_service));
        v(R.id.tv_service_type).performClick();
        tap(v(R.id.rv_service_type), R.id.tv_item, "Power Outlet");

        v(R.id.linear_select_room).performClick();
        Intent roomIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("13", roomIntent.getStringExtra("inquiryType"));
        SelectRoomActivity rooms = Robolectric.buildActivity(SelectRoomActivity.class, roomIntent).setup().visible().get();
        RecyclerView roomList = rooms.findViewById(R.id.rv_select_room);
        ((CheckBox) row(roomList, R.id.tv_item_area, "Kitchen").findViewById(R.id.cb_select)).performClick();
        rooms.findViewById(R.id.btn_select_room).performClick();
        shadowOf(activity).receiveResult(roomIntent, Activity.RESULT_OK, null);
        assertEquals(1, ((RecyclerView) v(R.id.rv_selected_area)).getAdapter().getItemCount());

        type(R.id.et_date, "20 Dec 2026");
        type(R.id.et_time, "10:30");
        type(R.id.et_notes, "The kitchen outlet sparks");
        JsonObject stored = submitAndGetStored();
        assertTrue(text(R.id.tv_content).startsWith("Thank you, your inquiry has been submitted"));
        assertEquals("13", s(stored, "request_type_id"));
        assertEquals("1311", s(stored, "request_detail_type_id"));
        assertEquals("4", s(stored, "area_id"));
        assertEquals("2026-12-20 10:30:00", s(stored, "pref_time"));
        assertEquals("The kitchen outlet sparks", s(stored, "description"));

        v(R.id.btn_view_inquiry).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(InquiryDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(s(stored, "request_id"), detail.getStringExtra("inquiryId"));
    }

    @Test
    public void engineeringWithoutRoomIsRefused() {
        open("13", "13", "Engineering");
        tap(v(R.id.rv_create_inquiry), R.id.tv_title, "Plumbing");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        v(R.id.tv_service_type).performClick();
        tap(v(R.id.rv_service_type), R.id.tv_item, "Leaking Pipe");
        v(R.id.btn_submit_inquiry).performClick();
        assertEquals("Create inquiry\nPlease select at least one room", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void houseKeepingFromItsPriceListIsCreatedWithThePrice() {
        open("4", "4", "House Keeping");
        v(R.id.btn_submit_inquiry).performClick();
        assertEquals("Create inquiry\nPlease select the service type", ShadowToast.getTextOfLatestToast());
        v(R.id.tv_service_type).performClick();
        tap(v(R.id.rv_service_type), R.id.tv_item, "Deep Cleaning");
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
    public void dailyNeedsArePickedConfirmedAndCreated() {
        open("12", "12", "Daily Needs");
        RecyclerView items = v(R.id.rv_daily_need);
        waitFor(() -> items.getAdapter() != null && items.getAdapter().getItemCount() == 2);
        v(R.id.btn_submit_inquiry).performClick();
        assertEquals("Ixnotor\nPlease add at least one item", ShadowToast.getTextOfLatestToast());

        View plus = row(items, R.id.tv_item_name, "Mineral Water").findViewById(R.id.iv_plus_item);
        plus.performClick();
        plus.performClick();
        v(R.id.btn_submit_inquiry).performClick();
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
}
