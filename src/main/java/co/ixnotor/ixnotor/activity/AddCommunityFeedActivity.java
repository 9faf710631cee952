/*
 * Lets the tenant write a post and sends it to the server as a multipart form. onCreate reads
 * "from" once and uses it to set the title and prefill the text. Picking an image stores its Uri,
 * and post() reads that Uri, builds the text and file parts, and chooses between the create call
 * and the edit call. On success the server's message is shown and the screen closes.
 */
package co.ixnotor.ixnotor.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import co.ixnotor.ixnotor.R;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.base.util.IxnotorActivity;
import co.ixnotor.cloud.response.GeneralResponse;

import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

/**
 * Writes a post: text and an optional image from the gallery. With "from" = "Edit" it changes the
 * post "feedId" instead, starting from its text ("status").
 */
public class AddCommunityFeedActivity extends IxnotorActivity {

    /**
     * Request code that onActivityResult matches to recognise the gallery pick.
     */
    private static final int REQUEST_IMAGE = 1;

    private EditText etStatus;
    private ImageView ivImage;

    private IxnotorPreference ixnotorPreference;
    private IxnotorFunction ixnotorFunction;
    private ProgressDialog progressDialog;
    /**
     * Null when the caller passed no "from" extra, which counts as creating a new post.
     */
    private String from;
    /**
     * Null until a pick succeeds; a later pick replaces the earlier one.
     */
    private Uri imageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_community_feed);
        ixnotorPreference = new IxnotorPreference(this);
        ixnotorFunction = new IxnotorFunction(this);
        progressDialog = new ProgressDialog(this);
        from = getIntent().getStringExtra("from");
        etStatus = findViewById(R.id.et_status);
        ivImage = findViewById(R.id.iv_image);
        TextView tvTitle = findViewById(R.id.tv_title);

        // Calling equals on the literal keeps a missing extra from throwing.
        if ("Edit".equals(from)) {
            tvTitle.setText(R.string.title_edit_feed);
            etStatus.setText(getIntent().getStringExtra("status"));
        } else {
            tvTitle.setText(R.string.title_add_feed);
        }

        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
        findViewById(R.id.tv_add_image).setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_IMAGE);
        });
        findViewById(R.id.btn_post).setOnClickListener(view -> post());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one without a Uri, changes nothing, so any earlier image stays
        // selected.
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            imageUri = data.getData();
            ivImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(imageUri).into(ivImage);
        }
    }

    private void post() {
        String status = etStatus.getText().toString().trim();
        // The text is trimmed first, so a post of only spaces is refused with the error message.
        if (status.isEmpty()) {
            ixnotorFunction.showMessage(this, getString(R.string.title_error_add_feed), getString(R.string.tv_status_empty));
            return;
        }
        MultipartBody.Part file = null;
        if (imageUri != null) {
            // Reads the whole image into memory; try-with-resources closes the stream even when
            // reading fails.
            try (InputStream inputStream = getContentResolver().openInputStream(imageUri)) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // The loop ends when read returns -1 at the end of the stream.
                for (int n; (n = inputStream.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                file = MultipartBody.Part.createFormData("status_image", imageUri.getLastPathSegment(),
                        RequestBody.create(MediaType.parse("image/*"), bytes.toByteArray()));
            } catch (IOException e) {
                // The exception is logged and file stays null, so the post is still sent, without
                // an image.
                IxnotorLog.printStackTrace(e);
            }
        }
        RequestBody statusBody = RequestBody.create(MediaType.parse("text/plain"), status);
        Call<GeneralResponse> call;
        if ("Edit".equals(from)) {
            // Editing sends the post id from the "feedId" extra and no tenant id part.
            call = getApiIxnotor().editPostApi("Bearer " + ixnotorPreference.getToken(), "application/json",
                    getIntent().getStringExtra("feedId"), statusBody, file);
        } else {
            // A new post carries the stored tenant id as its own text part, ahead of the text.
            call = getApiIxnotor().createPostApi("Bearer " + ixnotorPreference.getToken(), "application/json",
                    RequestBody.create(MediaType.parse("text/plain"), ixnotorPreference.getTenantId()), statusBody, file);
        }
        // The lambda receives the response body, and its message is shown before finish closes the
        // screen.
        load(call, showProgress(progressDialog), R.string.title_error_add_feed, body -> {
            ixnotorFunction.showMessage(this, getString(R.string.title_community_feeds), body.getMessage());
            finish();
        });
    }
}
