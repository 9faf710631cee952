/*
 * Checks the inquiry chat screen together with the unread-chat indicator set by IxnotorFunction.
 * The indicator is read first and must show the unread icon for inquiry 9002. Opening the chat
 * then loads three messages and clears the unread flags in the backend's "inquiry_chats". A sent
 * message is appended to both the list and the store, and the indicator finally switches to the
 * plain icon.
 */
package co.ixnotor.ixnotor.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.StandInTest;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest extends StandInTest {

    @Before
    public void setUp() {
        logIn();
    }

    private static ChatActivity open(String inquiryId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("inquiryId", inquiryId);
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    /**
     * laidOut runs before the list is returned, so its children can be read by position.
     */
    private static RecyclerView list(ChatActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_chat);
        laidOut(list);
        return list;
    }

    /**
     * Positions index the laid-out children, so they match adapter positions only while the list
     * starts at its first row.
     */
    private static String message(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.tv_message)).getText().toString();
    }

    /**
     * Counts the chats of request 9002 whose is_read flag is "0"; the stored flags are strings, so
     * the comparison is on text.
     */
    private static long unread() {
        long count = 0;
        for (JsonElement element : Backend.stored("inquiry_chats").getAsJsonArray()) {
            JsonObject chat = element.getAsJsonObject();
            count += chat.get("request_id").getAsString().equals("9002") && chat.get("is_read").getAsString().equals("0") ? 1 : 0;
        }
        return count;
    }

    @Test
    public void loadsTheMessagesMarksThemReadAndSendsOne() {
        // The unread indicator that the inquiry screens show.
        int[] shown = {0};
        // Overrides setImageResource to record the resource id instead of drawing it, letting the
        // test see which icon the indicator was given.
        ImageView indicator = new ImageView(RuntimeEnvironment.getApplication()) {
            @Override
            public void setImageResource(int resId) {
                shown[0] = resId;
            }
        };
        new IxnotorFunction(RuntimeEnvironment.getApplication()).getIndicatorChat("9002", indicator);
        // The indicator is set asynchronously, so the test waits for the unread icon instead of
        // asserting at once.
        waitFor(() -> shown[0] == R.drawable.ic_chat_unread_base);

        ChatActivity activity = open("9002");
        waitFor(() -> list(activity).getAdapter().getItemCount() == 3);
        RecyclerView list = list(activity);
        assertEquals("Our technician will come tomorrow at 10:00.", message(list, 0));
        assertEquals("Budi Santoso", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // Opening the chat marks its messages read in the store, so the unread count for this
        // inquiry falls to zero.
        waitFor(() -> unread() == 0);

        ((EditText) activity.findViewById(R.id.et_message)).setText("Could he come at 11:00 instead?");
        activity.findViewById(R.id.btn_send).performClick();
        // The fourth row only counts once its date text is no longer "Today", so the wait goes
        // past that first state of the new message.
        waitFor(() -> list(activity).getAdapter().getItemCount() == 4 && !"Today".equals(
                ((TextView) list(activity).getChildAt(3).findViewById(R.id.tv_date)).getText().toString()));
        assertEquals("Could he come at 11:00 instead?", message(list(activity), 3));
        JsonArray chats = Backend.stored("inquiry_chats").getAsJsonArray();
        JsonObject sent = chats.get(chats.size() - 1).getAsJsonObject();
        assertEquals("Could he come at 11:00 instead?", sent.get("description").getAsString());
        assertEquals("1", sent.get("is_tenant").getAsString());

        // With every message now read, the same lookup must give the plain chat icon.
        new IxnotorFunction(RuntimeEnvironment.getApplication()).getIndicatorChat("9002", indicator);
        waitFor(() -> shown[0] == R.drawable.ic_chat_base);
    }
}
