/*
 * One element of the "data" array: scalar fields plus two nested lists, "area" as
 * AreaAddInquiryResponse items and "inquiryDetail" as InquiryDetailAddInquiryResponse items. Gson
 * fills it when parsing, and the constructor builds the same shape from values given in field
 * order.
 */
package co.ixnotor.cloud.response.addinquirystepone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataAddInquiryResponse {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("sort")
    private String sort;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("IsActive")
    private String IsActive;
    @Expose
    @SerializedName("area")
    private List<AreaAddInquiryResponse> areaAddInquiryResponseList;
    @Expose
    @SerializedName("inquiryDetail")
    private List<InquiryDetailAddInquiryResponse> inquiryDetailAddInquiryResponseList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSort() {
        return sort;
    }

    public String getImage() {
        return image;
    }

    public String getIsActive() {
        return IsActive;
    }

    public List<AreaAddInquiryResponse> getAreaAddInquiryResponseList() {
        return areaAddInquiryResponseList;
    }

    public List<InquiryDetailAddInquiryResponse> getInquiryDetailAddInquiryResponseList() {
        return inquiryDetailAddInquiryResponseList;
    }

    public DataAddInquiryResponse(String id, String name, String sort, String image, String isActive, List<AreaAddInquiryResponse> areaAddInquiryResponseList, List<InquiryDetailAddInquiryResponse> inquiryDetailAddInquiryResponseList) {
        this.id = id;
        this.name = name;
        this.sort = sort;
        this.image = image;
        // No this. prefix is needed because the parameter isActive and the field IsActive differ
        // in case, so this line assigns the field.
        IsActive = isActive;
        this.areaAddInquiryResponseList = areaAddInquiryResponseList;
        this.inquiryDetailAddInquiryResponseList = inquiryDetailAddInquiryResponseList;
    }
}
