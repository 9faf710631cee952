/*
 * Keeps the login session, the user's choices and cached server responses in one private
 * SharedPreferences file. Plain values are stored as strings under fixed keys. Response objects go
 * through saveObject and getObject, which turn them into Gson JSON under their key and back.
 * Getters return null when nothing has been saved. The merchant and phone getters read fields out
 * of the cached profile, so saveProfile must have run first.
 */
package co.ixnotor.base.data;

import android.content.Context;
import android.content.SharedPreferences;

import co.ixnotor.cloud.response.addinquirystepone.AddInquiryResponse;
import co.ixnotor.cloud.response.announcement.AnnouncementResponse;
import co.ixnotor.cloud.response.countinquiry.CountInquiryResponse;
import co.ixnotor.cloud.response.invoicelist.BillingInvoiceResponse;
import co.ixnotor.cloud.response.profile.DataProfileResponse;

import com.google.gson.Gson;

/**
 * The session and cached server data, kept in SharedPreferences; objects are stored as Gson JSON.
 */
public class IxnotorPreference {
    /**
     * Every instance opens the same file under this name, so a value written through one instance
     * can be read through any other.
     */
    private static final String PREFERENCE_NAME = "ixnotor_preference";
    private static final String TOKEN = "token";
    private static final String TENANT_ID = "tenant_id";
    private static final String PROFILE = "profile";
    private static final String UNIT_SELECTED = "unit_selected";
    private static final String UNIT_TYPE = "unit_type";
    private static final String SET_LANGUAGE = "set_language";
    private static final String SET_ISO_LANGUAGE = "set_iso_language";
    private static final String COUNT_INQUIRY = "count_inquiry";
    private static final String ANNOUNCEMENT_LIST = "announcement_list";
    private static final String ADD_INQUIRY = "add_inquiry";
    private static final String BILLING_INVOICE_UNPAID = "billing_invoice_unpaid";
    private static final String SHOW_DISCLAIMER = "show_disclaimer";

    private final SharedPreferences sharedPreferences;
    /**
     * Gson maps objects field by field, so renaming a field in a stored response class leaves that
     * field empty when older saved JSON is read.
     */
    private final Gson gson = new Gson();

    public IxnotorPreference(Context context) {
        // MODE_PRIVATE limits the file to this app.
        sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    private void saveString(String key, String value) {
        // apply writes to disk in the background but updates the in-memory map at once, so a get
        // straight after a save already sees the new value.
        sharedPreferences.edit().putString(key, value).apply();
    }

    private void saveObject(String key, Object value) {
        saveString(key, gson.toJson(value));
    }

    private <T> T getObject(String key, Class<T> type) {
        // When nothing is stored, the default null reaches Gson, which returns null for null
        // input; an object that was never saved therefore reads back as null instead of throwing.
        return gson.fromJson(sharedPreferences.getString(key, null), type);
    }

    public void saveToken(String token) {
        saveString(TOKEN, token);
    }

    public String getToken() {
        // Returns null when no token has ever been saved; a token saved as an empty string comes
        // back empty, not null.
        return sharedPreferences.getString(TOKEN, null);
    }

    public void saveTenantId(String tenantId) {
        saveString(TENANT_ID, tenantId);
    }

    public String getTenantId() {
        return sharedPreferences.getString(TENANT_ID, null);
    }

    public void saveProfile(DataProfileResponse dataProfileResponse) {
        saveObject(PROFILE, dataProfileResponse);
    }

    public DataProfileResponse getDataProfile() {
        return getObject(PROFILE, DataProfileResponse.class);
    }

    public void saveUnitSelected(String unit) {
        saveString(UNIT_SELECTED, unit);
    }

    public String getUnitSelected() {
        return sharedPreferences.getString(UNIT_SELECTED, null);
    }

    public void saveUnitType(String unitType) {
        saveString(UNIT_TYPE, unitType);
    }

    public String getUnitType() {
        return sharedPreferences.getString(UNIT_TYPE, null);
    }

    public void saveSetLanguage(String languageId) {
        saveString(SET_LANGUAGE, languageId);
    }

    public String getSetLanguage() {
        return sharedPreferences.getString(SET_LANGUAGE, null);
    }

    public void saveSetIsoLanguage(String isoCode) {
        saveString(SET_ISO_LANGUAGE, isoCode);
    }

    /**
     * The merchant settings and the tenant's phone come from the saved profile.
     */
    public String getMerchantUrlLink() {
        // With no saved profile, getDataProfile returns null and this chain throws
        // NullPointerException; the same happens when the profile holds no merchant object.
        return getDataProfile().getKlikCleanMerchantResponse().getApiUrl();
    }

    public String getMerchantCode() {
        return getDataProfile().getKlikCleanMerchantResponse().getMerchantCode();
    }

    public String getMerchantKey() {
        return getDataProfile().getKlikCleanMerchantResponse().getMerchantKey();
    }

    public String getPhoneTenant() {
        return getDataProfile().getPhone();
    }

    public void saveCountInquiry(CountInquiryResponse countInquiryResponse) {
        saveObject(COUNT_INQUIRY, countInquiryResponse);
    }

    public CountInquiryResponse getCountInquiry() {
        return getObject(COUNT_INQUIRY, CountInquiryResponse.class);
    }

    public void saveAnnouncementList(AnnouncementResponse announcementResponse) {
        saveObject(ANNOUNCEMENT_LIST, announcementResponse);
    }

    public AnnouncementResponse getAnnouncementList() {
        return getObject(ANNOUNCEMENT_LIST, AnnouncementResponse.class);
    }

    public void saveAddInquiry(AddInquiryResponse addInquiryResponse) {
        saveObject(ADD_INQUIRY, addInquiryResponse);
    }

    public AddInquiryResponse getAddInquiry() {
        return getObject(ADD_INQUIRY, AddInquiryResponse.class);
    }

    public void saveBillingInvoiceUnpaid(BillingInvoiceResponse billingInvoiceResponse) {
        saveObject(BILLING_INVOICE_UNPAID, billingInvoiceResponse);
    }

    public BillingInvoiceResponse getBillingInvoiceUnpaid() {
        return getObject(BILLING_INVOICE_UNPAID, BillingInvoiceResponse.class);
    }

    /**
     * The flag is stored as text, so callers compare strings rather than booleans.
     */
    public void saveShowDisclaimer(String showDisclaimer) {
        saveString(SHOW_DISCLAIMER, showDisclaimer);
    }

    public String getShowDisclaimer() {
        return sharedPreferences.getString(SHOW_DISCLAIMER, null);
    }
}
