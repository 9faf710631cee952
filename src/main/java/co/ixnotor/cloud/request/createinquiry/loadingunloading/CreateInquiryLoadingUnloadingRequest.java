/*
 * Holds the body of a loading and unloading inquiry for Gson: the seven common inquiry keys, then
 * name, pref_time, id_numbers and phone, and an items array. All values are set once through the
 * constructor; with no getters or setters, only Gson reflection reads them back.
 */
package co.ixnotor.cloud.request.createinquiry.loadingunloading;

import co.ixnotor.local.AddItemListLoadingUnloadingModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateInquiryLoadingUnloadingRequest {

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

    // Loading Unloading
    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("pref_time")
    private String prefTime;

    @Expose
    @SerializedName("id_numbers")
    private String idNumbers;

    @Expose
    @SerializedName("phone")
    private String phone;

    /**
     * Each element is an AddItemListLoadingUnloadingModel, so the JSON shape of every item comes
     * from that class's own fields and annotations; under a Gson that requires Expose, its fields
     * need the annotation too or items come out as empty objects.
     */
    @Expose
    @SerializedName("items")
    private List<AddItemListLoadingUnloadingModel> addItemListLoadingUnloadingModelList;

    /**
     * Copies each argument straight into its field with no checks; a null argument leaves its key
     * out under Gson's default, and the list reference is kept as passed rather than copied.
     */
    public CreateInquiryLoadingUnloadingRequest(String inquiryTypeId,
                                                String inquiryDetailId,
                                                String tenantId,
                                                String description,
                                                String via,
                                                String requesterName,
                                                String requesterPhone,
                                                String name,
                                                String prefTime,
                                                String idNumbers,
                                                String phone,
                                                List<AddItemListLoadingUnloadingModel> addItemListLoadingUnloadingModelList) {
        this.inquiryTypeId = inquiryTypeId;
        this.inquiryDetailId = inquiryDetailId;
        this.tenantId = tenantId;
        this.description = description;
        this.via = via;
        this.requesterName = requesterName;
        this.requesterPhone = requesterPhone;
        this.name = name;
        this.prefTime = prefTime;
        this.idNumbers = idNumbers;
        this.phone = phone;
        this.addItemListLoadingUnloadingModelList = addItemListLoadingUnloadingModelList;
    }
}
