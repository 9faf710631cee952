/*
 * Gson fills the id, name and image from the reply, and the getters return them unchanged.
 */
package co.ixnotor.cloud.response.kliknclean.servicetype;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One cleaning service type; the id is a two-digit code such as "01".
 */
public class DataServiceTypeResponse {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * This key is camel case, "serviceImage", unlike the snake-case keys elsewhere in these
     * bodies.
     */
    @SerializedName("serviceImage")
    @Expose
    private String serviceImage;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getServiceImage() {
        return serviceImage;
    }
}
