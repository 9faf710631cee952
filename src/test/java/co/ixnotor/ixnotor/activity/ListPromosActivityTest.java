/*
 * Follows a promotion from the list screen to its detail and on to its web page. Rows are read
 * with the row and text helpers of CommunityFeedsActivityTest. Each step builds the next activity
 * from the intent the previous one started, so the extras passed along are covered as well as the
 * screens.
 */
package co.ixnotor.ixnotor.activity;

import static co.ixnotor.ixnotor.activity.CommunityFeedsActivityTest.row;
import static co.ixnotor.ixnotor.activity.CommunityFeedsActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.StandInTest;

@RunWith(RobolectricTestRunner.class)
public class ListPromosActivityTest extends StandInTest {

    @Before
    public void setUp() {
        logIn();
    }

    @Test
    public void runningPromotionsAreListedAndOneOpensWithItsPage() {
        ListPromosActivity list = Robolectric.buildActivity(ListPromosActivity.class).setup().get();
        RecyclerView promos = list.findViewById(R.id.rv_promo);
        waitFor(() -> promos.getAdapter() != null);
        // Two promotions are expected from the backend. The first row's title identifies the one
        // that is then clicked.
        assertEquals(2, promos.getAdapter().getItemCount());
        assertEquals("Laundry 20% off", text(row(list, R.id.rv_promo, 0), R.id.tv_title));

        row(list, R.id.rv_promo, 0).findViewById(R.id.card_item_promo).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        // The promotion is handed on by its id_product extra, as the string "1".
        assertEquals("1", next.getStringExtra("id_product"));
        PromoDetailActivity detail = Robolectric.buildActivity(PromoDetailActivity.class, next).setup().get();
        TextView title = detail.findViewById(R.id.tv_title);
        // The detail loads its own data, so the title is polled until it is no longer empty.
        waitFor(() -> title.getText().length() > 0);
        assertEquals("Laundry 20% off", title.getText().toString());
        assertEquals("Valid for tenants of Northgate Plaza until the end of December.",
                ((TextView) detail.findViewById(R.id.tv_disclaimer)).getText().toString());

        detail.findViewById(R.id.btn_open_promo).performClick();
        // The open button's intent goes to the web view screen, which must load the promotion's
        // page from the local backend on port 18080.
        OpenWebViewActivity page = Robolectric.buildActivity(OpenWebViewActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("http://127.0.0.1:18080/promo/laundry", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
