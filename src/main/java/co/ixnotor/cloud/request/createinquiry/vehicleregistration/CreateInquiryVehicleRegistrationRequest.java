/*
 * Holds the body of a vehicle registration inquiry for Gson: the seven common inquiry keys plus
 * the vehicle's type, model, color, old and current plate numbers and id_tenant_vehicle. Every
 * field is a String fixed by the constructor and written under the exact key in its SerializedName
 * annotation.
 */
package co.ixnotor.cloud.request.createinquiry.vehicleregistration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateInquiryVehicleRegistrationRequest {

    @Expose
    @SerializedName("inquiry_type_id")
    private String inquiryTypeId;

    @Expose
    @SerializedName("inquiry_detail_id")
    private String inquiryDetailId;

    @Expose
    @SerializedName("tenant_id")
    private String tenantId;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("via")
    private String via;

    @Expose
    @SerializedName("requester_name")
    private String requesterName;

    @Expose
    @SerializedName("requester_phone")
    private String requesterPhone;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("model")
    private String model;

    @Expose
    @SerializedName("color")
    private String color;

    /**
     * Keys are written exactly as annotated, old_plate_number here and plat_number below, so the
     * Java field names can change freely but editing an annotation changes the JSON.
     */
    @Expose
    @SerializedName("old_plate_number")
    private String oldPlateNumber;

    @Expose
    @SerializedName("plat_number")
    private String platNumber;

    /**
     * id_tenant_vehicle is a String like the other fields; a null leaves the key out of default
     * Gson output rather than sending null.
     */
    @Expose
    @SerializedName("id_tenant_vehicle")
    private String idTenantVehicle;

    /**
     * Thirteen positional String parameters stored unchecked; type, model and color sit next to
     * each other with the same type, so a swapped pair compiles and sends values under the wrong
     * keys.
     */
    public CreateInquiryVehicleRegistrationRequest(String inquiryTypeId,
                                                   String inquiryDetailId,
                                                   String tenantId,
                                                   String description,
                                                   String via,
                                                   String requesterName,
                                                   String requesterPhone,
                                                   String type,
                                                   String model,
                                                   String color,
                                                   String oldPlateNumber,
                                                   String platNumber,
                                                   String idTenantVehicle) {
        this.inquiryTypeId = inquiryTypeId;
        this.inquiryDetailId = inquiryDetailId;
        this.tenantId = tenantId;
        this.description = description;
        this.via = via;
        this.requesterName = requesterName;
        this.requesterPhone = requesterPhone;
        this.type = type;
        this.model = model;
        this.color = color;
        this.oldPlateNumber = oldPlateNumber;
        this.platNumber = platNumber;
        this.idTenantVehicle = idTenantVehicle;
    }
}
