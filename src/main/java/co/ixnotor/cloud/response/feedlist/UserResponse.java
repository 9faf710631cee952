/*
 * Holds a poster's or commenter's "full_name" and "user_id" from a nested "user" object in the
 * feed list; each is null when its key is absent.
 */
package co.ixnotor.cloud.response.feedlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserResponse {

    @Expose
    @SerializedName("full_name")
    private String fullName;

    @Expose
    @SerializedName("user_id")
    private String userId;

    public String getFullName() {
        return fullName;
    }

    public String getUserId() {
        return userId;
    }
}
