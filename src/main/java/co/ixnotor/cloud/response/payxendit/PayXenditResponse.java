/*
 * Wraps a payment reply, with Gson reading the single "data" object into a DataPayXenditResponse;
 * that object is null if "data" is absent.
 */
package co.ixnotor.cloud.response.payxendit;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayXenditResponse extends GeneralResponse {
    @Expose
    @SerializedName("data")
    private DataPayXenditResponse dataPayXenditResponse;

    public DataPayXenditResponse getDataPayXenditResponse() {
        return dataPayXenditResponse;
    }
}
