/*
 * Shows one helpdesk photo full screen from the "imagePath" extra with Glide, closing on the close
 * icon.
 */
package co.ixnotor.ixnotor.activity;

import android.os.Bundle;
import android.widget.ImageView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.base.util.IxnotorActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * A helpdesk ticket's photo full size, from the "imagePath" extra (the attachment's full URL).
 */
public class DisplayImageHelpdeskActivity extends IxnotorActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_image_helpdesk);

        ImageView ivImage = findViewById(R.id.iv_image);
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());

        // A failed load shows the empty-image drawable, and dontAnimate drops the transition so
        // the photo appears at once.
        Glide.with(this).load(getIntent().getStringExtra("imagePath"))
                .apply(new RequestOptions().error(R.drawable.ic_image_empty).dontAnimate())
                .into(ivImage);
    }
}
