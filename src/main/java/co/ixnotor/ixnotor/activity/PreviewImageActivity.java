/*
 * Shows one picture full screen with a close button. Glide loads the address from the "URL" extra
 * into the image view, and a failed load shows the empty-image drawable instead.
 */
package co.ixnotor.ixnotor.activity;

import android.os.Bundle;
import android.widget.ImageView;

import co.ixnotor.base.util.IxnotorActivity;
import co.ixnotor.ixnotor.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * An item's picture (extra "URL") full size, from the daily-need item list.
 */
public class PreviewImageActivity extends IxnotorActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_image);

        ImageView ivImage = findViewById(R.id.iv_image);
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
        Glide.with(this).load(getIntent().getStringExtra("URL"))
                .apply(new RequestOptions().error(R.drawable.ic_image_empty))
                .into(ivImage);
    }
}
