/*
 * Gson target for a reply carrying a status string, separate success and error flags, a messages
 * text and a single "data" string; unlike the list replies here, it does not extend
 * GeneralResponse.
 */
package co.ixnotor.cloud.response.indicatorchat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IndicatorChatResponse {

    @Expose
    @SerializedName("status")
    private String status;

    /**
     * Primitive booleans read false when the key is absent, so a missing flag looks the same as an
     * explicit false.
     */
    @Expose
    @SerializedName("success")
    private boolean success;

    @Expose
    @SerializedName("error")
    private boolean error;

    @Expose
    @SerializedName("messages")
    private String messages;

    /**
     * Here "data" is one string, not an object or a list.
     */
    @Expose
    @SerializedName("data")
    private String dataIndicator;

    public String getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isError() {
        return error;
    }

    public String getMessages() {
        return messages;
    }

    public String getDataIndicator() {
        return dataIndicator;
    }
}
