/*
 * Collects one visitor record and sends it as a multipart form through one of two API calls. The
 * radio group decides which field group is visible. In createVisitor it also decides which fields
 * are required and which call is made. A picked photo's Uri is kept until submit, when photo()
 * reads it into a file part, and the part helpers turn each field into a trimmed text part. On
 * success the server's message is shown and the screen finishes.
 */
package co.ixnotor.ixnotor.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import co.ixnotor.ixnotor.R;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.log.IxnotorLog;
import co.ixnotor.base.util.IxnotorActivity;
import co.ixnotor.cloud.response.GeneralResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

/**
 * Registers a visitor for the selected unit: an expected visitor (name, phone, plate, companions,
 * arrival date and time, purpose) or a blacklisted one (name and reason), each with an optional
 * photo picked from the device. The upcoming, blacklist
 * and history screens open it and reload their lists when it closes.
 */
public class AddVisitorActivity extends IxnotorActivity {
    /**
     * Request code matched in onActivityResult to recognise the photo pick.
     */
    private static final int REQUEST_PHOTO = 1;
    private ImageView ivVisitorPhoto;
    /**
     * Null until a photo is picked, and read only at submit time by photo().
     */
    private Uri photoUri;
    private RadioGroup rgType;
    private LinearLayout linearExpected;
    private LinearLayout linearBlacklist;
    private EditText etName;
    private EditText etPhoneNumber;
    private EditText etPlateNumber;
    private EditText etNumberOfCompanion;
    private EditText etEtaDate;
    private EditText etEtaTime;
    private EditText etPurpose;
    private EditText etBlacklistReason;
    private Button btnSubmit;
    private IxnotorPreference ixnotorPreference;
    private IxnotorFunction ixnotorFunction;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_visitor);
        ixnotorPreference = new IxnotorPreference(this);
        ixnotorFunction = new IxnotorFunction(this);
        progressDialog = new ProgressDialog(this);

        ivVisitorPhoto = findViewById(R.id.iv_visitor_photo);
        rgType = findViewById(R.id.rg_type);
        linearExpected = findViewById(R.id.linear_expected);
        linearBlacklist = findViewById(R.id.linear_blacklist);
        etName = findViewById(R.id.et_name);
        etPhoneNumber = findViewById(R.id.et_phone_number);
        etPlateNumber = findViewById(R.id.et_plate_number);
        etNumberOfCompanion = findViewById(R.id.et_number_of_companion);
        etEtaDate = findViewById(R.id.et_eta_date);
        etEtaTime = findViewById(R.id.et_eta_time);
        etPurpose = findViewById(R.id.et_purpose);
        etBlacklistReason = findViewById(R.id.et_blacklist_reason);
        btnSubmit = findViewById(R.id.btn_submit);

        // The form shows the fields of the chosen kind of visitor only.
        rgType.setOnCheckedChangeListener((group, checkedId) -> {
            // Each group is shown only when its own button is checked, so both are hidden if
            // neither is.
            linearExpected.setVisibility(checkedId == R.id.rb_expected ? View.VISIBLE : View.GONE);
            linearBlacklist.setVisibility(checkedId == R.id.rb_blacklist ? View.VISIBLE : View.GONE);
        });
        // The date field's picker is also given the time field and the submit button.
        etEtaDate.setOnClickListener(view -> ixnotorFunction.showDatePickerAndTime(etEtaDate, etEtaTime, btnSubmit));
        etEtaTime.setOnClickListener(view -> ixnotorFunction.showTimePicker(etEtaTime, btnSubmit));
        ivVisitorPhoto.setOnClickListener(view -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PHOTO));
        btnSubmit.setOnClickListener(view -> createVisitor());
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
    }

    private void createVisitor() {
        // Any state other than the expected button, including none checked, is handled as a
        // blacklist entry.
        boolean expected = rgType.getCheckedRadioButtonId() == R.id.rb_expected;
        // Plate number is not required for an expected visitor, so it may go out as an empty text
        // part.
        EditText[] required = expected
                ? new EditText[]{etName, etPhoneNumber, etNumberOfCompanion, etEtaDate, etEtaTime, etPurpose}
                : new EditText[]{etName, etBlacklistReason};
        for (EditText field : required) {
            if (field.getText().toString().trim().isEmpty()) {
                // Only the first empty field is reported, named by its hint, and the method
                // returns before any request is built.
                ixnotorFunction.showMessage(getString(R.string.title_error_add_visitor), getString(R.string.msg_empty_visitor_field, field.getHint()));
                return;
            }
        }
        // The dialog is shown before photo() reads the image, which happens while the call is
        // built below.
        showProgress(progressDialog);
        String token = "Bearer " + ixnotorPreference.getToken();
        String tenantId = ixnotorPreference.getTenantId();
        // The profile's user id is sent as the person adding the visitor.
        String addedBy = ixnotorPreference.getDataProfile().getUserId();
        // The visitor is expected at, and blacklisted from, the selected unit.
        Call<GeneralResponse> call = expected
                ? getApiIxnotor().createVisitorUpComing(token, "application/json", part("expected"), part(etName),
                        part(etPhoneNumber), part(etPlateNumber), part(etNumberOfCompanion),
                        part(IxnotorFunction.changeDefaultFormatDate(etEtaDate.getText().toString())), part(etEtaTime),
                        part(etPurpose), part(tenantId), part(tenantId), part(addedBy), part("android"), photo())
                : getApiIxnotor().createVisitorBlacklist(token, "application/json", part("blacklist"), part(etName),
                        part(etBlacklistReason), part(tenantId), part(tenantId), part(addedBy), part("android"), photo());
        // The success lambda receives the response body, and errors are titled with the
        // add-visitor error string.
        load(call, progressDialog, R.string.title_error_add_visitor, body -> {
            ixnotorFunction.showMessage(getString(R.string.title_add_visitor), body.getMessage());
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without a data Uri sets photoUri to null, so no file part is sent.
        if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK && data != null) {
            photoUri = data.getData();
            ivVisitorPhoto.setImageURI(photoUri);
        }
    }

    /**
     * The picked photo as the form's file part; none when no photo was picked or it cannot be read.
     */
    private MultipartBody.Part photo() {
        // No pick means no file part, and the form is sent without a photo.
        if (photoUri == null) {
            return null;
        }
        // The whole image is read into memory, and try-with-resources closes the stream on every
        // path.
        try (InputStream in = getContentResolver().openInputStream(photoUri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Stops when read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // The part is always named "visitor.jpg" and typed image/jpeg, whatever format was
            // picked.
            return MultipartBody.Part.createFormData("visitor_image", "visitor.jpg", RequestBody.create(MediaType.parse("image/jpeg"), out.toByteArray()));
        } catch (IOException e) {
            // A read failure is logged, and the visitor is still submitted, without a photo.
            IxnotorLog.printStackTrace(e);
            return null;
        }
    }

    /**
     * Trims the field's text so surrounding spaces are not sent.
     */
    private static RequestBody part(EditText field) {
        return part(field.getText().toString().trim());
    }

    /**
     * Wraps a value as a plain-text form part; the expected and blacklist types, the tenant id and
     * the platform use this directly.
     */
    private static RequestBody part(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }
}
