package co.ixnotor.cloud.response.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Login payload: the access token the later calls send.
 */
public class DataLoginResponse {
    @Expose
    @SerializedName("access_token")
    private String accessToken;

    /**
     * Later calls send this after "Bearer "; it is null if the key is absent.
     */
    public String getAccessToken() {
        return accessToken;
    }
}
