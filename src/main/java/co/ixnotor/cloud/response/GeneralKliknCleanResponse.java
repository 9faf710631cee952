package co.ixnotor.cloud.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Common envelope of the cleaning-service merchant API; code 200 means the call succeeded.
 */
public class GeneralKliknCleanResponse {
    /**
     * A primitive int, so a reply without a code reads as 0, never as 200.
     */
    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("message")
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
