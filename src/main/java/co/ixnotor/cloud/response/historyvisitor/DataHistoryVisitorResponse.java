/*
 * One visitor record in the history list. Every field is a String read as sent, covering who the
 * visitor is, where they were going, who hosted them and when they checked in and out. Any key
 * absent from the JSON leaves its field null.
 */
package co.ixnotor.cloud.response.historyvisitor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataHistoryVisitorResponse {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("company")
    private String company;

    @Expose
    @SerializedName("phone_number")
    private String phoneNumber;

    @Expose
    @SerializedName("id_number")
    private String idNumber;

    @Expose
    @SerializedName("card_number")
    private String cardNumber;

    @Expose
    @SerializedName("plate_number")
    private String plateNumber;

    /**
     * number_of_companion is text, so a count of 3 arrives as "3" and must be parsed before any
     * arithmetic.
     */
    @Expose
    @SerializedName("number_of_companion")
    private String numberOfCompanion;

    /**
     * The expected arrival comes as separate date and time strings. Combining them into one
     * moment, and any format check, is left to the caller.
     */
    @Expose
    @SerializedName("eta_date")
    private String etaDate;

    @Expose
    @SerializedName("eta_time")
    private String etaTime;

    /**
     * Both image fields hold whatever string the server sends for the picture, and nothing here
     * loads or decodes it.
     */
    @Expose
    @SerializedName("id_card_image")
    private String idCardImage;

    @Expose
    @SerializedName("visitor_image")
    private String visitorImage;

    /**
     * blacklist_reason is mapped as plain text, and the class draws no conclusion from whether it
     * is null.
     */
    @Expose
    @SerializedName("blacklist_reason")
    private String blacklistReason;

    @Expose
    @SerializedName("type")
    private String type;

    /**
     * destination and destination_caption come from separate keys and are not checked against each
     * other.
     */
    @Expose
    @SerializedName("destination")
    private String destination;

    /**
     * Tower and floor each come as an id and caption pair, while the unit has only a caption next
     * to tenant_id. None of these pairs is cross-checked here.
     */
    @Expose
    @SerializedName("tower_id")
    private String towerId;

    @Expose
    @SerializedName("tower_caption")
    private String towerCaption;

    @Expose
    @SerializedName("floor_id")
    private String floorId;

    @Expose
    @SerializedName("floor_caption")
    private String floorCaption;

    @Expose
    @SerializedName("tenant_id")
    private String tenantId;

    @Expose
    @SerializedName("unit_caption")
    private String unitCaption;

    @Expose
    @SerializedName("host")
    private String host;

    @Expose
    @SerializedName("host_phone_number")
    private String hostPhoneNumber;

    @Expose
    @SerializedName("staff_id")
    private String staffId;

    /**
     * check_in and check_out are plain strings, and either may be null. Code that works out a
     * visit length must handle a null on either side.
     */
    @Expose
    @SerializedName("check_in")
    private String checkIn;

    @Expose
    @SerializedName("check_out")
    private String checkOut;

    @Expose
    @SerializedName("added_by")
    private String addedBy;

    @Expose
    @SerializedName("history")
    private String history;

    /**
     * history and read are Strings. Gson reads a JSON boolean or number into a String field as its
     * text, so true becomes "true" and 1 becomes "1", and comparisons must use the form the
     * payload actually sends.
     */
    @Expose
    @SerializedName("read")
    private String read;

    /**
     * created_at, updated_at and visit_date are three separate timestamps kept as text, and none
     * is derived from another here.
     */
    @Expose
    @SerializedName("created_at")
    private String createdAt;

    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    @Expose
    @SerializedName("visit_date")
    private String visitDate;

    @Expose
    @SerializedName("destination_caption")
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
