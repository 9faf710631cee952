/*
 * Covers the pandemic information screens against the backend. These are the see-more page with
 * its article, website, contact and donation lists, the hospital list and its phone dialog, an
 * article's detail, and a property's information page. Two further tests check that recycled rows
 * do not keep data from an earlier row. The @Before method logs in for each test, and the two seed
 * tests change the seed through withSeed and call logIn again inside the run. row lays a list out
 * before asking for a bound holder, because findViewHolderForAdapterPosition returns null for a
 * position with no laid-out row.
 */
package co.ixnotor.ixnotor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import android.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.StandInTest;

@RunWith(RobolectricTestRunner.class)
public class PandemicActivityTest extends StandInTest {
    @Before
    public void logInFirst() {
        logIn();
    }

    static View row(RecyclerView list, int position) {
        laidOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void pandemicPageListsItsSectionsAndOpensAnArticleAndTheHospitals() {
        SeeMorePandemicActivity activity = Robolectric.buildActivity(SeeMorePandemicActivity.class).setup().get();
        RecyclerView articles = activity.findViewById(R.id.rv_article);
        RecyclerView websites = activity.findViewById(R.id.rv_website);
        // The four lists are filled separately, so all four adapters are awaited before any of
        // them is read.
        waitFor(() -> articles.getAdapter() != null && websites.getAdapter() != null
                && ((RecyclerView) activity.findViewById(R.id.rv_contact)).getAdapter() != null
                && ((RecyclerView) activity.findViewById(R.id.rv_donation)).getAdapter() != null);
        assertEquals(2, articles.getAdapter().getItemCount());
        assertEquals("City Health Office", ((TextView) row(websites, 0).findViewById(R.id.tv_title)).getText().toString());

        row(articles, 1).findViewById(R.id.linear_article).performClick();
        Intent article = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        // The article is passed by its id string in the ID extra. The second row carries id 32,
        // the one articleDetailShowsTheArticleOfItsId opens directly.
        assertEquals("32", article.getStringExtra("ID"));
        activity.findViewById(R.id.btn_hospital).performClick();
        assertEquals(HospitalPandemicActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void hospitalsListedAndTheirPhoneDials() {
        HospitalPandemicActivity activity = Robolectric.buildActivity(HospitalPandemicActivity.class).setup().get();
        RecyclerView hospitals = activity.findViewById(R.id.rv_hospital);
        waitFor(() -> hospitals.getAdapter() != null);
        assertEquals(2, hospitals.getAdapter().getItemCount());
        View first = row(hospitals, 0);
        assertEquals("Central General Hospital", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());

        first.findViewById(R.id.tv_telephone).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Tapping the telephone opens a dialog listing the hospital's numbers. Its rv_phone list
        // goes through row, which lays it out before the first number is tapped.
        row(dialog.findViewById(R.id.rv_phone), 0).findViewById(R.id.linear_phone).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The intent uses ACTION_DIAL with a tel: URI, which opens the dialer with the number
        // rather than placing the call.
        assertEquals("tel:0213918301", dial.getData().toString());
    }

    @Test
    public void articleDetailShowsTheArticleOfItsId() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class).putExtra("ID", "32");
        ArticleDetailActivity activity = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.tv_title);
        waitFor(() -> title.getText().toString().equals("Vaccination at the clubhouse"));
        assertEquals("15 April 2026", ((TextView) activity.findViewById(R.id.tv_date)).getText().toString());
        assertEquals("Tenants can register at the management office.", ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void propertyInformationOfTheChosenUnit() {
        // The property screen is given its title, a MyProperty value of NO_SAAS and tenant id
        // 1022, so the data shown is for that unit.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InformationPropertyActivity.class)
                .putExtra("title", "Northgate Plaza").putExtra("MyProperty", "NO_SAAS").putExtra("tenantId", "1022");
        InformationPropertyActivity activity = Robolectric.buildActivity(InformationPropertyActivity.class, intent).setup().get();
        RecyclerView facilities = activity.findViewById(R.id.rv_facilities);
        TextView apartment = activity.findViewById(R.id.tv_apartment_title);
        // Waits on both the facilities adapter and the apartment title before reading either.
        waitFor(() -> facilities.getAdapter() != null && apartment.getText().length() > 0);
        assertEquals("Jl. Gatot Subroto 88, Jakarta", ((TextView) activity.findViewById(R.id.tv_address)).getText().toString());
        assertEquals("Fitness Centre", ((TextView) row(facilities, 1).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Living at Northgate Plaza", apartment.getText().toString());
    }

    @Test
    public void aRecycledHospitalRowWithoutLogoOrCoordinatesShowsAndDialsItsOwn() throws Throwable {
        // The seed gives the first hospital a logo and appends a copy of it that has no logo, an
        // empty latitude and its own first phone number. The copy's row can then be checked for
        // showing only its own data when it reuses a row bound to another hospital.
        withSeed(seed -> {
            JsonArray hospitals = seed.getAsJsonObject("pandemic").getAsJsonArray("hospitals");
            // deepCopy keeps the edits made to the copy from reaching the first hospital's object.
            JsonObject bay = hospitals.get(0).getAsJsonObject().deepCopy();
            hospitals.get(0).getAsJsonObject().addProperty("logo_image", "hospitals/central.png");
            bay.remove("logo_image");
            bay.addProperty("latitude", "");
            bay.getAsJsonArray("phone").get(0).getAsJsonObject().addProperty("phone_no", "0215550303");
            hospitals.add(bay);
        }, () -> {
            logIn();
            HospitalPandemicActivity activity = Robolectric.buildActivity(HospitalPandemicActivity.class).setup().get();
            RecyclerView hospitals = activity.findViewById(R.id.rv_hospital);
            waitFor(() -> hospitals.getAdapter() != null);
            // The row returned by recycledRow must show the empty image rather than a logo.
            View bay = recycledRow(hospitals);
            showsTheEmptyImage(bay, R.id.iv_image);

            bay.findViewById(R.id.tv_telephone).performClick();
            AlertDialog phones = (AlertDialog) ShadowDialog.getLatestDialog();
            row(phones.findViewById(R.id.rv_phone), 0).findViewById(R.id.linear_phone).performClick();
            // The dialed number must be the copy's 0215550303, not the number of the first
            // hospital.
            assertEquals("tel:0215550303", shadowOf(activity).getNextStartedActivity().getData().toString());
            bay.findViewById(R.id.tv_map).performClick();
            // With an empty latitude, choosing the second map option starts no activity.
            shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
            assertNull(shadowOf(activity).getNextStartedActivity());
        });
    }

    @Test
    public void anArticleWithoutPictureOnARecycledRowShowsNoOtherPicture() throws Throwable {
        // The first article is given a picture, and the second article, which has none, is
        // appended again as a copy.
        withSeed(seed -> {
            JsonArray articles = seed.getAsJsonObject("pandemic").getAsJsonArray("articles");
            articles.get(0).getAsJsonObject().addProperty("attachment_url", "articles/lobby.jpg");
            articles.add(articles.get(1).deepCopy());
        }, () -> {
            logIn();
            SeeMorePandemicActivity activity = Robolectric.buildActivity(SeeMorePandemicActivity.class).setup().get();
            RecyclerView articles = activity.findViewById(R.id.rv_article);
            waitFor(() -> articles.getAdapter() != null);
            // The recycled row of the copied article must show the empty image, not the first
            // article's picture.
            showsTheEmptyImage(recycledRow(articles), R.id.iv_image);
        });
    }
}
