package co.ixnotor.ixnotor.activity;

import android.os.Bundle;
import android.widget.ImageView;

import co.ixnotor.base.util.IxnotorActivity;
import co.ixnotor.ixnotor.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * One inquiry image full size. Extra "imagePath" is an attachment's link when "newImage" is "-",
 * or the URI of a photo just picked that is about to be sent ("showImage"); both load as given.
 */
public class DisplayImageInquiryActivity extends IxnotorActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_image_inquiry);

        String imagePath = getIntent().getStringExtra("imagePath");
        ImageView ivImage = findViewById(R.id.iv_image);
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());

        // The link or the local content URI is loaded unchanged. Glide handles both, and a failure
        // shows the empty-image placeholder.
        RequestOptions requestOptions = new RequestOptions().error(R.drawable.ic_image_empty);
        Glide.with(this).load(imagePath).apply(requestOptions).into(ivImage);
    }
}
