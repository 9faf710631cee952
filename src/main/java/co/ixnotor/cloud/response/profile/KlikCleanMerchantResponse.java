/*
 * Holds the merchant settings nested under "kliknclean_merchant" in profile data: a code, a key
 * and an API URL. All three are strings that stay null when their keys are missing.
 */
package co.ixnotor.cloud.response.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KlikCleanMerchantResponse {
    public String getMerchantCode() {
        return merchantCode;
    }

    public String getMerchantKey() {
        return merchantKey;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    @SerializedName("merchant_code")
    @Expose
    private String merchantCode;

    @SerializedName("merchant_key")
    @Expose
    private String merchantKey;

    @SerializedName("api_url")
    @Expose
    private String apiUrl;

}
