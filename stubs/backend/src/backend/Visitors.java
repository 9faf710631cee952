// Stand-in for the building-management backend: the tenant's visitors (expected and blacklisted), their detail,
// check-out, removal from the blacklist and the visit history. Store: seed key "visitors".
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/** The routes of the visitor lists, the add-visitor form, the visitor detail and the history. */
final class Visitors {
    private static final int PER_PAGE = 10;

    private Visitors() {
    }

    static void register(Backend backend) {
        backend.on("GET", "api/v3/visitor/all", Visitors::all);
        backend.on("POST", "api/v3/visitor/store", Visitors::store);
        backend.on("POST", "api/v3/visitor/removeblacklist", Visitors::removeBlacklist);
        backend.on("GET", "api/v3/visitor/detail/{id}", Visitors::detail);
        backend.on("POST", "api/v3/visitor/checkout", Visitors::checkOut);
        backend.on("GET", "api/v3/visitor/history", Visitors::history);
    }

    private static JsonArray visitors(Backend backend) {
        if (!backend.db.has("visitors")) {
            backend.db.add("visitors", new JsonArray());
        }
        return backend.db.getAsJsonArray("visitors");
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The caller's unit with this tenant id, or null. */
    private static JsonObject unit(Backend.Request request, String tenantId) {
        for (JsonElement element : request.tenant.getAsJsonArray("units")) {
            if (text(element.getAsJsonObject(), "tenant_id").equals(tenantId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The caller's visitors, of the unit named by tenant_id when the query names one. */
    private static List<JsonObject> mine(Backend.Request request) {
        String only = request.query("tenant_id");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : visitors(request.backend)) {
            String tenantId = text(element.getAsJsonObject(), "tenant_id");
            if (unit(request, tenantId) != null && (only == null || only.equals(tenantId))) {
                list.add(element.getAsJsonObject());
            }
        }
        return list;
    }

    private static JsonObject find(Backend.Request request, String id) {
        for (JsonObject visitor : mine(request)) {
            if (text(visitor, "id").equals(id)) {
                return visitor;
            }
        }
        return null;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** status "upcoming": expected visitors not yet checked out, by ETA; "blacklist": the blacklisted ones. */
    static JsonObject all(Backend.Request request) {
        String status = request.query("status");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject visitor : mine(request)) {
            boolean upcoming = text(visitor, "type").equals("expected") && text(visitor, "check_out").isEmpty();
            if ("upcoming".equals(status) ? upcoming : "blacklist".equals(status) && text(visitor, "type").equals("blacklist")) {
                list.add(visitor);
            }
        }
        list.sort(Comparator.comparing(visitor -> text(visitor, "eta_date") + text(visitor, "eta_time")));
        JsonArray data = new JsonArray();
        list.forEach(visitor -> data.add(visitor.deepCopy()));
        return Backend.ok("Visitors found.", data);
    }

    /** Registers an expected visitor (name, phone, plate, companions, ETA, purpose) or a blacklisted one (name, reason). */
    static JsonObject store(Backend.Request request) {
        String type = request.body("type");
        boolean expected = "expected".equals(type);
        if (!expected && !"blacklist".equals(type)) {
            return Backend.fail("The visitor type must be expected or blacklist.");
        }
        String[] required = expected
                ? new String[]{"name", "phone_number", "number_of_companion", "eta_date", "eta_time", "purpose"}
                : new String[]{"name", "blacklist_reason"};
        for (String field : required) {
            if (request.body(field) == null || request.body(field).trim().isEmpty()) {
                return Backend.fail("The " + field.replace('_', ' ') + " field is required.");
            }
        }
        JsonObject unit = unit(request, request.body("tenant_id"));
        if (unit == null) {
            return Backend.fail("Unit " + request.body("tenant_id") + " does not belong to this account.");
        }
        int id = 0;
        for (JsonElement element : visitors(request.backend)) {
            id = Math.max(id, Integer.parseInt(text(element.getAsJsonObject(), "id")));
        }
        JsonObject visitor = new JsonObject();
        visitor.addProperty("id", String.valueOf(id + 1));
        for (String field : new String[]{"type", "name", "phone_number", "plate_number", "number_of_companion", "eta_date",
                "purpose", "blacklist_reason", "destination", "tenant_id", "added_by", "source"}) {
            visitor.addProperty(field, request.body(field));
        }
        String etaTime = request.body("eta_time");
        visitor.addProperty("eta_time", etaTime != null && etaTime.length() == 5 ? etaTime + ":00" : etaTime);
        visitor.addProperty("visit_date", request.body("eta_date"));
        visitor.addProperty("visitor_image", request.body("visitor_image"));
        visitor.addProperty("destination_caption", "Unit " + text(unit, "unit"));
        visitor.addProperty("tower_caption", text(unit, "tower"));
        visitor.addProperty("floor_caption", text(unit, "floor"));
        visitor.addProperty("unit_caption", text(unit, "unit"));
        visitor.addProperty("host", text(request.tenant, "fullName"));
        visitor.addProperty("host_phone_number", text(request.tenant, "phone"));
        visitor.addProperty("read", "1");
        visitor.addProperty("created_at", now());
        visitor.addProperty("updated_at", now());
        visitors(request.backend).add(visitor);
        return Backend.ok(expected ? "Visitor registered." : "Visitor added to the blacklist.", visitor.deepCopy());
    }

    /** The visitor, marked read, with what the tenant may do with it. */
    static JsonObject detail(Backend.Request request) {
        JsonObject visitor = find(request, request.path.get("id"));
        if (visitor == null) {
            return Backend.fail("Visitor " + request.path.get("id") + " not found.");
        }
        visitor.addProperty("read", "1");
        boolean expected = text(visitor, "type").equals("expected");
        JsonObject permissions = new JsonObject();
        permissions.addProperty("edit_visitor", text(visitor, "added_by").equals(text(request.tenant, "userId")));
        permissions.addProperty("check_in", expected && text(visitor, "check_in").isEmpty());
        permissions.addProperty("check_out", expected && !text(visitor, "check_in").isEmpty() && text(visitor, "check_out").isEmpty());
        JsonObject data = visitor.deepCopy();
        data.add("permissions", permissions);
        return Backend.ok("Visitor found.", data);
    }

    static JsonObject checkOut(Backend.Request request) {
        JsonObject visitor = find(request, request.query("visitor_id"));
        if (visitor == null) {
            return Backend.fail("Visitor " + request.query("visitor_id") + " not found.");
        }
        if (text(visitor, "check_in").isEmpty() || !text(visitor, "check_out").isEmpty()) {
            return Backend.fail(text(visitor, "name") + " is not checked in.");
        }
        String checkOut = request.query("check_out");
        visitor.addProperty("check_out", checkOut == null || checkOut.isEmpty() ? now() : checkOut);
        visitor.addProperty("updated_at", now());
        return Backend.ok(text(visitor, "name") + " has checked out.", null);
    }

    static JsonObject removeBlacklist(Backend.Request request) {
        JsonObject visitor = find(request, request.query("visitor_id"));
        if (visitor == null || !text(visitor, "type").equals("blacklist")) {
            return Backend.fail("Visitor " + request.query("visitor_id") + " is not on the blacklist.");
        }
        visitors(request.backend).remove(visitor);
        return Backend.ok(text(visitor, "name") + " has been removed from the blacklist.", null);
    }

    /** Visits that ended (checked out), latest first, one page of ten (query "page"). */
    static JsonObject history(Backend.Request request) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject visitor : mine(request)) {
            if (!text(visitor, "check_out").isEmpty()) {
                list.add(visitor);
            }
        }
        list.sort(Comparator.comparing((JsonObject visitor) -> text(visitor, "check_out")).reversed());
        int page = request.query("page") == null ? 1 : Integer.parseInt(request.query("page"));
        int from = Math.min((page - 1) * PER_PAGE, list.size());
        int to = Math.min(from + PER_PAGE, list.size());
        JsonArray entries = new JsonArray();
        list.subList(from, to).forEach(visitor -> entries.add(visitor.deepCopy()));
        JsonObject data = new JsonObject();
        data.addProperty("current_page", String.valueOf(page));
        data.add("data", entries);
        data.addProperty("from", String.valueOf(from + 1));
        data.addProperty("last_page", String.valueOf(Math.max(1, (list.size() + PER_PAGE - 1) / PER_PAGE)));
        data.addProperty("per_page", String.valueOf(PER_PAGE));
        data.addProperty("to", String.valueOf(to));
        data.addProperty("total", String.valueOf(list.size()));
        return Backend.ok("History found.", data);
    }
}
