/*
 * Maps an error body with status and message strings; unlike the wrapper classes here, it does not
 * extend GeneralResponse.
 */
package co.ixnotor.cloud.response.error;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorResponse {
    @SerializedName("status") @Expose private String status;
    @SerializedName("message") @Expose private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
