/*
 * Feeds IxnotorPermission a profile and an inquiry parsed from small JSON strings, runs its two
 * visibility methods over the inquiry detail layout, and compares the space-joined names of the
 * action views left visible. actions builds the screen and collects the names, inquiry writes the
 * inquiry JSON, and each test states the expected visible set for one case, so a change in the
 * permission rules shows up as a changed string.
 */
package co.ixnotor.base.function;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import co.ixnotor.cloud.response.inquirydetail.DataInquiryDetailResponse;
import co.ixnotor.cloud.response.profile.DataProfileResponse;
import co.ixnotor.ixnotor.R;

/** Which actions the inquiry detail offers, by inquiry state and the approve-and-pay flag. */
@RunWith(RobolectricTestRunner.class)
public class IxnotorPermissionTest {
    /**
     * This order fixes the order of names in the result, so expected strings must list visible
     * actions in it; a view left out of this array is never reported.
     */
    private static final int[] ACTIONS = {R.id.btn_cancel_work, R.id.btn_need_help, R.id.btn_approve_work,
            R.id.btn_approve_billing, R.id.btn_pay_now, R.id.btn_request_reschedule, R.id.btn_request_cancel,
            R.id.linear_required_request_access};

    /** The visible actions on the detail screen's own views, which start hidden as the screen hides them. */
    private static String actions(String approveAndPay, String inquiry) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setContentView(R.layout.activity_inquiry_detail);
        Gson gson = new Gson();
        // A null flag gives an empty profile, so approve_and_pay is absent rather than set; Gson's
        // fromJson reads leniently and accepts the single-quoted JSON.
        DataProfileResponse profile = gson.fromJson(approveAndPay == null ? "{}" : "{'approve_and_pay':'" + approveAndPay + "'}", DataProfileResponse.class);
        DataInquiryDetailResponse response = gson.fromJson(inquiry, DataInquiryDetailResponse.class);
        IxnotorPermission permission = new IxnotorPermission(activity, profile);
        // The first call receives the bottom menu and its six buttons, the second the request
        // access area, its line, the cancel layout and the cancel request button; both read the
        // same parsed response.
        permission.approveBillingOrApproveWorkOrRejectWorkPermission(response, activity.findViewById(R.id.menu_bottom),
                button(activity, R.id.btn_cancel_work), button(activity, R.id.btn_need_help), button(activity, R.id.btn_approve_work),
                button(activity, R.id.btn_approve_billing), button(activity, R.id.btn_pay_now), button(activity, R.id.btn_request_reschedule));
        permission.requestReschedulePermission(response, activity.findViewById(R.id.linear_required_request_access),
                activity.findViewById(R.id.v_line_access), (LinearLayout) activity.findViewById(R.id.request_cancel_layout),
                button(activity, R.id.btn_request_cancel));
        List<String> shown = new ArrayList<>();
        for (int id : ACTIONS) {
            // Only VISIBLE counts, so INVISIBLE and GONE both leave a name out.
            if (activity.findViewById(id).getVisibility() == View.VISIBLE) {
                shown.add(activity.getResources().getResourceEntryName(id));
            }
        }
        // Example: with only reschedule and cancel request visible this returns
        // "btn_request_reschedule btn_request_cancel".
        return String.join(" ", shown);
    }

    private static Button button(AppCompatActivity activity, int id) {
        return activity.findViewById(id);
    }

    private static String inquiry(String status, String bill, String needPaid, String showTenant, String showButtonPay) {
        // show_button_pay is written only when given, so null covers an inquiry without that key;
        // inquiry("new","0","0","0",null) gives
        // {'status':'new','inquiry_is_bill':'0','need_paid':'0','show_tenant':'0'}.
        return "{'status':'" + status + "','inquiry_is_bill':'" + bill + "','need_paid':'" + needPaid + "','show_tenant':'"
                + showTenant + "'" + (showButtonPay == null ? "" : ",'show_button_pay':'" + showButtonPay + "'") + "}";
    }

    @Test
    public void aNewInquiryCanBeRescheduledOrCancelled() {
        assertEquals("btn_request_reschedule btn_request_cancel", actions("1", inquiry("new", "0", "0", "0", null)));
        assertEquals("btn_pay_now btn_request_reschedule btn_request_cancel", actions("1", inquiry("new", "1", "1", "0", null)));
    }

    @Test
    public void unbilledWorkInHandCanBeApproved() {
        assertEquals("btn_approve_work btn_request_cancel linear_required_request_access", actions("1", inquiry("received", "0", "0", "0", null)));
        // This case expects approve work with no approve_and_pay value in the profile at all.
        assertEquals("btn_approve_work linear_required_request_access", actions(null, inquiry("in-progress", "0", "1", "0", null)));
    }

    @Test
    public void anUnpaidBillIsPaidUnlessTheServerHidesPay() {
        assertEquals("btn_pay_now linear_required_request_access", actions("1", inquiry("in-progress", "1", "1", "0", null)));
        // The only change from the line above is show_button_pay '0', which is expected to hide
        // pay now alone.
        assertEquals("linear_required_request_access", actions("1", inquiry("in-progress", "1", "1", "0", "0")));
    }

    @Test
    public void workShownToTheTenantCanBeRejectedOrHelpAsked() {
        assertEquals("btn_cancel_work btn_need_help", actions("1", inquiry("in-progress", "1", "0", "1", null)));
        // With approve_and_pay '0', a billed, received inquiry not shown to the tenant is expected
        // to offer reschedule, cancel request and the access area, with no approval.
        assertEquals("btn_request_reschedule btn_request_cancel linear_required_request_access", actions("0", inquiry("received", "1", "0", "0", null)));
    }
}
