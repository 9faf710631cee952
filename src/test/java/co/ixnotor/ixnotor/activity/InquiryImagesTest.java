package co.ixnotor.ixnotor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.StandInTest;
import co.ixnotor.ixnotor.adapter.AddInquiryItemDailyNeedAdapter;
import co.ixnotor.local.DailyNeedItemTemp;

@RunWith(RobolectricTestRunner.class)
public class InquiryImagesTest extends StandInTest {

    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
    }

    @Test
    public void anInquiryImageOpensFullSizeAndCloses() {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InquiryDetailActivity.class).putExtra("inquiryId", "9001");
        InquiryDetailActivity detail = Robolectric.buildActivity(InquiryDetailActivity.class, intent).setup().get();
        RecyclerView images = detail.findViewById(R.id.rv_image);
        waitFor(() -> images.getAdapter() != null);
        layout(images);
        images.getChildAt(1).performClick();

        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(DisplayImageInquiryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18080/media/9001/bathroom.jpg", next.getStringExtra("imagePath"));
        assertEquals("-", next.getStringExtra("newImage"));
        DisplayImageInquiryActivity display = Robolectric.buildActivity(DisplayImageInquiryActivity.class, next).setup().get();
        display.findViewById(R.id.iv_close).performClick();
        assertTrue(display.isFinishing());
    }

    @Test
    public void aDailyNeedItemsPictureOpensInThePreview() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DailyNeedItemTemp item = new DailyNeedItemTemp();
        item.setName("Mineral Water 19L");
        item.setQty("1");
        item.setPrice("20000");
        item.setUnit("gallon");
        item.setTotalPrice("20000");
        item.setRequestPriceId("301");
        item.setImageUrl("http://127.0.0.1:18080/media/prices/water.png");
        List<DailyNeedItemTemp> items = new ArrayList<>();
        items.add(item);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new AddInquiryItemDailyNeedAdapter(activity, items, new TextView(activity)));
        activity.setContentView(list);
        layout(list);
        list.getChildAt(0).findViewById(R.id.iv_image).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewImageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18080/media/prices/water.png", next.getStringExtra("URL"));
        PreviewImageActivity preview = Robolectric.buildActivity(PreviewImageActivity.class, next).setup().get();
        preview.findViewById(R.id.iv_close).performClick();
        assertTrue(preview.isFinishing());
    }
}
