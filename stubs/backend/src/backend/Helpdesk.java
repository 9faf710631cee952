// Stand-in for the building-management backend: the responses thread of a helpdesk ticket (read and write).
// The tickets themselves are inquiries of request type 23 in the inquiry store (Inquiries.java):
// listed, detailed and created through the inquiry routes.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The routes HelpdeskDetailActivity calls for the responses of a ticket. */
final class Helpdesk {
    private Helpdesk() {
    }

    static void register(Backend backend) {
        backend.on("GET", "api/v2/helpreport/getresponse/{request_id}", Helpdesk::responses);
        backend.on("POST", "api/v2/helpreport/writeresponse/{request_id}", Helpdesk::writeResponse);
    }

    /** The caller's ticket: an inquiry of one of its units, from the inquiry store. */
    private static JsonObject ticket(Backend.Request request) {
        return Inquiries.inquiry(request, request.path.get("request_id"));
    }

    static JsonObject responses(Backend.Request request) {
        JsonObject ticket = ticket(request);
        if (ticket == null) {
            return Backend.fail("Ticket " + request.path.get("request_id") + " not found.");
        }
        JsonArray data = new JsonArray();
        for (JsonElement element : Inquiries.array(request.backend, "helpdesk_responses")) {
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
        JsonArray store = Inquiries.array(request.backend, "helpdesk_responses");
        String now = Inquiries.now();
        JsonObject role = new JsonObject();
        role.addProperty("display_name", "Tenant");
        JsonArray roles = new JsonArray();
        roles.add(role);
        JsonObject user = new JsonObject();
        user.addProperty("full_name", request.tenant.get("fullName").getAsString());
        user.add("roles", roles);
        JsonObject response = new JsonObject();
        response.addProperty("id", String.valueOf(8500 + store.size() + 1));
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
