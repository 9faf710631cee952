/*
 * Adds to the common reply envelope a single "data" object that Gson maps to
 * DataAboutPropertyResponse, which stays null if the key is absent or null.
 */
package co.ixnotor.cloud.response.aboutproperty;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AboutPropertyResponse extends GeneralResponse {
    @Expose
    @SerializedName("data")
    private DataAboutPropertyResponse dataAboutPropertyResponse;

    public DataAboutPropertyResponse getDataAboutPropertyResponse() {
        return dataAboutPropertyResponse;
    }
}
