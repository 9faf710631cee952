/*
 * Shows a payment photo and, unless opened only for viewing, uploads it as proof of payment for an
 * invoice. onCreate loads the image at imagePath into the preview and picks the mode from the
 * "newImage" extra. sendAttachment reads the whole image through the content resolver into memory
 * and builds a multipart file part. It sends that part with the invoice id, caption, tenant id and
 * total payment as text parts. On success the server's message is shown and the screen closes.
 */
package co.ixnotor.ixnotor.activity;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.base.util.IxnotorActivity;
import co.ixnotor.cloud.response.GeneralResponse;

import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

/**
 * A photo of a payment. newImage "showImage" only shows the attachment at imagePath; otherwise the
 * picked photo at imagePath is sent with a caption as the proof of paying invoiceId's totalPayment.
 */
public class AttachPhotoInvoiceActivity extends IxnotorActivity {

    private ImageView ivAttachment;
    private EditText etCaption;
    private Button btnSend;

    private IxnotorPreference ixnotorPreference;
    private IxnotorFunction ixnotorFunction;
    private ProgressDialog progressDialog;
    /**
     * This "imagePath" extra is used both as the Glide source for the preview and, parsed as a
     * Uri, as the source for the upload, so it must be a string both accept.
     */
    private String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attach_photo_invoice);

        ivAttachment = findViewById(R.id.iv_attachment);
        etCaption = findViewById(R.id.et_caption);
        btnSend = findViewById(R.id.btn_send);
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());

        ixnotorPreference = new IxnotorPreference(this);
        ixnotorFunction = new IxnotorFunction(this);
        progressDialog = new ProgressDialog(this);

        imagePath = getIntent().getStringExtra("imagePath");
        Glide.with(this).load(imagePath).error(R.drawable.ic_image_empty).into(ivAttachment);

        // In view-only mode the caption and send button are hidden and no click listener is set,
        // so nothing can be uploaded.
        if ("showImage".equals(getIntent().getStringExtra("newImage"))) {
            etCaption.setVisibility(View.GONE);
            btnSend.setVisibility(View.GONE);
        } else {
            btnSend.setOnClickListener(view -> sendAttachment());
        }
    }

    private void sendAttachment() {
        MultipartBody.Part file;
        // try-with-resources closes the stream even when reading fails; a Uri that cannot be
        // opened throws here and lands in the catch.
        try (InputStream in = getContentResolver().openInputStream(Uri.parse(imagePath))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read stops returning bytes; for example, a 20,000-byte
            // image takes reads of 8192, 8192 and 3616 bytes.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            file = MultipartBody.Part.createFormData("file", Uri.parse(imagePath).getLastPathSegment(),
                    RequestBody.create(MediaType.parse("image/*"), out.toByteArray()));
        } catch (Exception e) {
            IxnotorLog.printStackTrace(e);
            // Any read error stops here with a message, before the progress dialog is shown or a
            // request is made.
            ixnotorFunction.showMessage(this, getString(R.string.title_error_attachment), getString(R.string.tv_image_unreadable));
            return;
        }
        showProgress(progressDialog);
        MediaType text = MediaType.parse("text/plain");
        Call<GeneralResponse> call = getApiIxnotor().attachmentInvoiceApi("Bearer " + ixnotorPreference.getToken(), "application/json",
                RequestBody.create(text, getIntent().getStringExtra("invoiceId")),
                RequestBody.create(text, etCaption.getText().toString()),
                RequestBody.create(text, ixnotorPreference.getTenantId()),
                RequestBody.create(text, String.valueOf(getIntent().getIntExtra("totalPayment", 0))),
                file);
        // The progress dialog shown above is handed to load; the handler shows the server's
        // message and then finishes.
        load(call, progressDialog, R.string.title_error_attachment, body -> {
            ixnotorFunction.showMessage(this, getString(R.string.title_error_attachment), body.getMessage());
            finish();
        });
    }
}
