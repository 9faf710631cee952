// Replacement of the SurveyMonkey Android SDK's listener, written for this project.
package com.surveymonkey.surveymonkeyandroidsdk;

import com.surveymonkey.surveymonkeyandroidsdk.utils.SMError;

import org.json.JSONObject;

/** Implemented by the activity hosting SMFeedbackFragment to hear how the survey ended. */
public interface SMFeedbackFragmentListener {

    void onFetchRespondentSuccess(JSONObject respondentJson);

    void onFetchRespondentFailure(SMError smError);
}
