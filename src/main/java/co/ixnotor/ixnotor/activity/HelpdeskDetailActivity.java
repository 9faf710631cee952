/*
 * Shows one helpdesk ticket and lets the user reply. On start two requests run: the inquiry
 * detail, under a progress dialog, fills the header texts and the photo strip, and the response
 * list, without a dialog, fills the thread. A reply is added to the shared list at once, and on
 * success the thread is loaded again so the server's copy replaces it. Back goes through
 * finishOpenedByNotif with the "openedByNotif" extra.
 */
package co.ixnotor.ixnotor.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.adapter.HelpdeskImageAdapter;
import co.ixnotor.ixnotor.adapter.HelpdeskResponseAdapter;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.util.IxnotorActivity;
import co.ixnotor.cloud.request.writeresponsehelpdesk.WriteResponseHelpdeskRequest;
import co.ixnotor.cloud.response.helpdeskresponse.DataHelpdeskResponse;
import co.ixnotor.cloud.response.inquirydetail.DataInquiryDetailResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One helpdesk ticket (extras "inquiryId", "inquiryType", "openedByNotif"): its category, status,
 * description and photos from the inquiry detail, the thread of responses, and a box to write one.
 */
public class HelpdeskDetailActivity extends IxnotorActivity {

    private ImageView ivBack;
    private TextView tvTitle, tvDate, tvStatus, tvDescription;
    private RecyclerView rvImage, rvResponse;
    private EditText etResponse;
    private Button btnSend;

    private IxnotorPreference ixnotorPreference;
    private IxnotorFunction ixnotorFunction;
    private ProgressDialog progressDialog;
    private String inquiryId, openedByNotif;
    /**
     * Shared with helpdeskResponseAdapter, so every change here is followed by
     * notifyDataSetChanged.
     */
    private List<DataHelpdeskResponse> dataHelpdeskResponseList = new ArrayList<>();
    private HelpdeskResponseAdapter helpdeskResponseAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_helpdesk_detail);

        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        tvDate = findViewById(R.id.tv_date);
        tvStatus = findViewById(R.id.tv_status);
        tvDescription = findViewById(R.id.tv_description);
        rvImage = findViewById(R.id.rv_image);
        rvResponse = findViewById(R.id.rv_response);
        etResponse = findViewById(R.id.et_response);
        btnSend = findViewById(R.id.btn_send);

        ixnotorPreference = new IxnotorPreference(this);
        ixnotorFunction = new IxnotorFunction(this);
        progressDialog = new ProgressDialog(this);
        inquiryId = getIntent().getStringExtra("inquiryId");
        openedByNotif = getIntent().getStringExtra("openedByNotif");

        rvImage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvResponse.setLayoutManager(new LinearLayoutManager(this));
        helpdeskResponseAdapter = new HelpdeskResponseAdapter(dataHelpdeskResponseList);
        rvResponse.setAdapter(helpdeskResponseAdapter);

        ivBack.setOnClickListener(v -> onBackPressed());
        btnSend.setOnClickListener(v -> writeResponse());

        // The two loads are independent and may finish in either order.
        getHelpdeskDetail();
        getResponses();
    }

    /**
     * A ticket opened from a notification has no screen under it, so back starts the app again.
     */
    @Override
    public void onBackPressed() {
        finishOpenedByNotif(openedByNotif);
    }

    private void getHelpdeskDetail() {
        load(getApiIxnotor().inquiryDetailApi("Bearer " + ixnotorPreference.getToken(), "application/json", inquiryId), showProgress(progressDialog), R.string.title_error_helpdesk, body -> {
            DataInquiryDetailResponse data = body.getDataInquiryDetailResponse();
            tvTitle.setText(data.getRequestDetailType().getTypeName());
            tvDate.setText(IxnotorFunction.changeFormatDateInquiryList(data.getCreatedAt()));
            tvStatus.setText(data.getStatus());
            tvDescription.setText(data.getDescription());
            // A ticket without media leaves the photo strip with no adapter, so it stays empty.
            if (data.getMediaList() != null) {
                rvImage.setAdapter(new HelpdeskImageAdapter(HelpdeskDetailActivity.this, data.getMediaList()));
            }
        });
    }

    private void getResponses() {
        // Passing null instead of a dialog keeps this load silent, including the reload after each
        // reply.
        load(getApiIxnotor().responseHelpdeskApi("Bearer " + ixnotorPreference.getToken(), "application/json", inquiryId), null, R.string.title_error_helpdesk, body -> {
            // Clearing first replaces the whole thread, including any local reply still pending,
            // with the server's list.
            dataHelpdeskResponseList.clear();
            dataHelpdeskResponseList.addAll(body.getDataHelpdeskResponseList());
            helpdeskResponseAdapter.notifyDataSetChanged();
        });
    }

    /**
     * The reply shows at once with an empty id (the sync icon) and is replaced by the stored thread
     * once the server has it.
     */
    private void writeResponse() {
        String notes = etResponse.getText().toString().trim();
        // A blank or spaces-only reply shows a message and sends nothing.
        if (notes.isEmpty()) {
            ixnotorFunction.showMessage(getString(R.string.title_error_helpdesk), getString(R.string.error_response_helpdesk_empty));
            return;
        }
        // Formats the current time as year-month-day hours:minutes:seconds in the device's default
        // locale and time zone, used only for the pending entry.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        dataHelpdeskResponseList.add(new DataHelpdeskResponse("", notes, now));
        helpdeskResponseAdapter.notifyDataSetChanged();
        // The box is cleared before the request; the trimmed notes already captured are what is
        // sent.
        etResponse.setText("");
        // Only a successful write calls getResponses; otherwise the pending entry stays in the
        // list as added.
        load(getApiIxnotor().writeResponseHelpdeskApi("Bearer " + ixnotorPreference.getToken(), "application/json", inquiryId,
                new WriteResponseHelpdeskRequest(notes)), null, R.string.title_error_helpdesk, body -> getResponses());
    }


}
