/*
 * Mirrors the request_type object nested in DataPriceDailyNeedResponse: an id and a name read as
 * strings, each null when its key is absent.
 */
package co.ixnotor.cloud.response.pricedailyneed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestType {
    @Expose
    @SerializedName("request_type_id")
    private String requestTypeId;
    @Expose
    @SerializedName("request_type_name")
    private String requestTypeName;

    public String getRequestTypeId() {
        return requestTypeId;
    }

    public String getRequestTypeName() {
        return requestTypeName;
    }
}
