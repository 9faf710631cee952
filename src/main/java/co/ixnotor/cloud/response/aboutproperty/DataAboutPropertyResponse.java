package co.ixnotor.cloud.response.aboutproperty;

/**
 * Payload of the about-property call; no caller reads its keys yet.
 */
public class DataAboutPropertyResponse {
}
