/*
 * Loads one inquiry by id and draws it, then lets the tenant act on it through buttons whose
 * visibility the permission helper sets from the inquiry and the stored profile. Every action goes
 * through send, which posts its request under the progress dialog and, on success, shows the
 * server message and calls getInquiryDetail again. That reload makes showInquiry redraw everything
 * from the fresh reply. showInquiry also rebuilds the shared billingDetailList and waitingBilling,
 * which the bill buttons and payNow read later. Cancel, reschedule and the two rejections first
 * collect a reason through askReason.
 */
package co.ixnotor.ixnotor.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.ixnotor.base.function.IxnotorFunction;
import co.ixnotor.base.function.IxnotorPermission;
import co.ixnotor.base.data.IxnotorPreference;
import co.ixnotor.base.util.IxnotorActivity;
import co.ixnotor.cloud.request.approvebilling.ApproveBillingRequest;
import co.ixnotor.cloud.request.approvework.ApproveWorkRequest;
import co.ixnotor.cloud.request.cancelinquiry.CancelInquiryRequest;
import co.ixnotor.cloud.request.generateinvoice.GenerateInvoiceRequest;
import co.ixnotor.cloud.request.rating.RatingRequest;
import co.ixnotor.cloud.request.rejectbilling.RejectBillingRequest;
import co.ixnotor.cloud.request.rejectwork.RejectWorkRequest;
import co.ixnotor.cloud.request.rescheduleinquiry.RescheduleInquiryRequest;
import co.ixnotor.cloud.response.GeneralResponse;
import co.ixnotor.cloud.response.inquirydetail.BillingDetail;
import co.ixnotor.cloud.response.inquirydetail.Billings;
import co.ixnotor.cloud.response.inquirydetail.DataInquiryDetailResponse;
import co.ixnotor.ixnotor.R;
import co.ixnotor.ixnotor.adapter.InquiryAreaAdapter;
import co.ixnotor.ixnotor.adapter.InquiryBillingAdapter;
import co.ixnotor.ixnotor.adapter.InquiryImageAdapter;
import co.ixnotor.ixnotor.adapter.InquiryItemNeededAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * One inquiry (extra "inquiryId"): its state, areas, items, images, bills and progress, with the
 * actions IxnotorPermission shows. Each action sends its request and then loads the inquiry again.
 */
public class InquiryDetailActivity extends IxnotorActivity {

    private IxnotorPreference ixnotorPreference;
    private IxnotorFunction ixnotorFunction;
    private IxnotorPermission ixnotorPermission;
    private ProgressDialog progressDialog;

    private String inquiryId;
    /**
     * Holds the openedByNotif extra; only the exact string "true" changes what Back does.
     */
    private String openedByNotif;
    /**
     * Latest inquiry reply, null until the first load succeeds; onResume and the rating stars
     * check for null before using it.
     */
    private DataInquiryDetailResponse dataInquiryDetailResponse;
    /**
     * Bill lines of all bills of the inquiry, rebuilt by showInquiry and replaceable through
     * setBillingDetail; payNow sends only the lines flagged as ticked.
     */
    private List<BillingDetail> billingDetailList = new ArrayList<>();
    /**
     * First bill with status waiting, or null when there is none; the approve and reject bill
     * buttons send its id.
     */
    private Billings waitingBilling;

    private TextView tvWoNumber, tvStatus, tvInquiryType, tvDescription, tvCreatedAt, tvPrefTime, tvTopMessage,
            tvProgress, tvTotal, tvPaid, tvOutstanding, tvBillingStatus, tvRatingEmpty, tvRatingFilled;
    private ImageView ivChat;
    /**
     * The five stars in order, so index i stands for a rating of i + 1.
     */
    private ImageView[] ratingStars = new ImageView[5];
    private RecyclerView rvArea, rvItem, rvImage, rvBilling;
    private LinearLayout linearBilling, linearRating, menuBottom, linearRequiredRequestAccess, requestCancelLayout;
    private View vLineAccess;
    private Button btnCancelWork, btnNeedHelp, btnApproveWork, btnApproveBilling, btnRejectBilling, btnPayNow,
            btnRequestReschedule, btnRequestCancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inquiry_detail);

        ixnotorPreference = new IxnotorPreference(this);
        ixnotorFunction = new IxnotorFunction(this);
        ixnotorPermission = new IxnotorPermission(this, ixnotorPreference.getDataProfile());
        progressDialog = new ProgressDialog(this);

        inquiryId = getIntent().getStringExtra("inquiryId");
        openedByNotif = getIntent().getStringExtra("openedByNotif");

        tvWoNumber = findViewById(R.id.tv_wo_number);
        tvStatus = findViewById(R.id.tv_status);
        tvInquiryType = findViewById(R.id.tv_inquiry_type);
        tvDescription = findViewById(R.id.tv_description);
        tvCreatedAt = findViewById(R.id.tv_created_at);
        tvPrefTime = findViewById(R.id.tv_pref_time);
        tvTopMessage = findViewById(R.id.tv_top_message);
        tvProgress = findViewById(R.id.tv_progress);
        tvTotal = findViewById(R.id.tv_total);
        tvPaid = findViewById(R.id.tv_paid);
        tvOutstanding = findViewById(R.id.tv_outstanding);
        tvBillingStatus = findViewById(R.id.tv_billing_status);
        tvRatingEmpty = findViewById(R.id.tv_rating_empty);
        tvRatingFilled = findViewById(R.id.tv_rating_filled);
        ivChat = findViewById(R.id.iv_chat);
        ratingStars[0] = findViewById(R.id.rating_star_1);
        ratingStars[1] = findViewById(R.id.rating_star_2);
        ratingStars[2] = findViewById(R.id.rating_star_3);
        ratingStars[3] = findViewById(R.id.rating_star_4);
        ratingStars[4] = findViewById(R.id.rating_star_5);
        rvArea = findViewById(R.id.rv_area);
        rvItem = findViewById(R.id.rv_item);
        rvImage = findViewById(R.id.rv_image);
        rvBilling = findViewById(R.id.rv_billing);
        linearBilling = findViewById(R.id.linear_billing);
        linearRating = findViewById(R.id.linear_rating);
        menuBottom = findViewById(R.id.menu_bottom);
        linearRequiredRequestAccess = findViewById(R.id.linear_required_request_access);
        requestCancelLayout = findViewById(R.id.request_cancel_layout);
        vLineAccess = findViewById(R.id.v_line_access);
        btnCancelWork = findViewById(R.id.btn_cancel_work);
        btnNeedHelp = findViewById(R.id.btn_need_help);
        btnApproveWork = findViewById(R.id.btn_approve_work);
        btnApproveBilling = findViewById(R.id.btn_approve_billing);
        btnRejectBilling = findViewById(R.id.btn_reject_billing);
        btnPayNow = findViewById(R.id.btn_pay_now);
        btnRequestReschedule = findViewById(R.id.btn_request_reschedule);
        btnRequestCancel = findViewById(R.id.btn_request_cancel);

        rvArea.setLayoutManager(new LinearLayoutManager(this));
        rvItem.setLayoutManager(new LinearLayoutManager(this));
        // Images scroll sideways, while the area, item and billing lists stack vertically.
        rvImage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvBilling.setLayoutManager(new LinearLayoutManager(this));

        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        ivChat.setOnClickListener(v -> openChat());
        btnNeedHelp.setOnClickListener(v -> openChat());
        // Cancel runs only after the reason dialog's send button, and posts status cancelled
        // together with the typed reason.
        btnRequestCancel.setOnClickListener(v -> askReason(R.string.title_cancel_inquiry, reason ->
                send(getApiIxnotor().cancelInquiryApi(bearer(), "application/json", inquiryId,
                        new CancelInquiryRequest("cancelled", reason)), R.string.title_cancel_inquiry)));
        // Reschedule also waits for a reason, which goes into the request with the inquiry id.
        btnRequestReschedule.setOnClickListener(v -> askReason(R.string.title_reschedule_inquiry, reason ->
                send(getApiIxnotor().rescheduleInquiryApi(bearer(), "application/json",
                        new RescheduleInquiryRequest(inquiryId, reason)), R.string.title_reschedule_inquiry)));
        // Approve work asks for no reason and sends status completed with an empty second field.
        btnApproveWork.setOnClickListener(v ->
                send(getApiIxnotor().approveWorkApi(bearer(), "application/json", inquiryId,
                        new ApproveWorkRequest("completed", "")), R.string.title_approve_work));
        // Rejecting work sends status in-progress with the typed reason.
        btnCancelWork.setOnClickListener(v -> askReason(R.string.title_reject_work, reason ->
                send(getApiIxnotor().rejectWorkApi(bearer(), "application/json", inquiryId,
                        new RejectWorkRequest("in-progress", reason)), R.string.title_reject_work)));
        // The bill id comes from the waitingBilling that showInquiry last chose and is parsed to
        // an int before sending.
        btnApproveBilling.setOnClickListener(v ->
                send(getApiIxnotor().approveBillingApi(bearer(), "application/json", Integer.parseInt(waitingBilling.getBillingId()),
                        new ApproveBillingRequest("approved")), R.string.title_approve_billing));
        btnRejectBilling.setOnClickListener(v -> askReason(R.string.title_reject_billing, reason ->
                send(getApiIxnotor().rejectBillingApi(bearer(), "application/json", Integer.parseInt(waitingBilling.getBillingId()),
                        new RejectBillingRequest("rejected", reason)), R.string.title_reject_billing)));
        btnPayNow.setOnClickListener(v -> payNow());
        // Each star posts its own rating string; the third star, at i = 2, sends "3".
        for (int i = 0; i < ratingStars.length; i++) {
            // A new local string on each pass gives each lambda its own value, since the changing
            // loop counter cannot be captured.
            String ratings = String.valueOf(i + 1);
            ratingStars[i].setOnClickListener(v -> {
                // A tap sends only after an inquiry has loaded and its ratings value is the string
                // "0"; any other value makes the tap do nothing.
                if (dataInquiryDetailResponse != null && "0".equals(dataInquiryDetailResponse.getRatings())) {
                    send(getApiIxnotor().postRatingApi(bearer(), "application/json", new RatingRequest(inquiryId, ratings)),
                            R.string.title_rating);
                }
            });
        }

        // First load; every later load comes from send after a successful action.
        getInquiryDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first onResume runs right after onCreate, before any reply, so it is skipped; later
        // resumes refresh the chat icon, and showInquiry sets it after each load.
        if (dataInquiryDetailResponse != null) {
            ixnotorPermission.getTenantChatPermission(ivChat, inquiryId);
        }
    }

    /**
     * Opened from a notification, Back leaves for the app's start screen rather than closing the
     * app.
     */
    @Override
    public void onBackPressed() {
        // Writing the constant first keeps a missing extra from throwing; it simply compares
        // false.
        if ("true".equals(openedByNotif)) {
            // The launch intent can be null, and then only the normal back step runs.
            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (intent != null) {
                startActivity(intent);
            }
        }
        // super always runs, so this screen closes in both cases, with the start screen opened
        // first when the notification flag is set.
        super.onBackPressed();
    }

    /** The bill lines as ticked in the billing list; pay now pays the ticked ones. */
    public void setBillingDetail(List<BillingDetail> billingDetailList) {
        // The given list replaces the one built by showInquiry until the next reload builds a new
        // one.
        this.billingDetailList = billingDetailList;
    }

    private String bearer() {
        return "Bearer " + ixnotorPreference.getToken();
    }

    private void openChat() {
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("inquiryId", inquiryId);
        startActivity(intent);
    }

    private interface ReasonCallback {
        void onReason(String reason);
    }

    /**
     * Shows a text field in a dialog. The back button only dismisses it, and send passes the
     * trimmed text, which may be empty, to the callback.
     */
    private void askReason(int title, ReasonCallback callback) {
        EditText etReason = new EditText(this);
        etReason.setId(R.id.et_reason);
        etReason.setHint(R.string.hint_reason);
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setView(etReason)
                .setNegativeButton(R.string.btn_back, null)
                .setPositiveButton(R.string.btn_send, (dialog, which) -> callback.onReason(etReason.getText().toString().trim()))
                .show();
    }

    /** Sends an action; on success shows the server's message and loads the inquiry again. */
    private void send(Call<GeneralResponse> call, int title) {
        // The dialog is shown here and the same instance is handed to load, just as
        // getInquiryDetail passes what showProgress returns.
        showProgress(progressDialog);
        load(call, progressDialog, title, body -> {
            ixnotorFunction.showMessage(getString(title), body.getMessage());
            // Reloading after success lets showInquiry redraw the status and buttons for the
            // inquiry's new state.
            getInquiryDetail();
        });
    }

    private void getInquiryDetail() {
        load(getApiIxnotor().inquiryDetailApi(bearer(), "application/json", inquiryId), showProgress(progressDialog), R.string.title_error_inquiry_detail, body -> {
            // Stored before drawing so that onResume, the stars and payNow read the latest
            // inquiry.
            dataInquiryDetailResponse = body.getDataInquiryDetailResponse();
            showInquiry();
        });
    }

    private void showInquiry() {
        DataInquiryDetailResponse inquiry = dataInquiryDetailResponse;
        tvWoNumber.setText(inquiry.getWoNumber());
        tvStatus.setText(inquiry.getStatus());
        // Example: type Repair with a detail type named Plumbing shows "Repair - Plumbing"; with
        // no detail type only Repair is shown.
        tvInquiryType.setText(inquiry.getRequestDetailType() == null ? inquiry.getInquiryType()
                : inquiry.getInquiryType() + " - " + inquiry.getRequestDetailType().getTypeName());
        tvDescription.setText(inquiry.getDescription());
        tvCreatedAt.setText(IxnotorFunction.changeFormatDateInquiryList(inquiry.getCreatedAt()));
        tvPrefTime.setText(inquiry.getPrefTime());
        // Hidden when the message is null or empty; the text is set in either case.
        show(tvTopMessage, inquiry.getTopMessage() != null && !inquiry.getTopMessage().isEmpty());
        tvTopMessage.setText(inquiry.getTopMessage());
        // The progress line needs an assigned staff member, whose full name and schedule date fill
        // the string resource.
        show(tvProgress, inquiry.getAssignStaffPic() != null);
        if (inquiry.getAssignStaffPic() != null) {
            tvProgress.setText(getString(R.string.tv_inquiry_progress, inquiry.getAssignStaffPic().getFullName(),
                    inquiry.getAssignStaffPic().getScheduleDate()));
        }

        // The area list shows only when both the building request and its area list exist; the
        // item list below follows the same rule.
        show(rvArea, inquiry.getBuildingRequest() != null && inquiry.getBuildingRequest().getBuildingRequestAreaList() != null);
        if (inquiry.getBuildingRequest() != null && inquiry.getBuildingRequest().getBuildingRequestAreaList() != null) {
            rvArea.setAdapter(new InquiryAreaAdapter(inquiry.getBuildingRequest().getBuildingRequestAreaList()));
        }
        show(rvItem, inquiry.getLoadingRequest() != null && inquiry.getLoadingRequest().getLoadingRequestItemList() != null);
        if (inquiry.getLoadingRequest() != null && inquiry.getLoadingRequest().getLoadingRequestItemList() != null) {
            rvItem.setAdapter(new InquiryItemNeededAdapter(inquiry.getLoadingRequest().getLoadingRequestItemList()));
        }
        // Images are hidden for a null or empty list, but an empty list still gets an adapter.
        show(rvImage, inquiry.getMediaList() != null && !inquiry.getMediaList().isEmpty());
        if (inquiry.getMediaList() != null) {
            rvImage.setAdapter(new InquiryImageAdapter(this, inquiry.getMediaList()));
        }

        // Every line of every bill in one list; the bill waiting for the tenant gets approve and reject.
        billingDetailList = new ArrayList<>();
        // Reset before the loop so that a bill no longer waiting after a reload also clears the
        // buttons below.
        waitingBilling = null;
        if (inquiry.getBillingsList() != null) {
            for (Billings billings : inquiry.getBillingsList()) {
                if (billings.getBillingDetailList() != null) {
                    billingDetailList.addAll(billings.getBillingDetailList());
                }
                // Only the first waiting bill is kept; with bills paid, waiting A and waiting B,
                // the buttons act on A.
                if ("waiting".equals(billings.getStatus()) && waitingBilling == null) {
                    waitingBilling = billings;
                }
            }
        }
        show(linearBilling, !billingDetailList.isEmpty());
        // The adapter gets the whole inquiry together with the merged lines of every bill.
        rvBilling.setAdapter(new InquiryBillingAdapter(this, inquiry, billingDetailList));
        // zero turns a null or empty amount into "0" before formatting; the Rp prefix is added
        // here for all three totals.
        tvTotal.setText("Rp " + IxnotorFunction.setCurrencyFormat(zero(inquiry.getTotal())));
        tvPaid.setText("Rp " + IxnotorFunction.setCurrencyFormat(zero(inquiry.getPaid())));
        tvOutstanding.setText("Rp " + IxnotorFunction.setCurrencyFormat(zero(inquiry.getOutstanding())));
        show(tvBillingStatus, waitingBilling != null);
        if (waitingBilling != null) {
            tvBillingStatus.setText(getString(R.string.tv_billing_waiting,
                    IxnotorFunction.setCurrencyFormat(zero(waitingBilling.getTotalBill()))));
        }

        // The permission rules leave some views as they were, so every action starts hidden.
        for (View view : new View[]{menuBottom, btnCancelWork, btnNeedHelp, btnApproveWork, btnApproveBilling,
                btnRejectBilling, btnPayNow, btnRequestReschedule, requestCancelLayout, btnRequestCancel}) {
            view.setVisibility(View.GONE);
        }
        // btnRejectBilling is not passed to these rules, so only the waiting-bill check at the end
        // can show it.
        ixnotorPermission.approveBillingOrApproveWorkOrRejectWorkPermission(inquiry, menuBottom, btnCancelWork,
                btnNeedHelp, btnApproveWork, btnApproveBilling, btnPayNow, btnRequestReschedule);
        ixnotorPermission.requestReschedulePermission(inquiry, linearRequiredRequestAccess, vLineAccess,
                requestCancelLayout, btnRequestCancel);
        ixnotorPermission.getRatingPermission(inquiry, linearRating, tvRatingEmpty, tvRatingFilled,
                ratingStars[0], ratingStars[1], ratingStars[2], ratingStars[3], ratingStars[4]);
        // Chat visibility is set again on each redraw, not only in onResume.
        ixnotorPermission.getTenantChatPermission(ivChat, inquiryId);
        // Runs after the permission rules, so a waiting bill shows the menu with approve and
        // reject even when those rules hid them.
        if (waitingBilling != null) {
            menuBottom.setVisibility(View.VISIBLE);
            btnApproveBilling.setVisibility(View.VISIBLE);
            btnRejectBilling.setVisibility(View.VISIBLE);
        }
    }

    /** Generates the invoice of the ticked bill lines. */
    private void payNow() {
        // Only lines flagged 1 are copied, each into a map with name, qty, price and sub_total
        // keys.
        ArrayList<HashMap<String, String>> billingDetail = new ArrayList<>();
        for (BillingDetail detail : billingDetailList) {
            if (detail.getFlag() == 1) {
                HashMap<String, String> line = new HashMap<>();
                line.put("name", detail.getName());
                line.put("qty", detail.getQty());
                line.put("price", detail.getPrice());
                line.put("sub_total", detail.getSubTotal());
                billingDetail.add(line);
            }
        }
        // With nothing ticked, no request is sent and a prompt to choose bills is shown instead.
        if (billingDetail.isEmpty()) {
            ixnotorFunction.showMessage(getString(R.string.title_pay_now), getString(R.string.tv_choose_billing));
            return;
        }
        GenerateInvoiceRequest request = new GenerateInvoiceRequest();
        request.setInquiryId(inquiryId);
        // The tenant comes from the loaded inquiry, not from preferences.
        request.setTenantId(dataInquiryDetailResponse.getTenantId());
        request.setBillingDetail(billingDetail);
        showProgress(progressDialog);
        load(getApiIxnotor().generateInvoiceApi(bearer(), "application/json", request), progressDialog, R.string.title_pay_now,
                body -> ixnotorFunction.showMessage(getString(R.string.title_pay_now), body.getMessage()));
    }

    /**
     * Maps null and "" to "0"; any other string, such as "12500", passes through unchanged.
     */
    private static String zero(String amount) {
        return amount == null || amount.isEmpty() ? "0" : amount;
    }

    private static void show(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
