/*
 * One phone entry that Gson fills from the keys "id", "phone_no" and "type", each kept as a raw
 * string.
 */
package co.ixnotor.cloud.response.hospital;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhoneResponse {

    @Expose
    @SerializedName("id")
    private String id;

    /**
     * Held as a string, so leading zeros and symbols in the number are kept as sent.
     */
    @Expose
    @SerializedName("phone_no")
    private String phoneNo;

    @Expose
    @SerializedName("type")
    private String type;

    public String getId() {
        return id;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getType() {
        return type;
    }
}
