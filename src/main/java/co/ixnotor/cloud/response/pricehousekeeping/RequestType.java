/*
 * Pairs a request type id with its name, both decoded by Gson from the nested "request_type"
 * object of a price item.
 */
package co.ixnotor.cloud.response.pricehousekeeping;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestType {
    public String getRequestTypeId() {
        return requestTypeId;
    }

    public String getRequestTypeName() {
        return requestTypeName;
    }

    @SerializedName("request_type_id")
    @Expose
    private String requestTypeId;

    @SerializedName("request_type_name")
    @Expose
    private String requestTypeName;

}
