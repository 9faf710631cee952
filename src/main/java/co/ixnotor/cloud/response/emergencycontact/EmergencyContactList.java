package co.ixnotor.cloud.response.emergencycontact;

/**
 * One entry of the emergency contact list; the app reads none of its keys.
 */
public class EmergencyContactList {
}
