/*
 * Loads one visitor by id and fills the fields, showing missing values as a dash and reformatting
 * timestamps. The permissions the server returns decide which action buttons appear. Check-out
 * sends the current time and then reloads the visitor, while removal from the blacklist closes the
 * screen. Both actions share one callback that shows the server's message and then runs the next
 * step.
 */
package co.ixnotor.ixnotor.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.util.IxnotorActivity;
import co.ixnotor.cloud.response.GeneralResponse;
import co.ixnotor.cloud.response.visitordetail.DataVisitorDetailResponse;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Callback;

/**
 * One visitor (extra "visitorId") with what the tenant may do: check an expected visitor out, or
 * take a blacklisted one off the blacklist. Opened from a notification ("openedByNotif" is "true"),
 * going back starts the app instead of closing onto nothing.
 */
public class VisitorDetailActivity extends IxnotorActivity {
    private ImageView ivUser;
    private TextView tvNameVisitor;
    private TextView tvType;
    private TextView tvPhoneNumber;
    private TextView tvPlateNumber;
    private TextView tvNumberOfCompanion;
    private TextView tvEta;
    private TextView tvPurpose;
    private TextView tvDestination;
    private TextView tvCheckIn;
    private TextView tvCheckOut;
    private TextView tvReason;
    private Button btnCheckOut;
    private Button btnRemoveBlacklist;
    /**
     * Read once in onCreate and reused by the fetch, the check-out and the removal calls.
     */
    private String visitorId;
    private IxnotorPreference ixnotorPreference;
    private IxnotorFunction ixnotorFunction;
    /**
     * One dialog shared by the fetch and both actions.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitor_detail);
        ixnotorPreference = new IxnotorPreference(this);
        ixnotorFunction = new IxnotorFunction(this);
        progressDialog = new ProgressDialog(this);
        visitorId = getIntent().getStringExtra("visitorId");

        ivUser = findViewById(R.id.iv_user);
        tvNameVisitor = findViewById(R.id.tv_name_visitor);
        tvType = findViewById(R.id.tv_type);
        tvPhoneNumber = findViewById(R.id.tv_phone_number);
        tvPlateNumber = findViewById(R.id.tv_plate_number);
        tvNumberOfCompanion = findViewById(R.id.tv_number_of_companion);
        tvEta = findViewById(R.id.tv_eta);
        tvPurpose = findViewById(R.id.tv_purpose);
        tvDestination = findViewById(R.id.tv_destination);
        tvCheckIn = findViewById(R.id.tv_check_in);
        tvCheckOut = findViewById(R.id.tv_check_out);
        tvReason = findViewById(R.id.tv_reason);
        btnCheckOut = findViewById(R.id.btn_check_out);
        btnRemoveBlacklist = findViewById(R.id.btn_remove_blacklist);

        findViewById(R.id.iv_back).setOnClickListener(view -> onBackPressed());
        btnCheckOut.setOnClickListener(view -> checkOutVisitor());
        btnRemoveBlacklist.setOnClickListener(view -> removeBlacklist());
        // The first fetch; it runs again after each successful check-out.
        getVisitorDetail();
    }

    private void getVisitorDetail() {
        // The progress result from showProgress goes to load, and the success lambda passes the
        // detail object to showVisitor.
        load(getApiIxnotor().visitorDetailApi("Bearer " + ixnotorPreference.getToken(), "application/json", visitorId), showProgress(progressDialog), R.string.title_error_visitor_detail, body -> showVisitor(body.getDataVisitorDetailResponse()));
    }

    private void showVisitor(DataVisitorDetailResponse visitor) {
        tvNameVisitor.setText(visitor.getName());
        tvType.setText(visitor.getType());
        // Optional fields go through orDash, so blanks and the all-zero timestamp never reach the
        // view.
        tvPhoneNumber.setText(orDash(visitor.getPhoneNumber()));
        tvPlateNumber.setText(orDash(visitor.getPlateNumber()));
        tvNumberOfCompanion.setText(orDash(visitor.getNumberOfCompanion()));
        // The ETA needs both parts; they are joined with a space into the single "yyyy-MM-dd
        // HH:mm:ss" shape that date() expects.
        tvEta.setText(visitor.getEtaDate() == null || visitor.getEtaTime() == null ? "-" : date(visitor.getEtaDate() + " " + visitor.getEtaTime()));
        tvPurpose.setText(orDash(visitor.getPurpose()));
        tvDestination.setText(orDash(visitor.getDestinationCaption()));
        // Check-in and check-out go through date(), so a visitor not yet checked out shows "-".
        tvCheckIn.setText(date(visitor.getCheckIn()));
        tvCheckOut.setText(date(visitor.getCheckOut()));
        tvReason.setText(orDash(visitor.getBlacklistReason()));
        // The buttons follow the permissions the server gives for this visitor.
        btnCheckOut.setVisibility(visitor.getPermissionResponse() != null && visitor.getPermissionResponse().isCheckOut() ? View.VISIBLE : View.GONE);
        // The remove button needs both a type of exactly "blacklist" and the edit permission; a
        // null permission object hides both buttons.
        btnRemoveBlacklist.setVisibility("blacklist".equals(visitor.getType()) && visitor.getPermissionResponse() != null
                && visitor.getPermissionResponse().isEditVisitor() ? View.VISIBLE : View.GONE);
        // Without an image path no request is made, and the view keeps what its layout gives it.
        if (visitor.getVisitorImage() != null && !visitor.getVisitorImage().equals("")) {
            Glide.with(this).load("https://media.example/" + visitor.getVisitorImage()).into(ivUser);
        }
    }

    /**
     * A missing value, empty or all zeros, shows as "-".
     */
    private static String orDash(String value) {
        return value == null || value.equals("") || value.equals("0000-00-00 00:00:00") ? "-" : value;
    }

    private static String date(String value) {
        // Missing values are caught before formatting, so changeVisitorFormatDate only receives
        // real timestamps, together with the input pattern.
        return orDash(value).equals("-") ? "-" : IxnotorFunction.changeVisitorFormatDate("yyyy-MM-dd HH:mm:ss", value);
    }

    private void checkOutVisitor() {
        showProgress(progressDialog);
        // Current device time in the pattern that date() reads visitor timestamps with; Locale.US
        // keeps the digits ASCII.
        String checkOut = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        // On success the visitor is fetched again, so the check-out time and the buttons show the
        // new state.
        getApiIxnotor().checkOutVisitorApi("Bearer " + ixnotorPreference.getToken(), "application/json", visitorId, checkOut)
                .enqueue(actionCallback(R.string.title_error_check_out_visitor, this::getVisitorDetail));
    }

    private void removeBlacklist() {
        showProgress(progressDialog);
        // On success the screen closes instead of reloading.
        getApiIxnotor().deleteVisitorApi("Bearer " + ixnotorPreference.getToken(), "application/json", visitorId)
                .enqueue(actionCallback(R.string.title_error_remove_blacklist, this::finish));
    }

    /**
     * Answer to check-out and removal: the server's message, then the next step on success.
     */
    private Callback<GeneralResponse> actionCallback(int title, Runnable onSuccess) {
        // The progress dialog and the error title go to callback; on success the message is shown
        // first and the given step runs after it.
        return callback(progressDialog, title, body -> {
            ixnotorFunction.showMessage(getString(R.string.title_visitor_detail), body.getMessage());
            onSuccess.run();
        });
    }

    @Override
    public void onBackPressed() {
        finishOpenedByNotif(getIntent().getStringExtra("openedByNotif"));
    }
}
