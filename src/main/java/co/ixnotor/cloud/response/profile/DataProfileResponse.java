/*
 * Holds the "data" object of a profile reply as Gson fills it from JSON. It covers personal and
 * contact details, unit and agent details, request counts, language settings, and a set of
 * string-valued settings and links. The class has no setters, so values come only from
 * deserialization and callers read them through the getters. Nested parts arrive as a
 * KlikCleanMerchantResponse object and a list of UnitProfileResponse entries. Keys missing from
 * the JSON leave object fields null, the int at 0 and the boolean at false.
 */
package co.ixnotor.cloud.response.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataProfileResponse {
    public KlikCleanMerchantResponse getKlikCleanMerchantResponse() {
        return klikCleanMerchantResponse;
    }

    /**
     * Decoded from a nested JSON object under this key. It stays null when the key is omitted, so
     * callers must check it before reading merchant details.
     */
    @SerializedName("kliknclean_merchant")
    @Expose
    private KlikCleanMerchantResponse klikCleanMerchantResponse;

    /**
     * This and the next few settings are kept as raw strings. The class gives them no meaning, so
     * any check of their value happens in callers.
     */
    @SerializedName("webview_merchant")
    @Expose
    private String webViewMerchant;

    @SerializedName("webview_ads")
    @Expose
    private String webViewAds;

    @SerializedName("community_feeds")
    @Expose
    private String communityFeeds;

    @SerializedName("approve_and_pay")
    @Expose
    private String approveAndPay;

    @SerializedName("helpdesk")
    @Expose
    private String helpdesk;

    @SerializedName("userId")
    @Expose
    private String userId;

    @SerializedName("fullName")
    @Expose
    private String fullName;

    @SerializedName("gender")
    @Expose
    private String gender;

    /**
     * The date of birth is an unparsed string, and no format is enforced here.
     */
    @SerializedName("dob")
    @Expose
    private String dob;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("identityNumber")
    @Expose
    private String identityNumber;

    @SerializedName("tenantId")
    @Expose
    private String tenantId;

    @SerializedName("tower")
    @Expose
    private String tower;

    @SerializedName("unit")
    @Expose
    private String unit;

    @SerializedName("floor")
    @Expose
    private String floor;

    @SerializedName("nationality")
    @Expose
    private String nationality;

    @SerializedName("startLiving")
    @Expose
    private String startLiving;

    @SerializedName("otherContactAddress")
    @Expose
    private String otherContactAddress;

    @SerializedName("imagePath")
    @Expose
    private String imagePath;

    @SerializedName("agentCompany")
    @Expose
    private String agentCompany;

    @SerializedName("agentName")
    @Expose
    private String agentName;

    @SerializedName("agentPhone")
    @Expose
    private String agentPhone;

    @SerializedName("companyName")
    @Expose
    private String companyName;

    @SerializedName("companyPhone")
    @Expose
    private String companyPhone;

    /**
     * These request counts are Strings, not numbers. A JSON number lands here as its text, so
     * callers must parse it before doing arithmetic.
     */
    @SerializedName("totalRequest")
    @Expose
    private String totalRequest;

    @SerializedName("assignedRequest")
    @Expose
    private String assignedRequest;

    @SerializedName("unassignedRequest")
    @Expose
    private String unassignedRequest;

    @SerializedName("doneRequest")
    @Expose
    private String doneRequest;

    @SerializedName("completedRequest")
    @Expose
    private String completedRequest;

    /**
     * An int rather than a String, so Gson needs a number or numeric text here, and a non-numeric
     * value fails the whole decode. A missing key leaves 0, which looks the same as an explicit 0.
     */
    @SerializedName("is_changepassword")
    @Expose
    private int isChangePassword;

    @SerializedName("language_id")
    @Expose
    private String languageId;

    @SerializedName("language_caption")
    @Expose
    private String languageCaption;

    @SerializedName("language_iso_code")
    @Expose
    private String languageIsoCode;

    @SerializedName("imageProfileFullpath")
    @Expose
    private String imageProfileFullpath;

    @SerializedName("imageProfile")
    @Expose
    private String imageProfile;

    /**
     * Kept as text; nothing here parses or compares the version.
     */
    @SerializedName("latest_android_ver")
    @Expose
    private String latestAndroidVer;

    @SerializedName("tenant_billing")
    @Expose
    private String tenantBilling;

    @SerializedName("tenant_chat")
    @Expose
    private String tenantChat;

    @SerializedName("enableInvoice")
    @Expose
    private String enableInvoice;

    @SerializedName("kliknclean")
    @Expose
    private String kliknclean;

    @SerializedName("ratings")
    @Expose
    private String ratings;

    @SerializedName("key_survey_monkey")
    @Expose
    private String keySurveyMonkey;

    @SerializedName("survey_monkey")
    @Expose
    private String surveyMonkey;

    @SerializedName("visitor_management")
    @Expose
    private String visitorManagement;

    /**
     * A primitive boolean, so a missing key reads as false and cannot be told apart from an
     * explicit false.
     */
    @SerializedName("isTenant")
    @Expose
    private boolean isTenant;

    /**
     * The privacy link is stored as given, with no URL validation here.
     */
    @SerializedName("privacy_url")
    @Expose
    private String privacyUrl;

    /**
     * Each JSON array entry becomes a UnitProfileResponse. The list is null if the key is missing
     * and empty for an empty array.
     */
    @SerializedName("units")
    @Expose
    private List<UnitProfileResponse> unitProfileResponses;
    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it are seen by
     * every other holder of this object.
     */
    public List<UnitProfileResponse> getUnitProfileResponses() {
        return unitProfileResponses;
    }

    public String getApproveAndPay() {
        return approveAndPay;
    }

    public String getPandemic() {
        return pandemic;
    }

    /**
     * Declared among the getters, but Gson maps fields by reflection, so a field's position in the
     * class does not affect decoding.
     */
    @SerializedName("pandemic")
    @Expose
    private String pandemic;
    public String getWebViewMerchant() {
        return webViewMerchant;
    }

    public String getWebViewAds() {
        return webViewAds;
    }

    public String getHelpdesk() {
        return helpdesk;
    }

    public String getCommunityFeeds() {
        return communityFeeds;
    }

    public String getUserId() {
        return userId;
    }

    public String getFullName() {
        return fullName;
    }

    public String getGender() {
        return gender;
    }

    public String getDob() {
        return dob;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getTower() {
        return tower;
    }

    public String getUnit() {
        return unit;
    }

    public String getFloor() {
        return floor;
    }

    public String getNationality() {
        return nationality;
    }

    public String getStartLiving() {
        return startLiving;
    }

    public String getOtherContactAddress() {
        return otherContactAddress;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getAgentCompany() {
        return agentCompany;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getAgentPhone() {
        return agentPhone;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public String getTotalRequest() {
        return totalRequest;
    }

    public String getAssignedRequest() {
        return assignedRequest;
    }

    public String getUnassignedRequest() {
        return unassignedRequest;
    }

    public String getDoneRequest() {
        return doneRequest;
    }

    public String getCompletedRequest() {
        return completedRequest;
    }

    /**
     * Named isTenant rather than getIsTenant, which bean-based tools read as a boolean property
     * called tenant.
     */
    public boolean isTenant() {
        return isTenant;
    }

    public int getIsChangePassword() {
        return isChangePassword;
    }

    public String getLanguageId() {
        return languageId;
    }

    public String getLanguageCaption() {
        return languageCaption;
    }

    public String getLanguageIsoCode() {
        return languageIsoCode;
    }

    public String getImageProfileFullpath() {
        return imageProfileFullpath;
    }

    public String getImageProfile() {
        return imageProfile;
    }

    public String getLatestAndroidVer() {
        return latestAndroidVer;
    }

    public String getTenantBilling() {
        return tenantBilling;
    }

    public String getTenantChat() {
        return tenantChat;
    }

    public String getEnableInvoice() {
        return enableInvoice;
    }

    public String getKliknclean() {
        return kliknclean;
    }

    public String getRatings() {
        return ratings;
    }

    public String getKeySurveyMonkey() {
        return keySurveyMonkey;
    }

    public String getSurveyMonkey() {
        return surveyMonkey;
    }

    public String getVisitorManagement() {
        return visitorManagement;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }
}
