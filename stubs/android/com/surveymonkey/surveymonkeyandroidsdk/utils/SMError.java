// Replacement of the SurveyMonkey Android SDK's error type, written for this project.
package com.surveymonkey.surveymonkeyandroidsdk.utils;

/** Why a survey could not produce a respondent. */
public class SMError {

    private final String description;

    public SMError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
