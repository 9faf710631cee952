/*
 * Builds a ServiceAdapter for two merchants in a plain activity and clicks their rows. The first
 * merchant has null as its tenth constructor argument, the second "kliknclean". Clicking the
 * second row's linear_service starts nothing; clicking the first starts an intent. That intent is
 * used to build OpenWebViewActivity, whose WebView should load the merchant's URL and whose title
 * shows the merchant name.
 */
package co.ixnotor.ixnotor.adapter;

import static co.ixnotor.ixnotor.StandInTest.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import co.ixnotor.cloud.response.webviewmerchant.DataAdsMerchantResponse;
import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.activity.OpenWebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class ServiceAdapterTest {

    @Test
    public void serviceWithoutScopeOpensItsPageInTheWebViewOthersStay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(new ServiceAdapter(activity, Arrays.asList(
                new DataAdsMerchantResponse(1, "Fresh Laundry", "http://127.0.0.1:18080/merchant/laundry", "Pick-up and delivery laundry.", "laundry.png", "1", "", "", "", null, "", ""),
                new DataAdsMerchantResponse(2, "KliknClean", "http://127.0.0.1:18080/", "Home and AC cleaning.", "kliknclean.png", "2", "NGP-001", "key", "", "kliknclean", "", ""))));
        activity.setContentView(recyclerView);
        laidOut(recyclerView);
        shadowOf(Looper.getMainLooper()).idle();

        // The second row is clicked first, while the queue of started activities is empty, so a
        // null result means this click started nothing.
        recyclerView.getChildAt(1).findViewById(R.id.linear_service).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        recyclerView.getChildAt(0).findViewById(R.id.linear_service).performClick();
        // The started intent drives a real OpenWebViewActivity, so its extras are checked through
        // what that screen does with them.
        OpenWebViewActivity page = Robolectric.buildActivity(OpenWebViewActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();

        // The shadow WebView records the last URL passed to it, so no page is fetched.
        assertEquals("http://127.0.0.1:18080/merchant/laundry", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals("Fresh Laundry", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
    }
}
