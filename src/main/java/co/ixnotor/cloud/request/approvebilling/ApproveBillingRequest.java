package co.ixnotor.cloud.request.approvebilling;

/**
 * Body for approving an inquiry bill; no caller builds it yet.
 */
public class ApproveBillingRequest {
}
