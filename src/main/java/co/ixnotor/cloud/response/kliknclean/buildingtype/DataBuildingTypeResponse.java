/*
 * Gson fills the type's id and name from the reply. The getters return them unchanged, and a
 * missing key leaves its field null.
 */
package co.ixnotor.cloud.response.kliknclean.buildingtype;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One building type the cleaning service works in.
 */
public class DataBuildingTypeResponse {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
