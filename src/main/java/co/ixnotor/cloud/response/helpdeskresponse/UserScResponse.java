/*
 * User object under the "usersc" key, holding "full_name" and a "roles" array of RoleResponse. It
 * has the same shape as UserSuResponse but is a separate type.
 */
package co.ixnotor.cloud.response.helpdeskresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserScResponse {

    @Expose
    @SerializedName("full_name")
    private String fullName;

    /**
     * Null when "roles" is absent, while an empty array gives an empty list.
     */
    @Expose
    @SerializedName("roles")
    private List<RoleResponse> roleResponseList;

    public String getFullName() {
        return fullName;
    }

    public List<RoleResponse> getRoleResponseList() {
        return roleResponseList;
    }

}
