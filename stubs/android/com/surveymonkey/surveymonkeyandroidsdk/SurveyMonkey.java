// Replacement of the SurveyMonkey Android SDK's entry point, written for this project.
package com.surveymonkey.surveymonkeyandroidsdk;

/** Makes the survey screen for a collector. */
public class SurveyMonkey {

    public static SMFeedbackFragment newSMFeedbackFragmentInstance(String collectorHash) {
        return SMFeedbackFragment.newInstance(collectorHash);
    }
}
