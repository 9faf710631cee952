/*
 * Common reply envelope that Gson fills in: status and messages as strings, and success and error
 * as separate flags that stay false when a key is missing.
 */
package co.ixnotor.cloud.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeneralResponse {
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("success")
    private boolean success;
    @Expose
    @SerializedName("error")
    private boolean error;
    @Expose
    @SerializedName("messages")
    private String messages;

    public String getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isError() {
        return error;
    }

    /**
     * Reads the "messages" key despite the singular getter name.
     */
    public String getMessage() {
        return messages;
    }
}
