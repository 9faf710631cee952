/*
 * Maps a login reply onto this type, with Gson reading its "data" object into a DataLoginResponse
 * beside whatever GeneralResponse declares.
 */
package co.ixnotor.cloud.response.login;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse extends GeneralResponse {
    @Expose
    @SerializedName("data")
    private DataLoginResponse dataLoginResponse;

    public DataLoginResponse getDataLoginResponse() {
        return dataLoginResponse;
    }
}
