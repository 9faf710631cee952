/*
 * Describes one tenant vehicle record from the inquiry detail response. It is linked to a tenant
 * by "tenant_id", to a parking slot by "parking_slot_id" and to its request by "request_id". Gson
 * sets every field by reflection from the matching snake_case key. There are no setters, so
 * callers see exactly the JSON values, or null for absent keys.
 */
package co.ixnotor.cloud.response.inquirydetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TenantVehicle {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("tenant_id")
    @Expose
    private String tenantId;
    @SerializedName("registration_date")
    @Expose
    private String registrationDate;
    @SerializedName("parking_slot_id")
    @Expose
    private String parkingSlotId;
    /**
     * The keys are spelled "plat_number" here and "old_plate_number" below; each must match the
     * JSON key exactly or its field stays null.
     */
    @SerializedName("plat_number")
    @Expose
    private String platNumber;
    @SerializedName("old_plate_number")
    @Expose
    private String oldPlateNumber;
    /**
     * Price is kept as raw text, with no currency or number parsing applied in this class.
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("color")
    @Expose
    private String color;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("request_id")
    @Expose
    private String requestId;
    @SerializedName("deleted_at")
    @Expose
    private String deletedAt;

    public String getId() {
        return id;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public String getParkingSlotId() {
        return parkingSlotId;
    }

    public String getPlatNumber() {
        return platNumber;
    }

    public String getOldPlateNumber() {
        return oldPlateNumber;
    }

    public String getPrice() {
        return price;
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

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

}
