/*
 * Extends the common reply with a "data" object parsed into a DataAboutApartmentResponse; the
 * getter returns null when the reply has no "data" key.
 */
package co.ixnotor.cloud.response.aboutapartment;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AboutApartmentResponse extends GeneralResponse {
    @Expose
    @SerializedName("data")
    private DataAboutApartmentResponse dataAboutApartmentResponse;

    public DataAboutApartmentResponse getDataAboutApartmentResponse() {
        return dataAboutApartmentResponse;
    }
}
