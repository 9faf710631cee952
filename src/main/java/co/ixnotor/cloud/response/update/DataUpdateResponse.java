package co.ixnotor.cloud.response.update;

/**
 * The notification list payload; no caller reads its keys yet.
 */
public class DataUpdateResponse {
}
