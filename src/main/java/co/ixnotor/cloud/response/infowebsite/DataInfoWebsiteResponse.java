/*
 * One website entry from the "data" array of InfoWebsiteResponse, mapping snake_case keys such as
 * "pandemic_id" and "site_name" to fields that are read only through getters.
 */
package co.ixnotor.cloud.response.infowebsite;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataInfoWebsiteResponse {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("pandemic_id")
    private String pandemicId;

    @Expose
    @SerializedName("site_name")
    private String siteName;

    /**
     * The URL is kept as an unparsed string and is not checked here.
     */
    @Expose
    @SerializedName("url")
    private String url;

    public String getId() {
        return id;
    }

    public String getPandemicId() {
        return pandemicId;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getUrl() {
        return url;
    }
}
