/*
 * Drives the helpdesk ticket form: choosing a category, describing the problem, attaching a photo
 * and submitting it. The first test writes a real PNG file, returns it as the picked content, and
 * checks it opens full size. It then checks that the stored ticket in "inquiries" carries the
 * category id, the description and one media item whose served bytes equal the file. Finally it
 * checks that the new ticket opens in HelpdeskDetailActivity. The second test checks the two
 * validation steps and that nothing new is stored.
 */
package co.ixnotor.ixnotor.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import backend.Backend;
import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.StandInTest;

@RunWith(RobolectricTestRunner.class)
public class CreateHelpdeskActivityTest extends StandInTest {
    private static CreateHelpdeskActivity open() {
        logIn();
        CreateHelpdeskActivity activity = Robolectric.buildActivity(CreateHelpdeskActivity.class).setup().get();
        Spinner category = activity.findViewById(R.id.sp_category);
        // Categories load asynchronously, so open() waits until the spinner has an adapter.
        waitFor(() -> category.getAdapter() != null);
        return activity;
    }

    private static int inquiries() {
        return Backend.stored("inquiries").getAsJsonArray().size();
    }

    @Test
    public void sendsACategorisedTicketWithAPhotoAndOpensIt() throws IOException {
        CreateHelpdeskActivity activity = open();
        Spinner category = activity.findViewById(R.id.sp_category);
        // Position 0 holds a prompt, so the first real category is at position 1; selecting it is
        // stored as request_type_id "23".
        assertEquals("Choose a category", category.getItemAtPosition(0));
        assertEquals("Complaint", category.getItemAtPosition(1));
        category.setSelection(1);
        ((EditText) activity.findViewById(R.id.et_description)).setText("The lobby door does not close.");

        // A real 30 by 20 PNG is written into the cache so the picked file decodes to a bitmap
        // wider than it is tall, which the square placeholder is not.
        File photo = new File(activity.getCacheDir(), "door.jpg");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] bytes = png.toByteArray();
        Files.write(photo.toPath(), bytes);
        activity.findViewById(R.id.iv_add_image).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The photo is requested with ACTION_GET_CONTENT, and the file URI is returned as that
        // request's result.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // The picked photo opens full size as itself, not as the empty-image placeholder.
        RecyclerView photos = activity.findViewById(R.id.rv_image);
        // laidOut gives the attachment list a child to tap at position 0.
        laidOut(photos);
        photos.getChildAt(0).findViewById(R.id.iv_attachment).performClick();
        DisplayImageInquiryActivity fullSize = Robolectric.buildActivity(DisplayImageInquiryActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        ImageView image = fullSize.findViewById(R.id.iv_image);
        waitFor(() -> image.getDrawable() != null);
        assertTrue(image.getDrawable().getIntrinsicWidth() > image.getDrawable().getIntrinsicHeight()); // the square placeholder is not

        activity.findViewById(R.id.btn_submit).performClick();
        waitFor(activity::isFinishing);

        JsonArray stored = Backend.stored("inquiries").getAsJsonArray();
        JsonObject ticket = stored.get(stored.size() - 1).getAsJsonObject();
        assertEquals("23", ticket.get("request_type_id").getAsString());
        assertEquals("The lobby door does not close.", ticket.get("description").getAsString());
        assertEquals(1, ticket.getAsJsonArray("media").size());
        // The bytes served for the stored attachment_link must equal the PNG written above, so the
        // upload carried the file unchanged.
        assertArrayEquals(bytes, served(ticket.getAsJsonArray("media").get(0).getAsJsonObject().get("attachment_link").getAsString()));
        // After a successful submit the activity starts the detail screen with the stored
        // request_id as inquiryId.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(HelpdeskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(ticket.get("request_id").getAsString(), detail.getStringExtra("inquiryId"));
    }

    @Test
    public void aTicketWithoutCategoryOrDescriptionIsNotSent() {
        CreateHelpdeskActivity activity = open();
        int before = inquiries();
        activity.findViewById(R.id.btn_submit).performClick();
        // With no category the form shows a toast; with a category but no description the error
        // moves onto the description field instead.
        waitForToast("Choose a category.");

        ((Spinner) activity.findViewById(R.id.sp_category)).setSelection(1);
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals("Describe the problem.", ((EditText) activity.findViewById(R.id.et_description)).getError().toString());
        assertFalse(activity.isFinishing());
        // Neither refused submit stored a ticket.
        assertEquals(before, inquiries());
    }
}
