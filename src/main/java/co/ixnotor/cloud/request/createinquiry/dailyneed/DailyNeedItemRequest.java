package co.ixnotor.cloud.request.createinquiry.dailyneed;

import co.ixnotor.cloud.request.createinquiry.facilitybooking.FacilityBookingItemRequest;

/**
 * One entry of the "items" array in a daily-need request; the same item as a facility booking's.
 */
public class DailyNeedItemRequest extends FacilityBookingItemRequest {
    /**
     * Every value, quantity and price included, is a string passed through in the parent's order.
     */
    public DailyNeedItemRequest(String name, String qty, String unit, String price, String requestPriceId) {
        super(name, qty, unit, price, requestPriceId);
    }
}
