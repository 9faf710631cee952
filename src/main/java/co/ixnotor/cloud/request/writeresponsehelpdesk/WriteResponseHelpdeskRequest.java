/*
 * Request body with one notes string, which Gson writes under the key "notes"; no setter changes
 * it after construction.
 */
package co.ixnotor.cloud.request.writeresponsehelpdesk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WriteResponseHelpdeskRequest {
    @Expose
    @SerializedName("notes")
    private String notes;

    public WriteResponseHelpdeskRequest(String notes) {
        this.notes = notes;
    }
}
