/*
 * Maps a notification payload through Gson: each field binds to the JSON key named in its
 * SerializedName annotation, and Expose keeps it included when Gson excludes unannotated fields.
 * Getters and setters reach the same fields, so values can come from Gson or be set by hand.
 */
package co.ixnotor.local;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationModel {

    @Expose
    @SerializedName("RoleId")
    private String RoleId;

    @Expose
    @SerializedName("UserId")
    private String UserId;

    /**
     * Stays false when the key is missing from the JSON, since that is the primitive default.
     */
    @Expose
    @SerializedName("IsAdmin")
    private boolean IsAdmin;

    @Expose
    @SerializedName("TenantId")
    private String TenantId;

    public String getRoleId() {
        return RoleId;
    }

    public void setRoleId(String roleId) {
        RoleId = roleId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public boolean isAdmin() {
        return IsAdmin;
    }

    public void setAdmin(boolean admin) {
        IsAdmin = admin;
    }

    public String getTenantId() {
        return TenantId;
    }

    public void setTenantId(String tenantId) {
        TenantId = tenantId;
    }
}
