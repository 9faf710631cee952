/*
 * Holds one phone entry of a contact. Gson fills id, phone_no and type as plain strings, and the
 * number keeps whatever formatting the JSON text has.
 */
package co.ixnotor.cloud.response.contact;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhoneResponse {
    @Expose
    @SerializedName("id")
    private String id;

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
