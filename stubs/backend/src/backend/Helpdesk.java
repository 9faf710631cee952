// Stand-in for the building-management backend: the responses thread of a helpdesk ticket (read and write).
// The tickets themselves are inquiries of request type 23 in the inquiry store (Inquiries.java):
// listed, detailed and created through the inquiry routes.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The routes HelpdeskDetailActivity calls for the responses of a ticket. */
final class Helpdesk {
    private Helpdesk() {
    }

    static void register(Backend backend) {
        backend.on("GET", "api/v2/helpreport/getresponse/{request_id}", Helpdesk::responses);
        backend.on("POST", "api/v2/helpreport/writeresponse/{request_id}", Helpdesk::writeResponse);
    }

    /** The caller's ticket (an inquiry of one of its units), or null. */
    private static JsonObject ticket(Backend.Request request) {
        String id = request.path.get("request_id");
        JsonArray inquiries = request.backend.db.getAsJsonArray("inquiries");
        if (inquiries == null) {
            return null;
        }
        for (JsonElement element : inquiries) {
            JsonObject inquiry = element.getAsJsonObject();
            if (id.equals(inquiry.get("request_id").getAsString())) {
                for (JsonElement unit : request.tenant.getAsJsonArray("units")) {
                    if (unit.getAsJsonObject().get("tenant_id").equals(inquiry.get("tenant_id"))) {
                        return inquiry;
                    }
                }
            }
        }
        return null;
    }

    private static JsonArray store(Backend backend) {
        if (!backend.db.has("helpdesk_responses")) {
            backend.db.add("helpdesk_responses", new JsonArray());
        }
        return backend.db.getAsJsonArray("helpdesk_responses");
    }

    static JsonObject responses(Backend.Request request) {
        JsonObject ticket = ticket(request);
        if (ticket == null) {
            return Backend.fail("Ticket " + request.path.get("request_id") + " not found.");
        }
        JsonArray data = new JsonArray();
        for (JsonElement element : store(request.backend)) {
            if (element.getAsJsonObject().get("request_id").equals(ticket.get("request_id"))) {
                data.add(element.deepCopy());
            }
        }
        return Backend.ok("Responses found.", data);
    }

    /** Adds the tenant's notes to the thread, written by the tenant. */
    static JsonObject writeResponse(Backend.Request request) {
        JsonObject ticket = ticket(request);
        if (ticket == null) {
            return Backend.fail("Ticket " + request.path.get("request_id") + " not found.");
        }
        String notes = request.body("notes");
        if (notes == null || notes.trim().isEmpty()) {
            return Backend.fail("The response is empty.");
        }
        JsonArray store = store(request.backend);
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JsonObject role = new JsonObject();
        role.addProperty("display_name", "Tenant");
        JsonArray roles = new JsonArray();
        roles.add(role);
        JsonObject user = new JsonObject();
        user.addProperty("full_name", request.tenant.get("fullName").getAsString());
        user.add("roles", roles);
        JsonObject response = new JsonObject();
        response.addProperty("id", String.valueOf(9000 + store.size() + 1));
        response.addProperty("description", notes.trim());
        response.add("request_id", ticket.get("request_id"));
        response.addProperty("created_at", now);
        response.addProperty("updated_at", now);
        response.add("usersc", user);
        store.add(response);
        ticket.addProperty("updated_at", now);
        return Backend.ok("Response sent.", null);
    }
}
