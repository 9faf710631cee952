/*
 * One vehicle registered to a tenant, read from the "data" array of a vehicle listing, plus a
 * selection flag the client keeps alongside it. Every server field is a string, and the class
 * gives getters for all fields but a setter only for the flag.
 */
package co.ixnotor.cloud.response.vehiclebytenant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataVehicleByTenantResponse {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("tenant_id")
    @Expose
    private String tenantId;
    @SerializedName("registration_date")
    @Expose
    private String registrationDate;
    /**
     * The key is "plat_number" while the previous plate uses "old_plate_number". Each name must
     * match the server's key exactly, because Gson compares keys letter by letter and
     * case-sensitively.
     */
    @SerializedName("plat_number")
    @Expose
    private String platNumber;
    @SerializedName("old_plate_number")
    @Expose
    private String oldPlateNumber;
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("color")
    @Expose
    private String color;
    /**
     * Mapped from the capitalised key "IsActive", so a key spelled "is_active" would leave it
     * null. It holds text, not a boolean.
     */
    @SerializedName("IsActive")
    @Expose
    private String IsActive;

    /**
     * Not tied to any JSON key; it starts false and is changed in this class only by setSelected.
     */
    private boolean isSelected = false;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getId() {
        return id;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public String getPlatNumber() {
        return platNumber;
    }

    public String getOldPlateNumber() {
        return oldPlateNumber;
    }

    public String getModel() {
        return model;
    }

    public String getType() {
        return type;
    }

    public String getColor() {
        return color;
    }

    public String getIsActive() {
        return IsActive;
    }
}
