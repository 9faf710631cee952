package co.ixnotor.cloud.request.rejectbilling;

/**
 * Body for rejecting an inquiry bill; no caller builds it yet.
 */
public class RejectBillingRequest {
}
