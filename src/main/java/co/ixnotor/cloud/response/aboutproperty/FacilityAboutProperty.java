/*
 * Read-only holder that Gson fills from one facility object; every value, the opening day and hour
 * included, stays the raw reply string with no date or time parsing, and an absent key makes its
 * getter return null.
 */
package co.ixnotor.cloud.response.aboutproperty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FacilityAboutProperty {
    @Expose
    @SerializedName("facility_name")
    private String facilityName;
    @Expose
    @SerializedName("opening_day")
    private String openingDay;
    @Expose
    @SerializedName("opening_hour")
    private String openingHour;
    @Expose
    @SerializedName("picture")
    private String picture;

    public String getFacilityName() {
        return facilityName;
    }

    public String getOpeningDay() {
        return openingDay;
    }

    public String getOpeningHour() {
        return openingHour;
    }

    public String getPicture() {
        return picture;
    }
}
