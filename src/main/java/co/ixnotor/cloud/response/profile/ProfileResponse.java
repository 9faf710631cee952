/*
 * Adds to GeneralResponse the profile payload read from the "data" key, which stays null when that
 * key is absent.
 */
package co.ixnotor.cloud.response.profile;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileResponse extends GeneralResponse {

    @Expose
    @SerializedName("data")
    private DataProfileResponse dataProfileResponse;

    public DataProfileResponse getDataProfileResponse(){
        return dataProfileResponse;
    }
}
