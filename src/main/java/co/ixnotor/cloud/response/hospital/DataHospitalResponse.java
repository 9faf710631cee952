/*
 * Gson fills one hospital from the reply: name, address, logo image, coordinates and a list of
 * phone entries. The getters return each of these as parsed.
 */
package co.ixnotor.cloud.response.hospital;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One referral hospital; coordinates are strings the map link parses.
 */
public class DataHospitalResponse {

    @Expose
    @SerializedName("hospital_name")
    private String hospitalName;

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("logo_image")
    private String logoImage;

    /**
     * Latitude and longitude stay strings, so any reader that needs numbers must parse them and
     * handle a null or malformed value.
     */
    @Expose
    @SerializedName("latitude")
    private String latitude;

    @Expose
    @SerializedName("longitude")
    private String longitude;

    /**
     * Each entry is a PhoneResponse, and the list is null when the key is missing.
     */
    @Expose
    @SerializedName("phone")
    private List<PhoneResponse> phoneResponseList;

    public String getHospitalName() {
        return hospitalName;
    }

    public String getAddress() {
        return address;
    }

    public String getLogoImage() {
        return logoImage;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public List<PhoneResponse> getPhoneResponseList() {
        return phoneResponseList;
    }
}
