package co.ixnotor.ixnotor.activity;

import android.os.Bundle;
import android.widget.ImageView;

import co.ixnotor.base.util.IxnotorActivity;
import co.ixnotor.ixnotor.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * One inquiry image full size. Extra "imagePath" is an attachment's link when "newImage" is "-",
 * or the path of a photo on the device that is about to be sent ("showImage").
 */
public class DisplayImageInquiryActivity extends IxnotorActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_image_inquiry);

        String imagePath = getIntent().getStringExtra("imagePath");
        String newImage = getIntent().getStringExtra("newImage");
        ImageView ivImage = findViewById(R.id.iv_image);
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());

        RequestOptions requestOptions = new RequestOptions().error(R.drawable.ic_image_empty);
        if ("showImage".equals(newImage)) {
            Glide.with(this).load(new File(imagePath)).apply(requestOptions).into(ivImage);
        } else {
            Glide.with(this).load(imagePath).apply(requestOptions).into(ivImage);
        }
    }
}
