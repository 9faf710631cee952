/*
 * Describes one entry of a donation list reply: its id, display name and URL, all kept as strings
 * and null when a key is absent.
 */
package co.ixnotor.cloud.response.donation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataDonationResponse {
    @SerializedName("id") @Expose private String id;
    @SerializedName("donation_name") @Expose private String donationName;
    @SerializedName("donation_url") @Expose private String donationUrl;

    public String getId() {
        return id;
    }

    public String getDonationName() {
        return donationName;
    }

    public String getDonationUrl() {
        return donationUrl;
    }
}
