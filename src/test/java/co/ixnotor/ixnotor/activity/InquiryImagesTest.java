/*
 * Drives the detail screen of inquiry 9001 through its image list. A tap on the second image must
 * start the full-size viewer with that image's URL. The bytes served at that URL must equal the
 * file under Backend.MEDIA, and the viewer's close button must finish it.
 */
package co.ixnotor.ixnotor.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import backend.Backend;
import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.StandInTest;

@RunWith(RobolectricTestRunner.class)
public class InquiryImagesTest extends StandInTest {

    @Test
    public void anInquiryImageOpensFullSizeAndCloses() throws IOException {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InquiryDetailActivity.class).putExtra("inquiryId", "9001");
        InquiryDetailActivity detail = Robolectric.buildActivity(InquiryDetailActivity.class, intent).setup().get();
        RecyclerView images = detail.findViewById(R.id.rv_image);
        // A RecyclerView has child views only after its adapter is set and it has been laid out.
        // Both are done first, so getChildAt(1), the second image, is not null.
        waitFor(() -> images.getAdapter() != null);
        laidOut(images);
        images.getChildAt(1).performClick();

        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(DisplayImageInquiryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18080/media/9001/bathroom.png", next.getStringExtra("imagePath"));
        // Comparing the bytes fetched from the URL with the file on disk means a URL that matches
        // only as text still fails if it serves other content.
        assertArrayEquals(Files.readAllBytes(Paths.get(Backend.MEDIA, "9001", "bathroom.png")), served(next.getStringExtra("imagePath")));
        // The viewer is built from the same intent the detail screen started, so it receives
        // exactly the extras the click sent, including newImage set to "-".
        assertEquals("-", next.getStringExtra("newImage"));
        DisplayImageInquiryActivity display = Robolectric.buildActivity(DisplayImageInquiryActivity.class, next).setup().get();
        display.findViewById(R.id.iv_close).performClick();
        assertTrue(display.isFinishing());
    }
}
