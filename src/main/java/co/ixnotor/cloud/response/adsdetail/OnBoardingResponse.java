package co.ixnotor.cloud.response.adsdetail;

/**
 * Part of an ad's detail; no caller reads its keys yet.
 */
public class OnBoardingResponse {
}
