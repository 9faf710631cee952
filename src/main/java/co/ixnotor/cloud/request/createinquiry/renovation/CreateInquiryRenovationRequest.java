/*
 * Holds the body of a renovation inquiry for Gson: the seven common inquiry keys, contractor,
 * contractor_pic and sub-contractor names and phones, start and end dates, type, and an optional
 * name and phone. Two constructors share the first sixteen parameters in the same order; the
 * longer one adds name and phone. No getters or setters exist, so what a constructor sets is what
 * Gson writes.
 */
package co.ixnotor.cloud.request.createinquiry.renovation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateInquiryRenovationRequest {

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

    // Renovation
    @Expose
    @SerializedName("contractor_name")
    private String contractorName;

    @Expose
    @SerializedName("contractor_phone")
    private String contractorPhone;

    @Expose
    @SerializedName("contractor_pic_name")
    private String contractorPicName;

    @Expose
    @SerializedName("contractor_pic_phone")
    private String contractorPicPhone;

    @Expose
    @SerializedName("sub_contractor_name")
    private String subContractorName;

    @Expose
    @SerializedName("sub_contractor_phone")
    private String subContractorPhone;


    /**
     * Dates here and below are plain Strings, so Gson writes them exactly as passed; no format is
     * checked or converted.
     */
    @Expose
    @SerializedName("start_date")
    private String startDate;

    @Expose
    @SerializedName("end_date")
    private String endDate;

    /**
     * Filled by both constructors, unlike name and phone below.
     */
    @Expose
    @SerializedName("type")
    private String type;

    /**
     * Only the eighteen-argument constructor sets name; after the sixteen-argument one it stays
     * null, and a Gson with default settings then leaves the name key out of the JSON instead of
     * writing null.
     */
    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Set only by the longer constructor, alongside name; with the shorter one both keys are
     * absent from default Gson output.
     */
    @Expose
    @SerializedName("phone")
    private String phone;

    /**
     * Sets sixteen fields and leaves name and phone null. Arguments are positional and all
     * Strings, so swapping two of them, say contractorPhone and contractorPicName, compiles and
     * silently sends values under the wrong keys.
     */
    public CreateInquiryRenovationRequest(String inquiryTypeId,
                                          String inquiryDetailId,
                                          String tenantId,
                                          String description,
                                          String via,
                                          String requesterName,
                                          String requesterPhone,
                                          String contractorName,
                                          String contractorPhone,
                                          String contractorPicName,
                                          String contractorPicPhone,
                                          String subContractorName,
                                          String subContractorPhone,
                                          String startDate,
                                          String endDate,
                                          String type) {
        this.inquiryTypeId = inquiryTypeId;
        this.inquiryDetailId = inquiryDetailId;
        this.tenantId = tenantId;
        this.description = description;
        this.via = via;
        this.requesterName = requesterName;
        this.requesterPhone = requesterPhone;
        this.contractorName = contractorName;
        this.contractorPhone = contractorPhone;
        this.contractorPicName = contractorPicName;
        this.contractorPicPhone = contractorPicPhone;
        this.subContractorName = subContractorName;
        this.subContractorPhone = subContractorPhone;
        this.startDate = startDate;
        this.endDate = endDate;
        this.type = type;
    }

    /**
     * Repeats the sixteen assignments of the shorter constructor rather than delegating to it,
     * then sets name and phone; a change to the shared fields must be made in both bodies to keep
     * the two outputs alike.
     */
    public CreateInquiryRenovationRequest(String inquiryTypeId,
                                          String inquiryDetailId,
                                          String tenantId,
                                          String description,
                                          String via,
                                          String requesterName,
                                          String requesterPhone,
                                          String contractorName,
                                          String contractorPhone,
                                          String contractorPicName,
                                          String contractorPicPhone,
                                          String subContractorName,
                                          String subContractorPhone,
                                          String startDate,
                                          String endDate,
                                          String type,
                                          String name,
                                          String phone) {
        this.inquiryTypeId = inquiryTypeId;
        this.inquiryDetailId = inquiryDetailId;
        this.tenantId = tenantId;
        this.description = description;
        this.via = via;
        this.requesterName = requesterName;
        this.requesterPhone = requesterPhone;
        this.contractorName = contractorName;
        this.contractorPhone = contractorPhone;
        this.contractorPicName = contractorPicName;
        this.contractorPicPhone = contractorPicPhone;
        this.subContractorName = subContractorName;
        this.subContractorPhone = subContractorPhone;
        this.startDate = startDate;
        this.endDate = endDate;
        this.type = type;
        // Passing null for name and phone gives the same JSON as the shorter constructor under
        // Gson's default null handling.
        this.name = name;
        this.phone = phone;
    }
}
