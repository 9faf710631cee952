/*
 * Request body with a single respondent_id string, set through the constructor and serialized by
 * Gson.
 */
package co.ixnotor.cloud.request.surveymonkey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SurveyMonkeyRequest {
    @Expose
    @SerializedName("respondent_id")
    private String respondentId;

    public SurveyMonkeyRequest(String respondentId) {
        this.respondentId = respondentId;
    }
}
