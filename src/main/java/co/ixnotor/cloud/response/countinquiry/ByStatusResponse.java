/*
 * Gson fills these per-status counters from the byStatus object of a count-inquiry reply, one int
 * per JSON key. Callers read them back through plain getters; the class has no setters and no
 * logic. A key missing from the JSON leaves its counter at 0, so a zero cannot tell an empty
 * status from one the server did not send. The class computes no totals, so any sum over statuses
 * is left to callers.
 */
package co.ixnotor.cloud.response.countinquiry;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ByStatusResponse {
    @SerializedName("accepted") @Expose private int accepted;
    @SerializedName("cancelled") @Expose private int cancelled;
    @SerializedName("confirmed") @Expose private int confirmed;
    /**
     * Hyphenated keys such as work-done are not valid Java identifiers, so the SerializedName
     * string is the only link to the JSON. Renaming the field is harmless, but changing the string
     * breaks the mapping.
     */
    @SerializedName("work-done") @Expose private int workDone;
    @SerializedName("work-approval") @Expose private int workApproval;
    @SerializedName("reschedule") @Expose private int reschedule;
    @SerializedName("process") @Expose private int process;
    @SerializedName("receive") @Expose private int receive;
    /**
     * progress and in-progress are separate keys with separate counters, as are receive and
     * received below; merging them would lose one of the two values.
     */
    @SerializedName("progress") @Expose private int progress;
    @SerializedName("in-progress") @Expose private int inProgress;
    @SerializedName("pending") @Expose private int pending;
    @SerializedName("denied") @Expose private int denied;
    @SerializedName("unassigned") @Expose private int unassigned;
    /**
     * new is a Java keyword, hence the field name newStatus; the JSON key stays new.
     */
    @SerializedName("new") @Expose private int newStatus;
    @SerializedName("assigned") @Expose private int assigned;
    @SerializedName("received") @Expose private int received;
    @SerializedName("inspection") @Expose private int inspection;
    @SerializedName("followedup") @Expose private int followedup;
    @SerializedName("rejected") @Expose private int rejected;
    /**
     * waiting_bill uses an underscore while billing-pending and billing-rejected use hyphens; each
     * string must match the server key exactly.
     */
    @SerializedName("waiting_bill") @Expose private int waitingBill;
    @SerializedName("completed") @Expose private int completed;
    @SerializedName("billing-pending") @Expose private int billingPending;
    @SerializedName("billing-rejected") @Expose private int billingRejected;

    public int getAccepted() {
        return accepted;
    }

    public int getCancelled() {
        return cancelled;
    }

    public int getConfirmed() {
        return confirmed;
    }

    public int getWorkDone() {
        return workDone;
    }

    public int getWorkApproval() {
        return workApproval;
    }

    public int getReschedule() {
        return reschedule;
    }

    public int getProcess() {
        return process;
    }

    public int getReceive() {
        return receive;
    }

    public int getProgress() {
        return progress;
    }

    public int getInProgress() {
        return inProgress;
    }

    public int getPending() {
        return pending;
    }

    public int getDenied() {
        return denied;
    }

    public int getUnassigned() {
        return unassigned;
    }

    public int getNewStatus() {
        return newStatus;
    }

    public int getAssigned() {
        return assigned;
    }

    public int getReceived() {
        return received;
    }

    public int getInspection() {
        return inspection;
    }

    public int getFollowedup() {
        return followedup;
    }

    public int getRejected() {
        return rejected;
    }

    public int getWaitingBill() {
        return waitingBill;
    }

    public int getCompleted() {
        return completed;
    }

    public int getBillingPending() {
        return billingPending;
    }

    public int getBillingRejected() {
        return billingRejected;
    }
}
