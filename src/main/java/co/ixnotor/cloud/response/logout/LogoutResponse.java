/*
 * Reads a logout reply whose "data" member is plain text; if "data" is absent or JSON null, the
 * getter returns null.
 */
package co.ixnotor.cloud.response.logout;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LogoutResponse extends GeneralResponse {
    @Expose
    @SerializedName("data")
    private String dataLogoutResponse;

    public String getDataLogoutResponse() {
        return dataLogoutResponse;
    }
}
