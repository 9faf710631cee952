/*
 * One visitor record from the "data" array of a visitor listing. It covers who the visitor is,
 * when they are expected, where and whom they visit, check-in and check-out, and bookkeeping
 * fields. Gson fills every field from its snake_case key and the class offers getters only, so
 * nothing here changes a record after parsing. Every value, including counts, times and flags, is
 * a string, so any numeric or date handling happens in the caller.
 */
package co.ixnotor.cloud.response.visitor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataVisitorResponse {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("company")
    @Expose
    private String company;
    /**
     * Contact and identity details of the visitor; each is null when its key is absent, so display
     * code needs a fallback.
     */
    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;
    @SerializedName("id_number")
    @Expose
    private String idNumber;
    @SerializedName("card_number")
    @Expose
    private String cardNumber;
    @SerializedName("plate_number")
    @Expose
    private String plateNumber;
    /**
     * The companion count arrives as text. Integer.parseInt throws NumberFormatException on null
     * or non-numeric input, so check the value before converting it.
     */
    @SerializedName("number_of_companion")
    @Expose
    private String numberOfCompanion;
    /**
     * Expected arrival is split into a date and a separate time, which callers must combine
     * themselves if they need a single moment.
     */
    @SerializedName("eta_date")
    @Expose
    private String etaDate;
    @SerializedName("eta_time")
    @Expose
    private String etaTime;
    /**
     * Both images are kept as strings exactly as sent; this class neither loads nor checks them.
     */
    @SerializedName("id_card_image")
    @Expose
    private String idCardImage;
    @SerializedName("visitor_image")
    @Expose
    private String visitorImage;
    @SerializedName("blacklist_reason")
    @Expose
    private String blacklistReason;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Pairs with destination_caption further down. Location comes as id-plus-caption pairs for
     * tower and floor, while the tenant is given only by id and the unit only by caption.
     */
    @SerializedName("destination")
    @Expose
    private String destination;
    @SerializedName("tower_id")
    @Expose
    private String towerId;
    @SerializedName("tower_caption")
    @Expose
    private String towerCaption;
    @SerializedName("floor_id")
    @Expose
    private String floorId;
    @SerializedName("floor_caption")
    @Expose
    private String floorCaption;
    @SerializedName("tenant_id")
    @Expose
    private String tenantId;
    @SerializedName("unit_caption")
    @Expose
    private String unitCaption;
    @SerializedName("host")
    @Expose
    private String host;
    @SerializedName("host_phone_number")
    @Expose
    private String hostPhoneNumber;
    @SerializedName("staff_id")
    @Expose
    private String staffId;
    /**
     * Check-in and check-out are separate strings; a null check_out only means the key was missing
     * or null in the reply.
     */
    @SerializedName("check_in")
    @Expose
    private String checkIn;
    @SerializedName("check_out")
    @Expose
    private String checkOut;
    @SerializedName("added_by")
    @Expose
    private String addedBy;
    @SerializedName("history")
    @Expose
    private String history;
    /**
     * Read state is text here, unlike the boolean is_read in DetailUpdateResponse, so it cannot be
     * tested directly as a boolean.
     */
    @SerializedName("read")
    @Expose
    private String read;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * visit_date is its own field beside eta_date and created_at, and nothing here relates them.
     */
    @SerializedName("visit_date")
    @Expose
    private String visitDate;
    @SerializedName("destination_caption")
    @Expose
    private String destinationCaption;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCompany() {
        return company;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getNumberOfCompanion() {
        return numberOfCompanion;
    }

    public String getEtaDate() {
        return etaDate;
    }

    public String getEtaTime() {
        return etaTime;
    }

    public String getIdCardImage() {
        return idCardImage;
    }

    public String getVisitorImage() {
        return visitorImage;
    }

    public String getBlacklistReason() {
        return blacklistReason;
    }

    public String getType() {
        return type;
    }

    public String getDestination() {
        return destination;
    }

    public String getTowerId() {
        return towerId;
    }

    public String getTowerCaption() {
        return towerCaption;
    }

    public String getFloorId() {
        return floorId;
    }

    public String getFloorCaption() {
        return floorCaption;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getUnitCaption() {
        return unitCaption;
    }

    public String getHost() {
        return host;
    }

    public String getHostPhoneNumber() {
        return hostPhoneNumber;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getCheckIn() {
        return checkIn;
    }

    public String getCheckOut() {
        return checkOut;
    }

    public String getAddedBy() {
        return addedBy;
    }

    public String getHistory() {
        return history;
    }

    public String getRead() {
        return read;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public String getDestinationCaption() {
        return destinationCaption;
    }
}
