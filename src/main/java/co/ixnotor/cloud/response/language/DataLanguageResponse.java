/*
 * Holds one language option as Gson reads it: three string fields plus a boolean flag.
 */
package co.ixnotor.cloud.response.language;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataLanguageResponse {
    @SerializedName("lang_id")
    @Expose
    private String langId;
    @SerializedName("caption")
    @Expose
    private String caption;
    @SerializedName("iso_code")
    @Expose
    private String isoCode;
    /**
     * A JSON object without "isSelected" leaves this false, the default for a primitive boolean,
     * because Gson assigns nothing for absent keys.
     */
    @SerializedName("isSelected")
    @Expose
    private boolean isSelected;

    public String getLangId() {
        return langId;
    }

    public String getCaption() {
        return caption;
    }

    public String getIsoCode() {
        return isoCode;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
