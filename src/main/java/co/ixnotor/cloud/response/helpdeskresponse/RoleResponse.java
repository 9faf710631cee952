/*
 * One element of a "roles" array, keeping only "display_name"; any other role keys are skipped.
 */
package co.ixnotor.cloud.response.helpdeskresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RoleResponse {

    @Expose
    @SerializedName("display_name")
    private String displayName;

    public String getDisplayName() {
        return displayName;
    }

}
