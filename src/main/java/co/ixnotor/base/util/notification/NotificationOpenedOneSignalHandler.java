/*
 * Handles a tap on a OneSignal notification by copying known keys from the payload's additional
 * data into fields and launching SplashScreenActivity with them as intent extras. Any key that is
 * absent becomes "X", the placeholder the launched activity receives instead of null. The fields
 * live on the handler and are overwritten on every call, so one instance can serve many
 * notifications in turn. A tap on an action button is also logged with its id.
 */
package co.ixnotor.base.util.notification;

import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;

import co.ixnotor.ixnotor.activity.SplashScreenActivity;
import co.ixnotor.base.log.IxnotorLog;

import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;

public class NotificationOpenedOneSignalHandler implements OneSignal.NotificationOpenedHandler {
    private final Context mContext;
    /**
     * "X" is the placeholder for a value the payload did not carry.
     */
    private String inquiryId="X";
    private String requestTypeId="X";
    private String tenantId="X";
    private String invoiceId="X";
    private String unitName="X";
    private String announcementId="X";
    private String outstandingUnformatted="X";
    private String visitorId="X";
    private String type="X";
    private String postId="X";
    private String commentId="X";
    private String adsId="X";
    private String from="X";


    public NotificationOpenedOneSignalHandler(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void notificationOpened(OSNotificationOpenResult result) {
        OSNotificationAction.ActionType actionType = result.action.type;
        JSONObject additionalData = result.notification.payload.additionalData;
        // When the payload has no additional data every field goes back to "X", so no id from an
        // earlier notification on this same handler is passed on.
        if (additionalData != null) {
            // Payload keys do not always match extra names: "inquiry" becomes inquiryId,
            // "outstanding" becomes outstandingUnformatted, "post_id" and "comment_id" become
            // postId and commentId, and requestTypeId is sent as the inquiryType extra.
            inquiryId = additionalData.optString("inquiry", "X");
            requestTypeId = additionalData.optString("requestTypeId", "X");
            invoiceId = additionalData.optString("invoiceId", "X");
            tenantId = additionalData.optString("tenantId", "X");
            unitName = additionalData.optString("unitName", "X");
            announcementId = additionalData.optString("announcementId", "X");
            outstandingUnformatted = additionalData.optString("outstanding", "X");
            visitorId = additionalData.optString("visitorId", "X");
            type = additionalData.optString("type", "X");
            postId = additionalData.optString("post_id", "X");
            commentId = additionalData.optString("comment_id", "X");
            adsId = additionalData.optString("adsId", "X");
            from = additionalData.optString("from", "X");
            System.out.println("Notification Click : " +additionalData);
        } else {
            inquiryId = requestTypeId = tenantId = invoiceId = unitName = announcementId = outstandingUnformatted = visitorId = type = postId = commentId = adsId = from = "X";
        }

        // Arguments follow startApp's parameter order, not the field order, so a new field must be
        // added in the matching position.
        startApp(inquiryId, requestTypeId, tenantId, unitName, announcementId, adsId, from,invoiceId, outstandingUnformatted, visitorId,type ,postId, commentId);

        // ActionTaken means an action button was pressed rather than the notification body.
        if (actionType == OSNotificationAction.ActionType.ActionTaken) {
            IxnotorLog.i("Button pressed with id: " + result.action.actionID);
            RemoteInput remoteInput = new RemoteInput.Builder("KEY_TEXT_REPLY").setLabel("Balas Pesan").build();


        }


    }

    private void startApp(String inquiryId, String inquiryType, String tenantId, String unitName, String announcementId, String adsId, String from, String invoiceId, String outstandingUnformatted,String visitorId, String type, String postId, String commentId) {
        try {
            Intent intent = new Intent(mContext, SplashScreenActivity.class);
            intent.putExtra("inquiryId", inquiryId);
            intent.putExtra("inquiryType", inquiryType);
            intent.putExtra("tenantId", tenantId);
            intent.putExtra("unitName", unitName);
            intent.putExtra("announcementId", announcementId);
            intent.putExtra("from", from);
            intent.putExtra("invoiceId", invoiceId);
            intent.putExtra("outstandingUnformatted", outstandingUnformatted);
            intent.putExtra("visitorId", visitorId);
            intent.putExtra("type", type);
            intent.putExtra("adsId", adsId);
            intent.putExtra("postId", postId);
            intent.putExtra("commentId", commentId);
            // NEW_TASK is required because mContext may not be an Activity; CLEAR_TOP brings an
            // existing SplashScreenActivity forward and clears activities above it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(intent);
        } catch (Exception e) {
            IxnotorLog.printStackTrace(e);

        }
    }
}
