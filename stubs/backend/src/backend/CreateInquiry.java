// Stand-in for the building-management backend: what the create-inquiry forms look up (price lists, facilities and their bookings, vehicles).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The lookups of the create-inquiry forms; the inquiry types and the create route are Inquiries'. */
final class CreateInquiry {
    private CreateInquiry() {
    }

    static void register(Backend backend) {
        backend.on("GET", "api/v2/helper/prices", CreateInquiry::prices);
        backend.on("GET", "api/v2/helper/facilities", CreateInquiry::facilities);
        backend.on("GET", "api/v2/helper/facilities/booking", CreateInquiry::booked);
        backend.on("GET", "api/v2/getVehiclebyTenantId/{tenant_id}/{type}", CreateInquiry::vehicles);
        backend.on("GET", "api/v2/gettypevr/{request_detail_type_id}", CreateInquiry::vehicleTypes);
    }

    /** Daily-need, housekeeping and cleaning-unit prices: one list filtered by inqType, reqDetailTypeId and unitType. */
    static JsonObject prices(Backend.Request request) {
        JsonArray data = new JsonArray();
        for (JsonElement element : request.backend.db.getAsJsonArray("prices")) {
            JsonObject price = element.getAsJsonObject();
            if (same(price, "request_type_id", request.query("inqType"))
                    && same(price, "request_detail_type_id", request.query("reqDetailTypeId"))
                    && same(price, "unit_type_id", request.query("unitType"))) {
                data.add(price.deepCopy());
            }
        }
        return Backend.ok("Prices found.", data);
    }

    static JsonObject facilities(Backend.Request request) {
        return Backend.ok("Facilities found.", request.backend.db.getAsJsonArray("facilities").deepCopy());
    }

    /** The bookings of one facility on one day: the seeded ones and those that facility-booking inquiries made. */
    static JsonObject booked(Backend.Request request) {
        JsonArray data = new JsonArray();
        for (JsonElement element : request.backend.db.getAsJsonArray("facility_bookings")) {
            JsonObject booking = element.getAsJsonObject();
            if (same(booking, "facility_id", request.query("facility_id")) && same(booking, "event_date", request.query("date_booking"))) {
                data.add(booking.deepCopy());
            }
        }
        for (JsonElement element : inquiries(request.backend)) {
            JsonObject inquiry = element.getAsJsonObject();
            if (inquiry.has("facility_id") && inquiry.has("start_time")
                    && same(inquiry, "facility_id", request.query("facility_id")) && same(inquiry, "event_date", request.query("date_booking"))) {
                JsonObject booking = new JsonObject();
                booking.add("facility_booking_id", inquiry.get("request_id"));
                booking.add("request_id", inquiry.get("request_id"));
                for (String key : new String[]{"event_name", "event_describe", "event_date", "start_time", "end_time", "facility_id"}) {
                    booking.add(key, inquiry.get(key));
                }
                data.add(booking);
            }
        }
        return Backend.ok("Bookings found.", data);
    }

    /** The tenant's registered vehicles of one type (car, motorcycle). */
    static JsonObject vehicles(Backend.Request request) {
        JsonArray data = new JsonArray();
        for (JsonElement element : request.backend.db.getAsJsonArray("vehicles")) {
            JsonObject vehicle = element.getAsJsonObject();
            if (same(vehicle, "tenant_id", request.path.get("tenant_id")) && vehicle.get("type").getAsString().equalsIgnoreCase(request.path.get("type"))) {
                data.add(vehicle.deepCopy());
            }
        }
        return Backend.ok("Vehicles found.", data);
    }

    /** The vehicle types that a vehicle-registration detail type (new sticker, plate change...) applies to. */
    static JsonObject vehicleTypes(Backend.Request request) {
        JsonObject types = request.backend.db.getAsJsonObject("vehicle_types");
        JsonElement data = types.has(request.path.get("request_detail_type_id")) ? types.get(request.path.get("request_detail_type_id")) : types.get("default");
        return Backend.ok("Vehicle types found.", data.deepCopy());
    }

    private static JsonArray inquiries(Backend backend) {
        return backend.db.has("inquiries") ? backend.db.getAsJsonArray("inquiries") : new JsonArray();
    }

    /** No filter value matches everything; otherwise the field must hold that value. */
    private static boolean same(JsonObject item, String key, String value) {
        return value == null || value.isEmpty() || (item.has(key) && !item.get(key).isJsonNull() && value.equals(item.get(key).getAsString()));
    }
}
