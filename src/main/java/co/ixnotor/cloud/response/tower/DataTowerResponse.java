/*
 * One tower entry from a tower listing, combining the server's fields with a selection flag the
 * client toggles.
 */
package co.ixnotor.cloud.response.tower;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataTowerResponse {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * A JSON boolean; a missing "is_active" key leaves it false.
     */
    @SerializedName("is_active")
    @Expose
    private boolean isActive;

    /**
     * Not tied to any JSON key; it starts false for each new object and is changed in this class
     * only by setSelected.
     */
    private boolean isSelected = false;

    public String getId() { return id; }

    public String getName() { return name; }

    public boolean isActive() { return isActive; }

    public boolean isSelected() { return isSelected; }

    public void setSelected(boolean selected) { isSelected = selected; }
}
