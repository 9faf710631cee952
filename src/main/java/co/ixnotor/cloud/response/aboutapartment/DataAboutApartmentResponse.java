package co.ixnotor.cloud.response.aboutapartment;

/**
 * Payload of the about-apartment call; no caller reads its keys yet.
 */
public class DataAboutApartmentResponse {
}
