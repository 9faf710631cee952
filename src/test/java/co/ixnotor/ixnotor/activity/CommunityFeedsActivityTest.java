/*
 * Exercises the community feed list and the screen for adding a post, all against posts stored in
 * the backend's "posts" collection. The first test covers the first page's order, liking and
 * unliking a post and one of its comments, opening a post, and loading the second page up to
 * twelve posts. The second test checks that recycled rows keep each post's own comment-area state,
 * and the third stores a post with an image that must then head the feed. The last test refuses an
 * empty post, and its count of twelve depends on the adding test running after it. row and text
 * are package-private so the detail screen's test can reuse them.
 */
package co.ixnotor.ixnotor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayInputStream;

import backend.Backend;
import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.StandInTest;

/** The stand-in is shared by the tests of the class: the one that adds a post runs last. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class CommunityFeedsActivityTest extends StandInTest {

    @Before
    public void setUp() {
        logIn();
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, so asking
     * for an off-screen row throws a NullPointerException here.
     */
    static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        laidOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static JsonArray posts() {
        return Backend.stored("posts").getAsJsonArray();
    }

    @Test
    public void feedShowsThePropertysPostsNewestFirstAPageAtATimeLikesAndUnlikesOneAndOpensIt() {
        CommunityFeedsActivity activity = Robolectric.buildActivity(CommunityFeedsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_community_feeds);
        // The first page holds at least ten posts; the wait covers the asynchronous load.
        waitFor(() -> list.getAdapter().getItemCount() >= 10);

        assertEquals("Rina Hartono", text(row(activity, R.id.rv_community_feeds, 0), R.id.tv_name));
        View lostCat = row(activity, R.id.rv_community_feeds, 1);
        assertEquals("Lost a grey cat near Tower B, please call me if you see her.", text(lostCat, R.id.tv_post));
        assertEquals("Northgate Plaza Management", text(row(activity, R.id.rv_community_feeds, 2), R.id.tv_name));

        // The like count changes on the tap itself, before the call returns, and the test then
        // waits for the tenant's id to appear in the stored likes.
        lostCat.findViewById(R.id.tv_like).performClick();
        assertEquals("1", text(lostCat, R.id.tv_like));
        waitFor(() -> posts().get(1).getAsJsonObject().getAsJsonArray("likes").toString().contains("501"));
        lostCat.findViewById(R.id.tv_like).performClick();
        assertEquals("0", text(lostCat, R.id.tv_like));
        waitFor(() -> !posts().get(1).getAsJsonObject().getAsJsonArray("likes").toString().contains("501"));

        // Its latest comment, liked once by another tenant: a like then an unlike come back to 1.
        lostCat.findViewById(R.id.tv_comment).performClick();
        // The comment already has one like from another tenant, so this tenant's like makes 2 and
        // the unlike brings it back to 1.
        lostCat.findViewById(R.id.tv_comment_like).performClick();
        assertEquals("2", text(lostCat, R.id.tv_comment_like));
        lostCat.findViewById(R.id.tv_comment_like).performClick();
        assertEquals("1", text(lostCat, R.id.tv_comment_like));

        // Tapping the second card opens the detail screen with that post's id, "2", as a string
        // extra.
        lostCat.findViewById(R.id.card_community_feeds).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommunityFeedsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("feedId"));

        // Scrolling to the tenth row and laying out again brings the end of the list into view,
        // which loads the next page, taking the list from its first page to 12 rows.
        list.scrollToPosition(9);
        list.layout(0, 0, 1080, 400);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("Bake sale for charity at the lobby on Friday.", text(row(activity, R.id.rv_community_feeds, 11), R.id.tv_post));
    }

    @Test
    public void cardsScrolledIntoARecycledRowShowTheirOwnCommentArea() {
        CommunityFeedsActivity activity = Robolectric.buildActivity(CommunityFeedsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_community_feeds);
        waitFor(() -> list.getAdapter().getItemCount() >= 10);
        row(activity, R.id.rv_community_feeds, 1).findViewById(R.id.tv_comment).performClick();

        // Scrolled down and back up on a small screen: only the lost cat's card, opened above, shows its comment area.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);
        // Twelve steps scroll down 300 px each and twelve scroll back up, checking every attached
        // card after each step; step -12 scrolls down and step 0 is the first upward one.
        for (int step = -12; step < 12; step++) {
            list.scrollBy(0, step < 0 ? 300 : -300);
            for (int i = 0; i < list.getChildCount(); i++) {
                View card = list.getChildAt(i);
                // Only adapter position 1, whose comment area was opened, may show the editor and
                // comments; any recycled card showing them fails the test.
                int shown = list.getChildAdapterPosition(card) == 1 ? View.VISIBLE : View.GONE;
                assertEquals(shown, card.findViewById(R.id.linear_editor_comment).getVisibility());
                assertEquals(shown, card.findViewById(R.id.linear_comment).getVisibility());
            }
        }
    }

    @Test
    public void newPostWithAnImageIsStoredAndHeadsTheFeed() {
        ActivityController<CommunityFeedsActivity> feeds = Robolectric.buildActivity(CommunityFeedsActivity.class).setup();
        feeds.get().findViewById(R.id.iv_add_new_feed).performClick();
        Intent next = shadowOf(feeds.get()).getNextStartedActivity();
        assertEquals("Create", next.getStringExtra("from"));

        // Built from the intent the feed started, so the add screen receives the "Create" extra.
        AddCommunityFeedActivity add = Robolectric.buildActivity(AddCommunityFeedActivity.class, next).setup().get();
        Uri image = Uri.parse("content://media/external/images/balcony.jpg");
        shadowOf(add.getContentResolver()).registerInputStreamSupplier(image, () -> new ByteArrayInputStream(new byte[]{1, 2, 3}));
        add.findViewById(R.id.tv_add_image).performClick();
        // The image request was started without a result code here, so the result answers the
        // intent from getNextStartedActivity.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(image));
        ((EditText) add.findViewById(R.id.et_status)).setText("Herbs to share from my balcony garden.");
        add.findViewById(R.id.btn_post).performClick();
        waitFor(add::isFinishing);

        // Twelve posts at indices 0 to 11 were stored before, so the new one is at index 12.
        JsonObject stored = posts().get(12).getAsJsonObject();
        assertEquals("Herbs to share from my balcony garden.", stored.get("status").getAsString());
        assertEquals("balcony.jpg", stored.get("status_image").getAsString());
        assertEquals("1021", stored.get("tenant_id").getAsString());

        // The feed is paused and resumed, after which its top row must show the new post.
        feeds.pause().resume();
        waitFor(() -> text(row(feeds.get(), R.id.rv_community_feeds, 0), R.id.tv_post).equals("Herbs to share from my balcony garden."));
    }

    @Test
    public void emptyPostIsRefusedAndNothingIsSent() {
        // The intent names the add screen by class name, so no feed activity is needed to open it.
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("from", "Create");
        intent.setClassName("co.ixnotor.ixnotor", AddCommunityFeedActivity.class.getName());
        AddCommunityFeedActivity add = Robolectric.buildActivity(AddCommunityFeedActivity.class, intent).setup().get();
        ((EditText) add.findViewById(R.id.et_status)).setText("   ");
        add.findViewById(R.id.btn_post).performClick();

        waitForToast("Write something before posting.");
        assertFalse(add.isFinishing());
        assertEquals(12, posts().size());
    }
}
