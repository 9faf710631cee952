/*
 * Wraps a website-list reply: the GeneralResponse fields plus a "data" array that Gson turns into
 * DataInfoWebsiteResponse items.
 */
package co.ixnotor.cloud.response.infowebsite;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InfoWebsiteResponse extends GeneralResponse {

    @Expose
    @SerializedName("data")
    private List<DataInfoWebsiteResponse> dataInfoWebsiteResponseList;

    /**
     * Null rather than empty when "data" is absent or null.
     */
    public List<DataInfoWebsiteResponse> getDataInfoWebsiteResponseList() {
        return dataInfoWebsiteResponseList;
    }


}
