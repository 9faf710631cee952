/*
 * Holds the user id and full name that Gson reads from a chat message's nested "usersc" object;
 * either can be null.
 */
package co.ixnotor.cloud.response.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserScResponse {
    @Expose
    @SerializedName("user_id")
    private String userId;

    @Expose
    @SerializedName("full_name")
    private String fullName;

    public String getUserId() {
        return userId;
    }

    public String getFullName() {
        return fullName;
    }
}
