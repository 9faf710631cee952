/*
 * Staff-assignment record nested under "assign_staff_pic" in an inquiry detail. It puts the
 * assignment data (ids, status, assigner, schedule and estimated duration) and a user profile
 * (name, contact, identity and account fields) into one Gson-filled object. Every value, including
 * ids, dates and counts, is stored as a string, so callers parse whatever they need as numbers or
 * dates. Any field whose key is missing from the reply stays null.
 */
package co.ixnotor.cloud.response.inquirydetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssignStaffPic {

    /**
     * Key of this assignment row; requestId below uses the same "request_id" JSON name as the
     * inquiry's own id.
     */
    @Expose
    @SerializedName("assign_staff_detail_id")
    private String assignStaffDetailId;

    @Expose
    @SerializedName("pic")
    private String pic;

    @Expose
    @SerializedName("status")
    private String status;

    /**
     * The key "assign_datetime" maps to assignDateTime with a capital T, so the getter is
     * getAssignDateTime; renaming the field does not change the JSON key, but changing the
     * annotation does.
     */
    @Expose
    @SerializedName("assign_datetime")
    private String assignDateTime;

    @Expose
    @SerializedName("request_id")
    private String requestId;

    @Expose
    @SerializedName("staff_id")
    private String staffId;

    @Expose
    @SerializedName("assign_by")
    private String assignBy;

    @Expose
    @SerializedName("schedule_date")
    private String scheduleDate;

    /**
     * The estimate arrives split into three strings for day, hour and minute; for example "1", "2"
     * and "30" would have to be parsed and combined by the caller into 1 day 2 hours 30 minutes,
     * because this class never adds them up.
     */
    @Expose
    @SerializedName("estimated_time_day")
    private String estimatedTimeDay;

    @Expose
    @SerializedName("estimated_time_hour")
    private String estimatedTimeHour;

    @Expose
    @SerializedName("estimated_time_minute")
    private String estimatedTimeMinute;

    /**
     * The keys from here down hold user-profile data in the same flat object rather than in a
     * nested user object.
     */
    @Expose
    @SerializedName("user_id")
    private String userId;

    @Expose
    @SerializedName("role_id")
    private String roleId;

    @Expose
    @SerializedName("ktp")
    private String ktp;

    @Expose
    @SerializedName("emergency_contact")
    private String emergencyContact;

    @Expose
    @SerializedName("extension_number")
    private String extensionNumber;

    @Expose
    @SerializedName("full_name")
    private String fullName;

    @Expose
    @SerializedName("gender")
    private String gender;

    @Expose
    @SerializedName("dob")
    private String dob;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("identity_number")
    private String identityNumber;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    @Expose
    @SerializedName("deleted_at")
    private String deletedAt;

    /**
     * Activation state is a string rather than a boolean, so callers compare its text instead of
     * reading a flag.
     */
    @Expose
    @SerializedName("is_activated")
    private String isActivated;

    @Expose
    @SerializedName("token_activation")
    private String tokenActivation;

    @Expose
    @SerializedName("new_password")
    private String newPassword;

    public String getAssignStaffDetailId() {
        return assignStaffDetailId;
    }

    public String getPic() {
        return pic;
    }

    public String getStatus() {
        return status;
    }

    public String getAssignDateTime() {
        return assignDateTime;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getAssignBy() {
        return assignBy;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public String getEstimatedTimeDay() {
        return estimatedTimeDay;
    }

    public String getEstimatedTimeHour() {
        return estimatedTimeHour;
    }

    public String getEstimatedTimeMinute() {
        return estimatedTimeMinute;
    }

    public String getUserId() {
        return userId;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getKtp() {
        return ktp;
    }

    public String getEmergencyContact() {
        return emergencyContact;
    }

    public String getExtensionNumber() {
        return extensionNumber;
    }

    public String getFullName() {
        return fullName;
    }

    public String getGender() {
        return gender;
    }

    public String getDob() {
        return dob;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public String getIsActivated() {
        return isActivated;
    }

    public String getTokenActivation() {
        return tokenActivation;
    }

    public String getNewPassword() {
        return newPassword;
    }
}
