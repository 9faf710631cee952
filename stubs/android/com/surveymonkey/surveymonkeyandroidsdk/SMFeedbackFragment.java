// Replacement of the SurveyMonkey Android SDK's survey screen, written for this project.
package com.surveymonkey.surveymonkeyandroidsdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.surveymonkey.surveymonkeyandroidsdk.utils.SMError;

import java.util.Collections;

import org.json.JSONObject;

/**
 * Shows the collector's survey in a WebView; a page whose URL carries respondent_id ends it with
 * success, a failed page load or a missing collector hash with failure.
 */
public class SMFeedbackFragment extends Fragment {

    public static final String TAG = "SMFeedbackFragment";
    private static final String SURVEY_URL = "https://www.surveymonkey.com/r/";
    private static final String COLLECTOR_HASH = "collector_hash";
    private static final String RESPONDENT_ID = "respondent_id";

    private SMFeedbackFragmentListener listener;

    static SMFeedbackFragment newInstance(String collectorHash) {
        Bundle args = new Bundle();
        args.putString(COLLECTOR_HASH, collectorHash);
        SMFeedbackFragment fragment = new SMFeedbackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        listener = (SMFeedbackFragmentListener) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(requireContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                String respondentId = Uri.parse(url).getQueryParameter(RESPONDENT_ID);
                if (respondentId != null) {
                    view.stopLoading();
                    report(new JSONObject(Collections.singletonMap(RESPONDENT_ID, respondentId)), null);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                report(null, new SMError(description));
            }
        });
        return webView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        String collectorHash = getArguments().getString(COLLECTOR_HASH);
        if (collectorHash == null || collectorHash.isEmpty()) {
            report(null, new SMError("No survey collector given"));
        } else {
            ((WebView) view).loadUrl(SURVEY_URL + collectorHash);
        }
    }

    /** Reports once: the listener is dropped after the first result. */
    private void report(JSONObject respondentJson, SMError smError) {
        SMFeedbackFragmentListener target = listener;
        if (target == null) {
            return;
        }
        listener = null;
        if (smError == null) {
            target.onFetchRespondentSuccess(respondentJson);
        } else {
            target.onFetchRespondentFailure(smError);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
}
