/*
 * Models one entry of the profile's "units" array: tenant id, unit, type id, tower type and
 * property name. Each is a String read from its snake_case key and left null when that key is
 * missing, and no setters exist, so values come only from deserialization.
 */
package co.ixnotor.cloud.response.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnitProfileResponse {
    public String getTenantId() {
        return tenantId;
    }

    public String getUnit() {
        return unit;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTowerType() {
        return towerType;
    }

    public String getPropertyName() {
        return propertyName;
    }

    @SerializedName("tenant_id")
    @Expose
    private String tenantId;

    @SerializedName("unit")
    @Expose
    private String unit;

    @SerializedName("type_id")
    @Expose
    private String typeId;

    @SerializedName("tower_type")
    @Expose
    private String towerType;

    @SerializedName("property_name")
    @Expose
    private String propertyName;


}
