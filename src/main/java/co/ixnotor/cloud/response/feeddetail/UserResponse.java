/*
 * Holds the poster's "full_name" and "user_id" from a post detail's nested "user" object; each is
 * null when its key is absent.
 */
package co.ixnotor.cloud.response.feeddetail;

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
