/*
 * Opens a single post's detail screen by feedId, after a logIn() before each test, and checks it
 * against the backend's "posts" and "post_comments". The tests add a comment and like one quickly,
 * report a post after choosing a category, edit a post through the add-post screen and then delete
 * it, and follow the post's link into the web view screen. open() waits for the comment list's
 * adapter, so each test starts with the post loaded. Rows are read with the helpers shared from
 * the feed test.
 */
package co.ixnotor.ixnotor.activity;

import static co.ixnotor.ixnotor.activity.CommunityFeedsActivityTest.row;
import static co.ixnotor.ixnotor.activity.CommunityFeedsActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.StandInTest;

@RunWith(RobolectricTestRunner.class)
public class CommunityFeedsDetailActivityTest extends StandInTest {

    @Before
    public void setUp() {
        logIn();
    }

    private static CommunityFeedsDetailActivity open(String feedId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityFeedsDetailActivity.class).putExtra("feedId", feedId);
        CommunityFeedsDetailActivity activity = Robolectric.buildActivity(CommunityFeedsDetailActivity.class, intent).setup().get();
        // The comment adapter is set only once the post has loaded, so its presence marks the
        // screen as ready.
        waitFor(() -> ((RecyclerView) activity.findViewById(R.id.rv_comment)).getAdapter() != null);
        return activity;
    }

    /**
     * The stored posts are read by index: ids "1", "2" and "3" sit at indices 0, 1 and 2, which is
     * why open("3") pairs with post(2).
     */
    private static JsonObject post(int index) {
        return Backend.stored("posts").getAsJsonArray().get(index).getAsJsonObject();
    }

    private static String shown(CommunityFeedsDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void postShowsItsCommentsTakesANewOneAndALikeOnAComment() {
        CommunityFeedsDetailActivity activity = open("2");
        assertEquals("Budi Santoso", shown(activity, R.id.tv_name));
        assertEquals("I saw a grey cat by the parking gate this morning.", text(row(activity, R.id.rv_comment, 0), R.id.tv_comment_post));
        // The edit option stays hidden on post 2, whereas post 3, edited in a later test, offers
        // it.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_edit).getVisibility());

        ((EditText) activity.findViewById(R.id.et_comment)).setText("Found her by the pool!");
        activity.findViewById(R.id.iv_send).performClick();
        RecyclerView comments = activity.findViewById(R.id.rv_comment);
        // One existing comment plus the new one makes two rows, and the post's comment counter
        // also reads 2.
        waitFor(() -> comments.getAdapter().getItemCount() == 2);
        assertEquals("Found her by the pool!", text(row(activity, R.id.rv_comment, 1), R.id.tv_comment_post));
        assertEquals("2", shown(activity, R.id.tv_comment));

        // Like, unlike and like again before any answer: the count follows each tap.
        View comment = row(activity, R.id.rv_comment, 0);
        // Three taps in a row, each before any answer returns, show 2, 1 and 2 again, starting
        // from one like by another tenant; the stored likes must end with two entries.
        comment.findViewById(R.id.tv_comment_like).performClick();
        assertEquals("2", text(comment, R.id.tv_comment_like));
        comment.findViewById(R.id.tv_comment_like).performClick();
        assertEquals("1", text(comment, R.id.tv_comment_like));
        comment.findViewById(R.id.tv_comment_like).performClick();
        assertEquals("2", text(comment, R.id.tv_comment_like));
        waitFor(() -> Backend.stored("post_comments").getAsJsonArray().get(0).getAsJsonObject().getAsJsonArray("likes").size() == 2);
    }

    @Test
    public void reportNeedsACategoryThenIsStoredWithIt() {
        CommunityFeedsDetailActivity activity = open("1");
        activity.findViewById(R.id.tv_report).performClick();
        RecyclerView categories = activity.findViewById(R.id.rv_report);
        // Three report categories load; sending before choosing one is refused with a toast.
        waitFor(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() == 3);

        activity.findViewById(R.id.btn_send_report).performClick();
        waitForToast("Choose a reason for the report.");

        // Row 1 is the second category, which must be stored as the report's category_name on post
        // 1.
        row(activity, R.id.rv_report, 1).findViewById(R.id.relative_item).performClick();
        activity.findViewById(R.id.btn_send_report).performClick();
        waitForToast("Thank you, the post has been reported.");
        assertEquals("Offensive content", post(0).getAsJsonArray("reports").get(0).getAsJsonObject().get("category_name").getAsString());
        // Once the report is accepted, the report option is hidden.
        waitFor(() -> activity.findViewById(R.id.tv_report).getVisibility() == View.GONE);
    }

    @Test
    public void authorEditsThePostThroughTheNewPostScreenThenDeletesIt() {
        CommunityFeedsDetailActivity activity = open("3");
        activity.findViewById(R.id.tv_edit).performClick();
        // Edit opens the add-post screen with "Edit", prefilled with the post's current text.
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals("Edit", edit.getStringExtra("from"));
        AddCommunityFeedActivity add = Robolectric.buildActivity(AddCommunityFeedActivity.class, edit).setup().get();
        EditText status = add.findViewById(R.id.et_status);
        assertEquals("Selling a used baby stroller, almost new.", status.getText().toString());
        status.setText("Stroller sold, thank you!");
        add.findViewById(R.id.btn_post).performClick();
        waitFor(add::isFinishing);
        assertEquals("Stroller sold, thank you!", post(2).get("status").getAsString());

        activity.findViewById(R.id.tv_delete).performClick();
        waitFor(activity::isFinishing);
        // Deleting finishes the screen and adds a "deleted" field to the stored post, which stays
        // at index 2.
        assertTrue(post(2).has("deleted"));
    }

    @Test
    public void postsLinkOpensInTheWebView() {
        CommunityFeedsDetailActivity activity = open("2");
        // Tapping the post's image opens its link in OpenWebViewActivity, titled for the community
        // feeds.
        activity.findViewById(R.id.iv_image).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        OpenWebViewActivity page = Robolectric.buildActivity(OpenWebViewActivity.class, web).setup().get();

        assertEquals("http://127.0.0.1:18080/lost-cat", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals("Community Feeds", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
    }
}
