package co.ixnotor.cloud.response.aboutapartment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Payload of the about-apartment call: the apartment page of the requested slug.
 */
public class DataAboutApartmentResponse {
    /**
     * Title and content are null when the reply lacks them; content is passed through as received.
     */
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("content")
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
