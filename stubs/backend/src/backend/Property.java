// Stand-in for the building-management backend: property information and the pandemic pages.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The routes of the property information screen and the pandemic screens. */
final class Property {
    private Property() {
    }

    static void register(Backend backend) {
        backend.on("GET", "api/about-property", Property::aboutProperty);
        backend.on("GET", "api/v2/apartment-pages", Property::aboutApartment);
        backend.on("GET", "api/v3/pandemic/article", request -> pandemic(request, "articles"));
        backend.on("GET", "api/v3/pandemic/article/detail/{id}", Property::article);
        backend.on("GET", "api/v3/pandemic/emergency-contact", request -> pandemic(request, "contacts"));
        backend.on("GET", "api/v3/pandemic/donation", request -> pandemic(request, "donations"));
        backend.on("GET", "api/v3/pandemic/website", request -> pandemic(request, "websites"));
        backend.on("GET", "api/v3/pandemic/hospital", request -> pandemic(request, "hospitals"));
    }

    /** The property of the caller's unit named by tenant_id, or of its first unit. */
    private static String propertyName(Backend.Request request) {
        String tenantId = request.query("tenant_id");
        for (JsonElement element : request.tenant.getAsJsonArray("units")) {
            JsonObject unit = element.getAsJsonObject();
            if (tenantId == null || tenantId.equals(unit.get("tenant_id").getAsString())) {
                return unit.get("property_name").getAsString();
            }
        }
        return null;
    }

    static JsonObject aboutProperty(Backend.Request request) {
        String name = propertyName(request);
        for (JsonElement element : request.backend.db.getAsJsonArray("properties")) {
            if (element.getAsJsonObject().get("property_name").getAsString().equals(name)) {
                return Backend.ok("Property found.", element.deepCopy());
            }
        }
        return Backend.fail("No property for unit " + request.query("tenant_id") + ".");
    }

    static JsonObject aboutApartment(Backend.Request request) {
        String name = propertyName(request);
        for (JsonElement element : request.backend.db.getAsJsonArray("apartment_pages")) {
            JsonObject page = element.getAsJsonObject();
            if (page.get("property_name").getAsString().equals(name) && page.get("slug").getAsString().equals(request.query("slug"))) {
                return Backend.ok("Page found.", page.deepCopy());
            }
        }
        return Backend.fail("No page " + request.query("slug") + ".");
    }

    static JsonObject pandemic(Backend.Request request, String section) {
        return Backend.ok("Found.", request.backend.db.getAsJsonObject("pandemic").getAsJsonArray(section).deepCopy());
    }

    static JsonObject article(Backend.Request request) {
        for (JsonElement element : request.backend.db.getAsJsonObject("pandemic").getAsJsonArray("articles")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(request.path.get("id"))) {
                return Backend.ok("Article found.", element.deepCopy());
            }
        }
        return Backend.fail("Article " + request.path.get("id") + " not found.");
    }
}
