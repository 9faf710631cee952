/*
 * Opens a new helpdesk ticket. On start it fetches the categories for type "23" into a spinner
 * whose first entry is a prompt, and the add-image button picks photos by content URI into a list
 * shared with the image adapter. Submitting checks the category and description, reads up to three
 * photos into multipart parts, and sends them with the tenant, description, profile name and
 * phone. On success it opens the new ticket's detail and closes itself.
 */
package co.ixnotor.ixnotor.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.adapter.AddImageAdapter;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.base.util.IxnotorActivity;
import co.ixnotor.cloud.response.addhelpdeskstepone.DataAddHelpdeskResponse;
import co.ixnotor.cloud.response.profile.DataProfileResponse;
import co.ixnotor.local.AddImageModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * New helpdesk ticket: a category from the helpdesk's detail types (request type "23"), a
 * description and up to three photos, sent to the create endpoint; the new ticket's detail opens.
 */
public class CreateHelpdeskActivity extends IxnotorActivity {

    /**
     * Used to fetch the categories, as the request type sent on create, and as the type passed to
     * the detail screen.
     */
    private static final String HELPDESK_TYPE_ID = "23";
    /**
     * Request code of the photo picker; onActivityResult ignores any other code.
     */
    private static final int PICK_IMAGE = 1;

    private Spinner spCategory;
    private EditText etDescription;
    private ImageView ivAddImage;
    private RecyclerView rvImage;
    private Button btnSubmit;

    private IxnotorPreference ixnotorPreference;
    private DataProfileResponse dataProfileResponse;
    private IxnotorFunction ixnotorFunction;
    private ProgressDialog progressDialog;
    /**
     * Kept in the same order as the spinner entries after the prompt, so a spinner position minus
     * one is an index here.
     */
    private List<DataAddHelpdeskResponse> dataAddHelpdeskResponseList = new ArrayList<>();
    /**
     * The same list instance is given to the adapter, so adding to it and notifying redraws the
     * thumbnails; its order decides which photo becomes file1, file2 or file3.
     */
    private List<AddImageModel> addImageModelList = new ArrayList<>();
    private AddImageAdapter addImageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_helpdesk);

        spCategory = findViewById(R.id.sp_category);
        etDescription = findViewById(R.id.et_description);
        ivAddImage = findViewById(R.id.iv_add_image);
        rvImage = findViewById(R.id.rv_image);
        btnSubmit = findViewById(R.id.btn_submit);

        ixnotorPreference = new IxnotorPreference(this);
        dataProfileResponse = ixnotorPreference.getDataProfile();
        ixnotorFunction = new IxnotorFunction(this);
        progressDialog = new ProgressDialog(this);

        rvImage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        addImageAdapter = new AddImageAdapter(this, addImageModelList, ivAddImage);
        rvImage.setAdapter(addImageAdapter);

        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ivAddImage.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, PICK_IMAGE);
        });
        btnSubmit.setOnClickListener(v -> createHelpdesk());

        getCategories();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result with no URI adds nothing.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // Only the URI string is kept; the bytes are read through the content resolver at
            // submit time.
            addImageModelList.add(new AddImageModel(data.getData().toString(), "1"));
            addImageAdapter.notifyDataSetChanged();
        }
    }

    private void getCategories() {
        load(getApiIxnotor().addHelpdeskApi("Bearer " + ixnotorPreference.getToken(), "application/json", HELPDESK_TYPE_ID),
                showProgress(progressDialog), R.string.title_error_create_helpdesk, body -> {
                    // Cleared before refilling so a repeated load cannot leave stale types
                    // misaligned with the spinner.
                    dataAddHelpdeskResponseList.clear();
                    dataAddHelpdeskResponseList.addAll(body.getDataAddHelpdeskResponseList());
                    // The first entry asks for a choice, so position i + 1 is type i.
                    List<String> names = new ArrayList<>();
                    names.add(getString(R.string.hint_choose_category));
                    for (DataAddHelpdeskResponse type : dataAddHelpdeskResponseList) {
                        names.add(type.getTypeName());
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(CreateHelpdeskActivity.this,
                            android.R.layout.simple_spinner_item, names);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spCategory.setAdapter(adapter);
                });
    }

    private void createHelpdesk() {
        // Position 0 is the prompt, and -1 means nothing is selected, as before the categories
        // have loaded; both stop the submit.
        if (spCategory.getSelectedItemPosition() < 1) {
            ixnotorFunction.showMessage(getString(R.string.title_error_create_helpdesk), getString(R.string.error_choose_category));
            return;
        }
        if (etDescription.getText().toString().trim().isEmpty()) {
            etDescription.setError(getString(R.string.error_description_empty));
            return;
        }
        // Uses the tenant stored in the preferences when it is non-null and non-empty, else the
        // profile's, the same rule as CreateInquiryActivity.tenantId().
        String tenantId;
        if (ixnotorPreference.getTenantId() != null && !ixnotorPreference.getTenantId().equals(""))
            tenantId = ixnotorPreference.getTenantId();
        else
            tenantId = dataProfileResponse.getTenantId();
        // Spinner position 2 picks list index 1, the second type.
        String detailId = dataAddHelpdeskResponseList.get(spCategory.getSelectedItemPosition() - 1).getRequestDetailTypeId();
        // Slots stay null when fewer than three photos were picked, and those nulls go to the API
        // as they are.
        MultipartBody.Part[] files = new MultipartBody.Part[3];
        try {
            // Photos beyond the third are not sent; with four picked, only the first three become
            // file1 to file3.
            for (int i = 0; i < addImageModelList.size() && i < 3; i++) {
                files[i] = imagePart("file" + (i + 1), addImageModelList.get(i).getPathImage());
            }
        } catch (IOException ex) {
            IxnotorLog.printStackTrace(ex);
            ixnotorFunction.showMessage(getString(R.string.title_error_create_helpdesk), getString(R.string.error_read_photo));
            return;
        }

        // The description is trimmed the same way as in the empty check, and "mobile" is sent as a
        // constant text part.
        load(getApiIxnotor().createHelpdeskApi("Bearer " + ixnotorPreference.getToken(), "application/json",
                text(HELPDESK_TYPE_ID), text(detailId), text(tenantId), text(etDescription.getText().toString().trim()),
                text("mobile"), text(dataProfileResponse.getFullName()), text(dataProfileResponse.getPhone()),
                files[0], files[1], files[2], null, null, null), showProgress(progressDialog), R.string.title_error_create_helpdesk, body -> {
            ixnotorFunction.showMessage(getString(R.string.title_create_helpdesk), body.getMessage());
            // The new ticket opens by its request id, and finish() removes the form so back does
            // not return to it.
            Intent intent = new Intent(CreateHelpdeskActivity.this, HelpdeskDetailActivity.class);
            intent.putExtra("inquiryId", body.getDataCreateHelpdeskResponse().getRequestId());
            intent.putExtra("inquiryType", HELPDESK_TYPE_ID);
            startActivity(intent);
            finish();
        });
    }

    /**
     * A null value becomes an empty text part rather than being passed to RequestBody.create.
     */
    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value);
    }

    /**
     * Reads the whole picked content into memory in 8 KB chunks and wraps it as a form-data part
     * named like "file1" with file name "file1.jpg", whatever the actual format;
     * try-with-resources closes the stream, and an IOException goes to the caller.
     */
    private MultipartBody.Part imagePart(String name, String path) throws IOException {
        try (InputStream in = getContentResolver().openInputStream(Uri.parse(path))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return MultipartBody.Part.createFormData(name, name + ".jpg",
                    RequestBody.create(MediaType.parse("image/*"), out.toByteArray()));
        }
    }
}
