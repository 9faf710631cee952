/*
 * Wraps the contact reply. The JSON "data" array becomes a List of DataContactResponse, null when
 * absent and empty for an empty array.
 */
package co.ixnotor.cloud.response.contact;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContactResponse extends GeneralResponse {
    @Expose
    @SerializedName("data")
    private List<DataContactResponse> dataContactResponseList;

    public List<DataContactResponse> getDataContactResponseList() {
        return dataContactResponseList;
    }
}
