/*
 * Middle level of the inquiry reply: one element of an "inquiryDetail" array, holding string
 * fields for the service and a "childs" array that Gson parses into ChildsAddInquiryResponse
 * objects.
 */
package co.ixnotor.cloud.response.addinquirystepone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InquiryDetailAddInquiryResponse {
    @Expose
    @SerializedName("service_id")
    private String serviceId;
    @Expose
    @SerializedName("service_name")
    private String serviceName;
    /**
     * parent_id is only stored; nothing here resolves it.
     */
    @Expose
    @SerializedName("parent_id")
    private String parentId;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("is_publish")
    private String isPublish;
    /**
     * Null when the reply omits "childs" and empty when it sends []; callers walking the tree must
     * handle both.
     */
    @Expose
    @SerializedName("childs")
    private List<ChildsAddInquiryResponse> childsAddInquiryResponseList;

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getParentId() {
        return parentId;
    }

    public String getImage() {
        return image;
    }

    public String getIsPublish() {
        return isPublish;
    }

    public List<ChildsAddInquiryResponse> getChildsAddInquiryResponseList() {
        return childsAddInquiryResponseList;
    }
}
