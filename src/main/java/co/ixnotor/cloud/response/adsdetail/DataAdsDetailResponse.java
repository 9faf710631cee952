/*
 * Holds one ad as Gson decodes it. Each field is filled from the JSON key named in its
 * @SerializedName. There are no setters, so deserialization is the only way values get in. The
 * getters hand those values back unchanged, and any key missing from the JSON leaves its field
 * null.
 */
package co.ixnotor.cloud.response.adsdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataAdsDetailResponse {
    /**
     * The only numeric field in the class. Every other scalar, including order and merchant_id,
     * stays as JSON text.
     */
    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("ads_name")
    private String adsName;

    @Expose
    @SerializedName("disclaimer")
    private String disclaimer;

    @Expose
    @SerializedName("ads_url")
    private String adsUrl;

    @Expose
    @SerializedName("ads_detail")
    private String adsDetail;

    @Expose
    @SerializedName("vendor")
    private String vendor;

    @Expose
    @SerializedName("target")
    private String target;

    /**
     * Dates are kept as unparsed strings, so callers must parse start_date, end_date, created_at
     * and updated_at themselves.
     */
    @Expose
    @SerializedName("start_date")
    private String startDate;

    @Expose
    @SerializedName("end_date")
    private String endDate;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("order")
    private String order;

    @Expose
    @SerializedName("ads_type")
    private String adsType;

    @Expose
    @SerializedName("merchant_id")
    private String merchantId;

    /**
     * Kept as a String, not a boolean, so callers compare its text themselves; nothing here turns
     * it into a flag.
     */
    @Expose
    @SerializedName("activate_onboarding")
    private String activateOnBoarding;

    /**
     * Filled from the JSON "onboarding" array. It is null when the key is absent and an empty list
     * when the array is empty.
     */
    @Expose
    @SerializedName("onboarding")
    private List<OnBoardingResponse> onBoardingResponseList;

    /**
     * Read from the "merchants" key as one JSON object. Gson throws if that key holds an array
     * instead.
     */
    @Expose
    @SerializedName("merchants")
    private MerchantResponse merchantResponse;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    public Integer getId() {
        return id;
    }

    public String getAdsName() {
        return adsName;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public String getAdsUrl() {
        return adsUrl;
    }

    public String getAdsDetail() {
        return adsDetail;
    }

    public String getVendor() {
        return vendor;
    }

    public String getTarget() {
        return target;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getImage() {
        return image;
    }

    public String getOrder() {
        return order;
    }

    public String getAdsType() {
        return adsType;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getActivateOnBoarding() {
        return activateOnBoarding;
    }

    /**
     * Returns the stored list itself, so any change a caller makes is seen by every later caller.
     */
    public List<OnBoardingResponse> getOnBoardingResponseList() {
        return onBoardingResponseList;
    }

    public MerchantResponse getMerchantResponse() {
        return merchantResponse;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
