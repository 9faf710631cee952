package co.ixnotor.cloud.request.changepassword;

/**
 * Body for a password change; no caller builds it yet.
 */
public class ChangePasswordRequest {
}
