/*
 * Maps a response whose "data" array is read into language options, on top of the general base
 * response's fields. A missing key leaves the list null.
 */
package co.ixnotor.cloud.response.language;

import co.ixnotor.cloud.response.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LanguageResponse extends GeneralResponse {

    @SerializedName("data")
    @Expose
    private List<DataLanguageResponse> dataLanguageResponse;

    public List<DataLanguageResponse> getDataLanguageResponse() {
        return dataLanguageResponse;
    }
}
